/*
 * Shows a grid of three built-in background drawables. When the user picks one that differs from
 * the stored choice, it saves that drawable's resource id under "app_backgroud" and broadcasts
 * "change_backgroud" so other parts of the app can redraw. It then tells the grid adapter which
 * position is now selected.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.BackGroupAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景图片
 */

public class BackgroupFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private BackGroupAdapter adapter;
    /**
     * Drawable resource ids in grid order; a click position indexes straight into this list, so
     * its order must match what the adapter shows.
     */
    private List<Integer> datas;
    private GridView gvBackgroup;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_backgroup, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        gvBackgroup = (GridView) view.findViewById(R.id.gvCourseDatails);
        datas = new ArrayList<Integer>();
        datas.add(R.drawable.backgroup_1);
        datas.add(R.drawable.backgroup_2);
        datas.add(R.drawable.backgroup_3);
        adapter = new BackGroupAdapter(getActivity(), datas);
        gvBackgroup.setOnItemClickListener(this);
        gvBackgroup.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int backgroup = datas.get(position);
        // Picking the background already stored does nothing: no save, no broadcast, no adapter
        // update. With nothing stored, the default 0 is compared, and since Android resource ids
        // are nonzero the first pick always saves.
        if (backgroup != (int) SharedPreferencesUtils.getParam(getActivity(), "app_backgroud", 0)) {
            SharedPreferencesUtils.setParam(getActivity(), "app_backgroud", backgroup);
            // The broadcast is sent after the save, so a receiver that reads "app_backgroud" gets
            // the new id.
            getActivity().sendBroadcast(new Intent("change_backgroud"));
            adapter.setViewIamge(position);
        }
    }
}
