/*
 * Builds a ProgressDialog with the message and cancel flag, shows it at once and returns it, so
 * the caller owns dismissing it.
 */
package com.priritro.tv.yxxj.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * 加载框
 */
public class DialogUtil {
    public static Dialog showProgressDialog(Activity activity, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
