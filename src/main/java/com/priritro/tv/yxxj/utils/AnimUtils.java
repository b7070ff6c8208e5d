/*
 * One static method installs a focus listener that animates both axes together over 150 ms.
 */
package com.priritro.tv.yxxj.utils;

import android.view.View;

/**
 * 获取焦点放大，失去焦点还原
 */
public class AnimUtils {
    public static void setAnim(View view, final float scale) {
        // Setting a listener replaces any focus listener the view already had, so a listener set
        // earlier stops being called, and one set later removes this animation.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                float to = hasFocus ? scale : 1.0f;
                v.animate().scaleX(to).scaleY(to).setDuration(150).start();
            }
        });
    }
}
