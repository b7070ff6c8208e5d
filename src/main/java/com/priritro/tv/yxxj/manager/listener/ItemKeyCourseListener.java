package com.priritro.tv.yxxj.manager.listener;

import android.view.KeyEvent;
import android.view.View;

/**
 * Description ：某一个item的按键监听
 */
public interface ItemKeyCourseListener {
    /**
     * Key callback for the item at position. rlLayout holds the item frames by position.
     */
    boolean setOnItemKeyListener(View v, int keyCode, KeyEvent event, int position, View[] rlLayout);
}
