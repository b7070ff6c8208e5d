/*
 * Binds a list of Notice objects into list rows, each showing a name, a date and a read label that
 * pops a toast. The adapter keeps the list it is given rather than copying it. getView reuses
 * recycled rows through a view holder stored in the row's tag, so the three child lookups happen
 * only once per inflated row.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.pojo.Notice;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {

    private Context context;
    private List datas;

    /**
     * A null list is swapped for an empty one, so getCount returns 0 instead of failing.
     */
    public NoticeAdapter(Context context, List datas) {
        if (datas == null) {
            datas = new ArrayList();
        }
        this.context = context;
        this.datas = datas;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice, null);
            viewholder.tvName = (TextView) convertView.findViewById(R.id.tv_item_notice_fragment_name);
            viewholder.tvDate = (TextView) convertView.findViewById(R.id.tv_item_notice_fragment_date);
            viewholder.tvRead = (TextView) convertView.findViewById(R.id.tv_item_notice_fragment_read);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        // Elements are stored untyped and cast here, so anything other than a Notice throws
        // ClassCastException when its row is drawn.
        Notice notice = (Notice) datas.get(position);
        viewholder.tvName.setText(notice.getName());
        viewholder.tvDate.setText(notice.getDate());
        // Set again on every bind, since a recycled row keeps the state its previous item left.
        viewholder.tvRead.setVisibility(View.VISIBLE);
        viewholder.tvRead.setText("阅读");
        // Each bind replaces the recycled row's old listener; a tap shows the label's own text as
        // a long toast.
        viewholder.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "阅读", Toast.LENGTH_LONG).show();
            }
        });
        return convertView;
    }

    class Viewholder {
        private TextView tvName;
        private TextView tvDate;
        private TextView tvRead;
    }
}
