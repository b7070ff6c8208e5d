/*
 * Feeds the collection data from CollectionFragment.getdata() to a grid adapter and drives the
 * grid by remote-control keys. The adapter reports each key to setOnItemKeyListener with the item
 * position and the array of per-item overlay layouts. Arrow keys hide every overlay and leave
 * focus movement to the grid. A centre press shows only the chosen item's overlay, wires its play
 * and delete icons to ItemFocusPlayListener and moves focus into it. A further centre press on an
 * icon shows a toast.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.CollectionImageAdapter;
import com.priritro.tv.yxxj.manager.listener.ItemKeyCourseListener;
import com.priritro.tv.yxxj.pojo.Collection;

public class CollectionCourseFragment extends BaseFragment implements ItemKeyCourseListener {
    private GridView gvCourse;
    private CollectionImageAdapter gridAdapter;
    private ImageView ivPlay;
    private ImageView ivDelete;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.includ_gridview, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        gvCourse = (GridView) view.findViewById(R.id.gvCourseDatails);
        // getdata rebuilds its list on every call, so this adapter and setLayoutVisibility each
        // read a separate list with the same contents.
        gridAdapter = new CollectionImageAdapter(getActivity(), CollectionFragment.getdata());
        gridAdapter.setOnItemCourseListener(this);
        gvCourse.setAdapter(gridAdapter);
    }


    @Override
    public boolean setOnItemKeyListener(View view, int keyCode, KeyEvent keyEvent, int position, View[] rlLayout) {
        boolean flag = true;
        System.out.println("view.id:" + view.getId() + "," + "keyCode:" + keyCode + ",event.action:" + keyEvent.getAction() + ",rlLayout:" + rlLayout.length);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Any arrow key hides every overlay, so moving focus never leaves a previous
                // item's icons showing.
                for (int j = 0; j < rlLayout.length; j++) {
                    rlLayout[j].setVisibility(View.INVISIBLE);
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Only the key-down of a centre press opens the overlay; the ACTION_UP of the same
                // press falls out of the switch and returns false.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    setLayoutVisibility(position, rlLayout);
                    return flag;
                }
        }

        return false;
    }

    private void setLayoutVisibility(int position, View[] rlLayout) {
        // The loop bound is the course count of the first collection, which is 8. rlLayout is
        // indexed up to that bound, so it needs at least that many entries.
        for (int i = 0; i < CollectionFragment.getdata().get(0).getCourses().size(); i++) {
            if (i == position) {
                rlLayout[i].setVisibility(View.VISIBLE);
                ivPlay = (ImageView) rlLayout[i].findViewById(R.id.iv_item_collection_course_play);
                // New listeners are attached each time an item is opened; setOnKeyListener keeps
                // only the latest one on each icon.
                ivPlay.setOnKeyListener(new ItemFocusPlayListener());
                ivDelete = (ImageView) rlLayout[i].findViewById(R.id.iv_item_collection_course_delete);
                ivDelete.setOnKeyListener(new ItemFocusPlayListener());
                System.out.println("i --> " + i + ",istrue --> " + (rlLayout[0].getVisibility() == View.VISIBLE));
                // Focus moves into the overlay so the next centre press reaches the play or delete
                // icon rather than the grid.
                rlLayout[i].requestFocus();
            } else {
                rlLayout[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 确认键：播放 / 删除 提示
     */
    private class ItemFocusPlayListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            boolean flag = true;
            // Only centre key-down is consumed. Every other key and action returns false, so
            // arrows can still move focus out of the icons.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.iv_item_collection_course_play:
                        Toast.makeText(getActivity(), "播放", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.iv_item_collection_course_delete:
                        Toast.makeText(getActivity(), "删除", Toast.LENGTH_SHORT).show();
                        break;

                }
            } else {
                flag = false;
            }
            return flag;
        }
    }
}
