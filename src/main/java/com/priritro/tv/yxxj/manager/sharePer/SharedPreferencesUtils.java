/*
 * Stores and reads values in the private preferences file "share_data", picking the typed call
 * from the value's class. Integers and Booleans are kept as such, and everything else is stored as
 * its string form.
 */
package com.priritro.tv.yxxj.manager.sharePer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description ：按默认值的类型存取 SharedPreferences
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Every other type is stored as a String. A Long 5 becomes "5", and null becomes
            // "null".
            editor.putString(key, String.valueOf(object));
        }
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    /** Returns the stored value typed like defaultObject. */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's class picks the getter. Reading an int key with a String default makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // A null default returns null for a missing key. A Long default returns the stored String,
        // not a Long.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
