package com.priritro.tv.yxxj.manager.listener;

import android.view.KeyEvent;
import android.view.View;

/**
 * Description ：某一个item的按键监听
 */
public interface ItemKeyCourseFragmentListener {
    /**
     * Key callback for the item at position. isPageDown is true to page down, false to page up.
     */
    boolean setOnItemKeyListener(View v, int keyCode, KeyEvent event, int position, boolean isPageDown);
}
