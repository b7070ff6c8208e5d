/*
 * Provides what every screen shares. onCreate builds a SharedPreferencesManager and a TaskUtils on
 * it, stores the screen's pixel width and height in preferences as tv_width and tv_height, and
 * records whether every permission the package requests is granted. Subclasses call
 * setContentView, which also fills their @ViewInject fields, so those fields are null until then.
 * The class also keeps at most one loading dialog reference and can change how long a ViewPager's
 * page change takes.
 */
package com.priritro.tv.yxxj.activty;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;
import com.priritro.tv.yxxj.utils.DialogUtil;
import com.priritro.tv.yxxj.utils.TaskUtils;

import java.lang.reflect.Field;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.annotation.view.ViewInject;

/**
 * Base of every screen: permissions, session, screen size, loading dialog, @ViewInject fields.
 */
public class BaseActivity extends FragmentActivity {
    /** Whether the app holds every permission its manifest asks for. */
    public boolean isPermissions;
    /**
     * Built from the same preferencesManager instance this screen uses.
     */
    public TaskUtils taskUtils;
    public SharedPreferencesManager preferencesManager;
    public int densityDpi;
    /**
     * The loading dialog last opened by showDialog. It is null until the first call.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesManager = new SharedPreferencesManager(this);
        taskUtils = new TaskUtils(preferencesManager);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        densityDpi = metrics.densityDpi;
        // Both values are Integers, so setParam stores them with putInt. They must be read back
        // through getParam with an Integer default.
        SharedPreferencesUtils.setParam(this, "tv_width", metrics.widthPixels);
        SharedPreferencesUtils.setParam(this, "tv_height", metrics.heightPixels);
        isPermissions = checkPermissions();
    }

    /**
     * Returns false at the first requested permission that is not granted. It returns true when
     * all are granted or none are requested, and false when the package info cannot be read.
     * checkSelfPermission is the Context method added in API 23.
     */
    private boolean checkPermissions() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectViews();
    }

    /** Sets every @ViewInject field of this screen to the view with its id. */
    private void injectViews() {
        // Walks from the runtime class up to, but not including, BaseActivity, so fields declared
        // in intermediate subclasses are filled too. A BaseActivity used directly injects nothing.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject != null) {
                    try {
                        field.setAccessible(true);
                        // If the id is not in the inflated layout, findViewById returns null and
                        // the field is set to null.
                        field.set(this, findViewById(inject.id()));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // The previous dialog is closed before its reference is replaced, so repeated calls never
        // leave an earlier dialog open and unreachable.
        canelDialog();
        dialog = DialogUtil.showProgressDialog(this, getString(R.string.request_data), true);
    }

    /**
     * 取消加载框
     */
    public void canelDialog() {
        // Does nothing before the first showDialog or when the dialog is already closed, so it can
        // be called freely.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * FinalBitmap.display takes any View, and CourseDatailsActivtiy uses this to load a
     * LinearLayout's background as well as ImageViews.
     */
    public void initImage(View view, String url) {
        FinalBitmap.create(this).display(view, url);
    }

    /**
     * Makes every page change of the pager take the given time.
     */
    public void setViewPagerScrollSpeed(ViewPager viewPager, final int duration) {
        try {
            // mScroller is ViewPager's private Scroller field. If any step of the reflection
            // fails, the error is printed and the pager keeps its default speed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new FixedSpeedScroller(viewPager.getContext(), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces ViewPager's scroller so that every scroll takes a fixed duration.
     */
    private static class FixedSpeedScroller extends Scroller {
        private final int duration;

        FixedSpeedScroller(Context context, int duration) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // Ease-out curve f(t) = (t−1)^5 + 1, which maps 0 to 0 and 1 to 1. For
                    // example, t = 0.5 gives 1 − 0.03125 = 0.96875, so about 97% of the distance
                    // is covered in half the time.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            // The duration requested by ViewPager is dropped, so every smooth page change takes
            // the fixed duration in milliseconds.
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
