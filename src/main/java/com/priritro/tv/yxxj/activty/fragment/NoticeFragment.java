/*
 * Shows notices in a ListView through NoticeAdapter. The list is filled in place with one fixed
 * Notice carrying a name and a date string; nothing is fetched.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.NoticeAdapter;
import com.priritro.tv.yxxj.pojo.Notice;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 fragment
 */

public class NoticeFragment extends BaseFragment {
    private ListView lvNotice;
    private List<Notice> notices;
    private NoticeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        lvNotice = (ListView) view.findViewById(R.id.lv_notice_fragment_message);
        // The list is complete before the adapter is created, so the adapter's first layout
        // already includes the entry.
        notices = new ArrayList<Notice>();
        Notice notice = new Notice();
        notice.setName("分类与整理");
        notice.setDate("16/08/25 14:09");
        notices.add(notice);

        adapter = new NoticeAdapter(getActivity(), notices);
        lvNotice.setAdapter(adapter);
    }

}
