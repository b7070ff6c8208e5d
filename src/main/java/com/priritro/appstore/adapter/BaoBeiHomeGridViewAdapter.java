/*
 * Shows the video courses of one Course as a grid of picture-and-title cells. Each cell's title
 * turns yellow when its position matches the stored selection, and white otherwise. The caller
 * moves the highlight with changeSelected, which redraws the grid only when the position actually
 * changes.
 */
package com.priritro.appstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritro.appstore.R;
import com.priritro.tv.yxxj.pojo.Course;
import com.priritro.tv.yxxj.pojo.CourseResultRes;

import net.tsz.afinal.FinalBitmap;

/**
 * 宝贝首页视频课程网格，选中项标题高亮
 */
public class BaoBeiHomeGridViewAdapter extends BaseAdapter {
    private Context context;
    private Course course;
    /**
     * The position whose title is drawn yellow. It starts at -1, so no cell is highlighted until
     * changeSelected picks one.
     */
    private int selected = -1;

    public BaoBeiHomeGridViewAdapter(Context context, Course course) {
        this.context = context;
        this.course = course;
    }

    /** Highlights the item at position; -1 highlights none. */
    public void changeSelected(int position) {
        // Repeated calls with the same position skip notifyDataSetChanged, so a selection event
        // that fires again does not rebind every cell.
        if (position != selected) {
            selected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The count is read from the course's result list on each call. That list must be non-null
        // when the grid first asks for it.
        return course.getResultRes().size();
    }

    @Override
    public Object getItem(int position) {
        return course.getResultRes().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused as it is, and every field is set again below. Stale
            // content from an earlier position is always overwritten.
            convertView = LayoutInflater.from(context).inflate(R.layout.baobei_item_course, parent, false);
        }
        CourseResultRes res = course.getResultRes().get(position);
        ImageView picture = (ImageView) convertView.findViewById(R.id.iv_baobei_item_course_picture);
        TextView title = (TextView) convertView.findViewById(R.id.tv_baobei_item_course_title);
        // The HD picture is used whenever it is non-null, even if it is an empty string. The SD
        // picture is used only when the HD one is null.
        FinalBitmap.create(context).display(picture, res.getPictureHd() != null ? res.getPictureHd() : res.getPictureSd());
        title.setText(res.getTitle());
        // Example: after changeSelected(2), only position 2 is yellow. Every other cell, including
        // a recycled view that was yellow before, is reset to white.
        title.setTextColor(position == selected ? Color.YELLOW : Color.WHITE);
        return convertView;
    }
}
