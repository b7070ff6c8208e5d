/*
 * Binds drawable resource ids to a grid of background thumbnails and shows an overlay on the one
 * whose id matches the "app_backgroud" preference.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景图片适配器
 */
public class BackGroupAdapter extends BaseAdapter{

	private Context context;
	private List<Integer> datas;
	/**
	 * Holds the holder of whichever row was bound most recently; setViewIamge acts on it.
	 */
	Viewholder viewholder = null;
	public BackGroupAdapter(Context context, List<Integer> datas) {
		this.context = context;
		// A null list becomes empty, so getCount gives 0.
		this.datas = datas == null ? new ArrayList<Integer>() :datas;
	}
	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_backgroup_image, null);
			viewholder = new Viewholder();
			viewholder.ivRecord = (ImageView) convertView.findViewById(R.id.iv_item_record_record);
			viewholder.view = (RelativeLayout) convertView.findViewById(R.id.ll_viewYinying);
			convertView.setTag(viewholder);
		} else {
			viewholder = (Viewholder) convertView.getTag();
		}
		// Each entry is a drawable resource id set straight onto the image.
		viewholder.ivRecord.setImageResource(datas.get(position));
		
		// Compares both values as strings; with no saved preference the default 0 matches no real
		// resource id, so no overlay shows.
		if (datas.get(position).toString().equals(SharedPreferencesUtils.getParam(context, "app_backgroud", 0).toString())) {
			viewholder.view.setVisibility(View.VISIBLE);
		} else {
			viewholder.view.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	/**
	 * 记录点击的是哪个
	 */
	public void setViewIamge(int position) {
		// Changes only the most recently bound row's overlay; notifyDataSetChanged then rebinds
		// all rows, and getView's preference check decides what each row finally shows.
		for (int i = 0; i < datas.size(); i++) {
			if (position == i) {
				viewholder.view.setVisibility(View.VISIBLE);
				System.out.println("view is true :" + position);
			} else {
				viewholder.view.setVisibility(View.GONE);
			}
		}
		notifyDataSetChanged();
	}
	
	private class Viewholder {
		private ImageView ivRecord;
		private RelativeLayout view;
	}

}
