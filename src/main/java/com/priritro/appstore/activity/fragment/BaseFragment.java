package com.priritro.appstore.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;

/**
 * Base of the store's fragments: the subclass names its layout, and lazyLoad runs once when the
 * view exists.
 */
public abstract class BaseFragment extends Fragment {
    /** Set once lazyLoad has run on this fragment's view. */
    protected boolean isInit = false;
    protected Activity mActivity;
    protected SharedPreferencesManager preferencesManager;

    /** The layout id of this fragment. */
    protected abstract int setContentView();

    /** Runs once, when the view exists. */
    protected abstract void lazyLoad(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        preferencesManager = new SharedPreferencesManager(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isInit) {
            isInit = true;
            lazyLoad(view);
        }
    }
}
