/*
 * Player stand-in for the maker's player app (not served anywhere): plays the "playerURL" extra
 * in a VideoView and shows the address under it.
 */
package com.priritro.app.player;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class PlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("playerURL");
        FrameLayout layout = new FrameLayout(this);
        VideoView video = new VideoView(this);
        TextView address = new TextView(this);
        address.setText("播放：" + url);
        address.setTextSize(24);
        layout.addView(video);
        layout.addView(address);
        setContentView(layout);
        if (url != null) {
            video.setVideoURI(Uri.parse(url));
            video.start();
        }
    }
}
