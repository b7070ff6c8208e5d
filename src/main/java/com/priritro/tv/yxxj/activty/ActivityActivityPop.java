/*
 * Shows a pop-up ad whose picture and button image come from the intent extras "adPic" and
 * "btnPic". Pressing the button finishes the screen, and Back relies on the default Activity
 * behaviour.
 */
package com.priritro.tv.yxxj.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.priritro.tv.yxxj.R;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 首页弹出广告：显示广告图片与按钮，按钮或返回键关闭
 */
public class ActivityActivityPop extends BaseActivity {

    @ViewInject(id = R.id.iv_activity_pop_ad)
    private ImageView ivAd;
    @ViewInject(id = R.id.iv_activity_pop_button)
    private ImageView ivButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first: BaseActivity.setContentView is what fills ivAd and ivButton, and
        // before it they are null.
        setContentView(R.layout.activity_pop);
        initImage(ivAd, getIntent().getStringExtra("adPic"));
        initImage(ivButton, getIntent().getStringExtra("btnPic"));
        // Initial focus goes to the button, so the remote's centre key closes the pop-up without
        // any navigation.
        ivButton.requestFocus();
        ivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
