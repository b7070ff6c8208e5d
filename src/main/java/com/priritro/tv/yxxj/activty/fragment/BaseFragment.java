/*
 * Base for the app's fragments. When the view is created it fills a shared Activity reference and
 * a SharedPreferencesManager. It also offers a progress dialog, opened by showDialog and closed by
 * canelDialog, and FinalBitmap image loading into a view. context and preferencesManager are set
 * only in this onCreateView, so they hold values only in subclasses that call it.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.utils.DialogUtil;

import net.tsz.afinal.FinalBitmap;

public abstract class BaseFragment extends Fragment {
    /**
     * Evaluated at construction, before the fragment is attached to an Activity; onCreateView
     * overwrites it.
     */
    public Activity context = getActivity();
    /**
     * 请求中加载框
     */
    private Dialog dialog;
    public SharedPreferencesManager preferencesManager;
    public int width, height;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        preferencesManager = new SharedPreferencesManager(context);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 显示加载框
     */
    public void showDialog(Activity activity) {
        // Each call builds a new dialog and replaces the one held, so canelDialog can dismiss only
        // the latest.
        dialog = DialogUtil.showProgressDialog(activity, getString(R.string.request_data), true);
        dialog.show();
    }

    /**
     * 取消加载框
     */
    public void canelDialog() {
        // Does nothing if showDialog was never called or the dialog is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 加载图片，无指定尺寸
     */
    public void initImage(View view, String pic_url) {
        // A new FinalBitmap is obtained on every call; this overload lets the library pick the
        // image size.
        FinalBitmap fb = FinalBitmap.create(getContext());
        fb.display(view, pic_url);
    }


    /**
     * 加载图片，指定尺寸
     */
    public void initImage(View view, String pic_url, int imageWidth, int imageHeight) {
        FinalBitmap fb = FinalBitmap.create(getContext());
        fb.display(view, pic_url, imageWidth, imageHeight);
    }

}
