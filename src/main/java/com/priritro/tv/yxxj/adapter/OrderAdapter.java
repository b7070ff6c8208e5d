/*
 * Shows one product picture per grid cell and points Up focus from the grid's first row to the
 * title tab above it. Each cell loads its picture from the given URL with the drawable smalzt set
 * first.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.priritro.tv.yxxj.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 订购商品适配器：每个商品一张图片
 */
public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<String> pictures;
    private int titlePosition;

    /**
     * titlePosition is the title tab of the page holding the grid: Up from the first row goes to
     * the tab whose id is titlePosition+2184.
     */
    public OrderAdapter(Context context, List<String> pictures, int titlePosition) {
        this.context = context;
        // A null list becomes an empty one, so getCount is 0 rather than throwing.
        this.pictures = pictures == null ? new ArrayList<String>() : pictures;
        this.titlePosition = titlePosition;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) context.getResources().getDimension(R.dimen.order_item_height)));
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // The smalzt drawable is set only when the view is created, and it stays visible until
            // FinalBitmap replaces it.
            image.setImageResource(R.drawable.smalzt);
        }
        // First-row cells are positions below the column count. For example, with 4 columns,
        // positions 0–3 get nextFocusUpId = titlePosition + 2184.
        if (parent instanceof GridView && position < ((GridView) parent).getNumColumns()) {
            image.setNextFocusUpId(titlePosition + 2184);
        }
        FinalBitmap.create(context).display(image, pictures.get(position));
        return image;
    }
}
