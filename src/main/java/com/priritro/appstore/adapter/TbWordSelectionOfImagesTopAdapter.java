/*
 * Builds the answer choices A–D of a question page from the first question's options only. A type
 * 2 question shows each option as "letter. word" with the picture hidden. Any other type loads the
 * option as an image URL and shows the bare letter. With no results, or no options, the grid stays
 * empty.
 */
package com.priritro.appstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritro.appstore.R;
import com.priritro.appstore.pojo.ResultBack;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 题目的四个选项 A-D：图选题显示图片，看图选词题显示词语
 */
public class TbWordSelectionOfImagesTopAdapter extends BaseAdapter {
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    private Context context;
    /**
     * Starts as an empty list, so getCount is 0 whenever the constructor finds nothing usable.
     */
    private List<String> options = new ArrayList<String>();
    private int type;

    /** The options of the page's first question, at most four. */
    public TbWordSelectionOfImagesTopAdapter(Context context, List<ResultBack> results) {
        this.context = context;
        // Later questions in results are ignored. The list, its first element and that element's
        // options must all be present before type and options are read.
        if (results != null && !results.isEmpty() && results.get(0).getOptions() != null) {
            type = results.get(0).getType();
            List<String> all = results.get(0).getOptions();
            // The list is capped at four so that LETTERS[position] always has an entry. For
            // example, six options give A–D, and two options give A–B. subList is a view that
            // reads through to the question's own list.
            options = all.subList(0, Math.min(all.size(), LETTERS.length));
        }
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tbword_option, parent, false);
        }
        ImageView picture = (ImageView) convertView.findViewById(R.id.iv_item_tbword_option_picture);
        TextView text = (TextView) convertView.findViewById(R.id.tv_item_tbword_option_text);
        // Type 2 is the only type treated as words. Type 1, and the default 0 when no question was
        // found, take the picture branch.
        if (type == 2) {
            picture.setVisibility(View.GONE);
            text.setText(LETTERS[position] + ". " + options.get(position));
        } else {
            // The picture is made visible again here because a recycled view may have been hidden
            // by an earlier type 2 bind.
            picture.setVisibility(View.VISIBLE);
            FinalBitmap.create(context).display(picture, options.get(position));
            text.setText(LETTERS[position]);
        }
        return convertView;
    }
}
