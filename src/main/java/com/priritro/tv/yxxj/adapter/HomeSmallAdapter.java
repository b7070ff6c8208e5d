/*
 * Shows a grid of home-screen pictures taken from datas, skipping the first two entries, each
 * opening TopicsActivity for its entity id. Screen width and height read from preferences pick the
 * focus animation, image size and scale type. Cells in the first gridNumber positions send focus
 * up to a fixed view id.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.TopicsActivity;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;
import com.priritro.tv.yxxj.manager.view.CenterImage;
import com.priritro.tv.yxxj.pojo.Config;
import com.priritro.tv.yxxj.utils.AnimUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 首页子级fragment 适配器
 */
public class HomeSmallAdapter extends BaseAdapter{

	private Context context;
	private List<Config> datas;
	private int titlePosition;
	private int width;
	private int height;
	private int gridNumber;
	private Config con;
	
	public HomeSmallAdapter(Context context, Config con, List<Config> datas, int titlePosition, int gridNumber) {
		this.datas = datas == null ? new ArrayList<Config>() :datas;
		this.con = con;
		this.context = context;
		this.titlePosition = titlePosition;
		this.gridNumber = gridNumber;
		// Sizes default to 0 when never saved, which matches neither screen range below.
		this.width = (Integer) SharedPreferencesUtils.getParam(context, "tv_width", 0);
		this.height = (Integer) SharedPreferencesUtils.getParam(context, "tv_height", 0);
	}

	@Override
	public int getCount() {
		// datas needs at least two entries; entries 0 and 1 are never shown as cells.
		return datas.size() - 2;
	}

	@Override
	public Object getItem(int position) {
		// Adapter position p maps to list index p + 2.
		return datas.get(position + 2);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Viewholder viewholder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home_image, null);
			viewholder = new Viewholder();
			viewholder.ivSmallImage = (CenterImage) convertView.findViewById(R.id.iv_item_home_image);
			convertView.setTag(viewholder);
		} else {
			viewholder = (Viewholder) convertView.getTag();
		}
		final Config config = datas.get(position + 2);
		viewholder.ivSmallImage.setTopImageId(R.drawable.xiaobg1_05);
		FinalBitmap fb = FinalBitmap.create(context);
		fb.display(viewholder.ivSmallImage, config.getPicture());
		// Example: 1920×1080 gives 1.07 and 300×300 CENTER_CROP; 1280×720 gives 1.05 and 200×200
		// CENTER_INSIDE; other sizes get no animation and the 200×200 setting.
		if (height < 1200 && height > 900 && width > 1800) {
			AnimUtils.setAnim(viewholder.ivSmallImage, 1.07f);
		} else if (width < 1350 && width > 1100 && height > 650) {
			AnimUtils.setAnim(viewholder.ivSmallImage, 1.05f);
		}
		viewholder.ivSmallImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(context, TopicsActivity.class);
				intent.putExtra("start_activity_zt_id", config.getEntityId());
				context.startActivity(intent);
				// Saves the parent config's picture under "home_to_course_backgroup" only when it
				// is non-empty.
				if (!TextUtils.isEmpty(con.getPicture())) {
					SharedPreferencesUtils.setParam(context, "home_to_course_backgroup", con.getPicture());
				}
			}
		});
		if (height < 1200 && height > 900 && width > 1800) {
			viewholder.ivSmallImage.setImageWH(300, 300);
			viewholder.ivSmallImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			viewholder.ivSmallImage.setImageWH(200, 200);
			viewholder.ivSmallImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
		
		// Cells in the first row move up to the view whose id is titlePosition + 2184.
		if (position < gridNumber) {
			viewholder.ivSmallImage.setNextFocusUpId(titlePosition+2184);
		}
		
		return convertView;
	}
	
	
	/**
	 * Shared by all cells and replaced on each click.
	 */
	private Intent intent;
	private class Viewholder {
		private CenterImage ivSmallImage;
	}

}
