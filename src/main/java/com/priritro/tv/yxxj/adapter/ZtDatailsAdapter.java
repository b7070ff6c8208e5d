/*
 * Lists the titles of a Course's result entries, one text row each. Every call reads
 * course.getResultRes() directly, so changes to that list appear once the adapter is told its data
 * changed. The text size is fixed once per inflated row from a dimension resource and the
 * densityDpi passed in.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.pojo.Course;

public class ZtDatailsAdapter extends BaseAdapter {
    private Context context;
    private Course course;
    private float densityDpi;

    public ZtDatailsAdapter(Context context, Course course,float densityDpi) {
        super();
        this.context=context;
        // A null course becomes a new Course so the adapter always has one to read from.
        if(course==null){
            course=new Course();
        }
        this.course=course;
        this.densityDpi=densityDpi;
    }

    @Override
    public int getCount() {
        return course.getResultRes().size();
    }

    @Override
    public Object getItem(int position) {
        return course.getResultRes().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.features_lv_item,null);
            viewHolder=new ViewHolder();
            viewHolder.tvTitle= (TextView) convertView.findViewById(R.id.features_lv_item_tv);
            // getDimension gives pixels, and multiplying by 160 over densityDpi turns them back
            // into density-independent units, which setTextSize(float) treats as sp. For example,
            // 45 px at 240 dpi gives 45*160/240 = 30. This runs only at inflation, and recycled
            // rows keep their size.
            viewHolder.tvTitle.setTextSize(context.getResources().getDimension(R.dimen.w_30)*DisplayMetrics.DENSITY_DEFAULT/densityDpi);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(course.getResultRes().get(position).getTitle());

        return convertView;
    }
    private class ViewHolder{
        private TextView tvTitle;
    }
}
