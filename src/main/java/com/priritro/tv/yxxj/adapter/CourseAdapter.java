/*
 * Shows one page of course results in a grid where each cell opens VideoAuthActivity for its
 * course. getView builds a new row on each call, loads its picture and title, and records the
 * focused position in selected. It wires D-pad keys so that down from the bottom row, or up from
 * the top row of a later page, goes to ItemKeyCourseFragmentListener for paging. Positions 0 to 3
 * are treated as the top row and 8 to 11 as the bottom row.
 */
package com.priritro.tv.yxxj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.VideoAuthActivity;
import com.priritro.tv.yxxj.manager.listener.ItemKeyCourseFragmentListener;
import com.priritro.tv.yxxj.pojo.Course;
import com.priritro.tv.yxxj.pojo.CourseResultRes;
import com.priritro.tv.yxxj.utils.AnimUtils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 课程界面
 */
public class CourseAdapter extends BaseAdapter{
	private ItemKeyCourseFragmentListener listener;
	private List<CourseResultRes> datas;
	private Context context;
	private Course course;
	private int titlePosition;
	private int selected;
	private String ztId;
	private String gradeId;

	public CourseAdapter(Context context, Course course, int titlePosition, String gradeId, String ztId){
		this.context = context;
		// A null course is replaced by an empty Course, so the later page checks have an object to
		// read.
		if (course == null) {
			course = new Course();
		}
		this.course = course;
		this.datas = this.course.getResultRes();
		this.titlePosition = titlePosition;
		this.gradeId = gradeId;
		this.ztId = ztId;
	}
	
	public void setOnCourseKeyListener(ItemKeyCourseFragmentListener listener) {
		this.listener = listener;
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

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated each time and convertView is ignored, so each row keeps its own
		// listeners.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_course_datails, null);
		Viewholder viewholder = new Viewholder();
		viewholder.rlItemcoursefocus = (LinearLayout) convertView.findViewById(R.id.rl_item_course_focus);
		viewholder.ivItemImageViewCourse = (ImageView) convertView.findViewById(R.id.iv_Item_ImageView_Course);
		viewholder.llLinearLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg_layout_focus);
		viewholder.tvItemTextViewName = (TextView) convertView.findViewById(R.id.tv_Item_TextView_Name);
		viewholder.tvItemCourseName = (TextView) convertView.findViewById(R.id.tv_item_course_datails_name);
		final CourseResultRes resultRes = datas.get(position);
		// Focus-scale animation of 1.05 on the row.
		AnimUtils.setAnim(viewholder.rlItemcoursefocus, 1.05f);
		viewholder.llLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, VideoAuthActivity.class);
				intent.putExtra("course_play_video_id", resultRes.getSourceid());
				intent.putExtra("course_play_grade_id", gradeId);
				intent.putExtra("play_video_list_course", ztId);
				context.startActivity(intent);
			}
		});
		// The HD picture is used first, then SD, then the bundled placeholder.
		if (!TextUtils.isEmpty(resultRes.getPictureHd())) {
			FinalBitmap fb = FinalBitmap.create(context);
			fb.display(viewholder.ivItemImageViewCourse, resultRes.getPictureHd());
		} else if (!TextUtils.isEmpty(resultRes.getPictureSd())) {
			FinalBitmap fb = FinalBitmap.create(context);
			fb.display(viewholder.ivItemImageViewCourse, resultRes.getPictureSd());
		} else {
			viewholder.ivItemImageViewCourse.setImageResource(R.drawable.smalzt);
		}
		viewholder.tvItemTextViewName.setText(resultRes.getTitle());
		// The kind name is set only when present; otherwise the view keeps its layout text.
		if (resultRes.getCoursekind() != null && !TextUtils.isEmpty(resultRes.getCoursekind().getKindname())) {
			viewholder.tvItemCourseName.setText(resultRes.getCoursekind().getKindname());
		}
		viewholder.llLinearLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
                    v.setBackgroundResource(R.drawable.kuang_2);
                } else {
                    v.setBackgroundResource(0);
                }
				// Set on both focus gain and loss; the new row gains focus after the old row loses
				// it, so selected ends on the focused position.
				selected = position;
            }
		});
		
		// On page 1 the top row moves up to the view whose id is titlePosition + 2457, so it never
		// pages up; all other rows get the paging key listener.
		if (position < 4) {
			if (course.getPageNo() == 1) {
				viewholder.llLinearLayout.setNextFocusUpId(titlePosition+2457);
			} else {
				viewholder.llLinearLayout.setOnKeyListener(new KeyDownListener());
			}
		} else {
			viewholder.llLinearLayout.setOnKeyListener(new KeyDownListener());
		}
		
		// Cell 0 asks for focus each time it is bound.
		if (position == 0) {
			viewholder.llLinearLayout.requestFocus();
		}
		return convertView;
	}
	
	private class KeyDownListener implements View.OnKeyListener {

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			boolean flag = false;
			// Only key-down presses page. Example: on page 2 of 3 with selected 9, down calls the
			// listener with true; on page 2 with selected 2, up calls it with false.
			if (isAllPageDown() && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
				flag = listener.setOnItemKeyListener(v, keyCode, event, selected, isAllPageDown());
			} else if (isAllPageUp() && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
				flag = listener.setOnItemKeyListener(v, keyCode, event, selected, !isAllPageUp());
			}
			// Returns false for other keys, so normal focus movement still applies.
			return flag;
		}
		
	}
	
	
	/**
	 * True only off the first page and only for positions 0 to 3.
	 */
	private boolean isAllPageUp() {
		boolean flag = false;
		if (course.getPageNo() != 1) {
			if (selected == 0) {
				flag = true;
			} else if (selected == 1) {
				flag = true;
			} else if (selected == 2) {
				flag = true;
			} else if (selected == 3) {
				flag = true;
			} 
		} 
		return flag;
	}
	
	private boolean isAllPageDown() {
		// True for positions 8 to 11 only while pages remain; on page 3 of 3 it is false.
		return (selected == 8 && course.getPageNo().intValue() < course.getTotalPages().intValue()) ||
				(selected == 9 && course.getPageNo().intValue() < course.getTotalPages().intValue()) ||
				(selected == 10 && course.getPageNo().intValue() < course.getTotalPages().intValue()) ||
				(selected == 11 && course.getPageNo().intValue() < course.getTotalPages().intValue());
	}
	
	

	
	
	private class Viewholder {
		private LinearLayout rlItemcoursefocus;
		private ImageView ivItemImageViewCourse;
		private LinearLayout llLinearLayout;
		private TextView tvItemTextViewName;
		private TextView tvItemCourseName;
	}

}
