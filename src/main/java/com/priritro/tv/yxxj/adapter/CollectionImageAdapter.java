/*
 * Shows the courses of the first Collection in the list as image-and-name cells. getView records
 * each row's focus-frame view in rlLayout by position and gives the row's image a key listener.
 * That listener hands every key event, together with its position and the whole rlLayout array, to
 * the ItemKeyCourseListener.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.manager.listener.ItemKeyCourseListener;
import com.priritro.tv.yxxj.pojo.Collection;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 收藏课程适配器
 */
public class CollectionImageAdapter extends BaseAdapter{

	private Context context;
	private List<Collection> datas;
	/**
	 * Sized once to the first collection's course count; getView fills slots by position.
	 */
	private View[] rlLayout;
	private ItemKeyCourseListener courseListener;
	
	public CollectionImageAdapter(Context context, List datas) {
		this.context = context;
		this.datas = datas == null ? new ArrayList<Collection>() :datas;
		// datas must hold at least one Collection, and only its first entry's courses are used.
		rlLayout = new View[this.datas.get(0).getCourses().size()];
	}
	
	public void setOnItemCourseListener(ItemKeyCourseListener courseListener) {
		this.courseListener = courseListener;
	}

	@Override
	public int getCount() {
		return datas.get(0).getCourses().size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(0).getCourses().get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Viewholder viewholder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_collection_course, null);
			viewholder = new Viewholder();
			viewholder.ivItemImageViewCourse = (ImageView) convertView.findViewById(R.id.iv_Item_ImageView_Course);
			viewholder.tvItemTextViewName = (TextView) convertView.findViewById(R.id.tv_Item_TextView_Name);
			convertView.setTag(viewholder);
		} else {
			viewholder = (Viewholder) convertView.getTag();
		}
		// The row's focus frame and key listener follow the position it is bound to, recycled
		// rows too.
		rlLayout[position] = convertView.findViewById(R.id.rl_item_collection_course);
		// A new listener is made on each bind, so it carries the row's current position.
		viewholder.ivItemImageViewCourse.setOnKeyListener(new ItemImageKeyListener(position));
		Collection.MyCourse course = datas.get(0).getCourses().get(position);
		// FinalBitmap loads the course image from course.getImage() into the row.
		FinalBitmap fb = FinalBitmap.create(context);
		fb.display(viewholder.ivItemImageViewCourse, course.getImage());
		viewholder.tvItemTextViewName.setText(course.getName());
		
		return convertView;
	}
	
	private class ItemImageKeyListener implements View.OnKeyListener {

		private int position;
		
		public ItemImageKeyListener(int position) {
			this.position = position;
		}
		
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// setOnItemCourseListener must be called before any key reaches a row.
			return courseListener.setOnItemKeyListener(v, keyCode, event, position, rlLayout);
		}
		
	}
	
	
	private class Viewholder {
		private ImageView ivItemImageViewCourse;
		private TextView tvItemTextViewName;
	}

}
