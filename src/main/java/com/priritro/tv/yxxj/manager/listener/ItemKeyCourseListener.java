package com.priritro.tv.yxxj.manager.listener;

import android.view.KeyEvent;
import android.view.View;

/**
 * Description ：某一个item的按键监听
 */
public abstract interface ItemKeyCourseListener {
    /**
     * out_view is an array, so the implementation can place a view in it for the caller to read
     * back.
     */
    boolean setOnItemKeyListener(View v, int pos, KeyEvent event, int keyCode, View[] out_view);
}
