package com.priritro.tv.yxxj.manager.listener;

import android.view.KeyEvent;
import android.view.View;

/**
 * Description ：某一个item的按键监听
 */
public abstract interface ItemKeyListener {
    /**
     * Key callback for the item at pos. The event comes before keyCode in the argument order.
     */
    boolean setOnItemKeyListener(View v, int pos, KeyEvent event, int keyCode);
}
