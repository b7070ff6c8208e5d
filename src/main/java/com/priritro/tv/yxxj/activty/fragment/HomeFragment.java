/*
 * Builds one home-page tab from a Config. Once the view exists, a worker thread fetches the child
 * configs for config's entity id from SJDsdkManager.config and posts the reply to the handler. The
 * handler parses the JSON array and lays out big image tiles, plus a three-column small-image grid
 * for the "module_8" kind. Clicking a tile opens TopicAnswerActivity or TopicsActivity for that
 * tile's entity id. Tile sizes depend on the screen size stored under "tv_width" and "tv_height".
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.TopicAnswerActivity;
import com.priritro.tv.yxxj.activty.TopicsActivity;
import com.priritro.tv.yxxj.adapter.HomeSmallAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;
import com.priritro.tv.yxxj.manager.view.CenterImage;
import com.priritro.tv.yxxj.pojo.Config;
import com.priritro.tv.yxxj.utils.AnimUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 主页
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment {

    /**
     * Index of this tab. Each tile's up-focus target is 0x888 plus this value, and the small-image
     * adapter also receives it.
     */
    private int position;
    private Config config;
    private CenterImage[] ivBigImage;
    private LinearLayout.LayoutParams params;
    private LinearLayout llBigImage, llGvImage;
    private int width, height;
    private GridView gvSmallImage;
    private List<Config> configs;
    private HomeSmallAdapter adapter;
    private View view;
    private String result;
    private Intent intent;

    public HomeFragment(int position, Config config) {
        this.config = config;
        this.position = position;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; it sets neither
     * config nor position.
     */
    @SuppressWarnings("unused")
    public HomeFragment() {
    }

    /**
     * 刷新已有数据
     */
    private boolean isHandler = false;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    // A reply of two characters or fewer, such as an empty array "[]", is skipped
                    // and the page gets no tiles.
                    if (!TextUtils.isEmpty(result) && result.length() > 2) {
                        try {
                            // configs is replaced on each reply; init, initSmallImage and start
                            // all read it.
                            configs = new ArrayList<Config>();
                            JSONArray array = new JSONArray(result);
                            for (int i = 0; i < array.length(); i++) {
                                // Each array element is mapped separately into a Config.
                                Config config = FinalJson.changeToObject(array.getString(i), Config.class);
                                configs.add(config);
                            }
                            init(configs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated on every call; the data arrive later through the fetch started in
        // onViewCreated.
        view = inflater.inflate(R.layout.fragment_home_course, container, false);
        llBigImage = (LinearLayout) view.findViewById(R.id.ll_home_activity_bigImage);
        llGvImage = (LinearLayout) view.findViewById(R.id.ll_fragment_home_small_gridview);
        gvSmallImage = (GridView) view.findViewById(R.id.gv_home_activity_smallImage);
        return view;
    }

    /**
     * 获取后台数据
     */
    private void getData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                result = SJDsdkManager.config(config.getEntityId(), "yx_xj");
                handler.obtainMessage(101, result).sendToTarget();
            }
        }).start();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each newly created view starts its own fetch.
        getData();
        isHandler = false;
    }

    /**
     * 区分是否第一次进入该页面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isHandler) {
            getData();
        } else {
            isHandler = false;
        }
    }


    private void init(List<Config> configs) {
        // Screen size is read from preferences and defaults to 0 if never stored. A height of 0
        // fails the 900 to 1200 check in initBigImage, so the tiles take the smaller size band.
        width = (int) SharedPreferencesUtils.getParam(getActivity(), "tv_width", 0);
        height = (int) SharedPreferencesUtils.getParam(getActivity(), "tv_height", 0);
        // The layout choice uses this fragment's own config kind, not the kinds in the list. An
        // empty list, or a kind other than "module_8" or "module_4", builds nothing.
        if (configs != null && configs.size() > 0) {
            if ("module_8".equals(config.getKind())) {//加载大小图模版
                // "module_8" gives two big tiles above the small grid; "module_4" gives up to four
                // tiles and hides the grid area.
                initBigImage(2);
                initSmallImage();
            } else if ("module_4".equals(config.getKind())) {//加载单图模版
                initBigImage(4);
                llGvImage.setVisibility(View.GONE);
            }
        }
    }

    private void initSmallImage() {
        int column = 3;
        gvSmallImage.setNumColumns(column);
        // The adapter receives the whole configs list and the column count, which must match the
        // value set on the grid just above.
        adapter = new HomeSmallAdapter(getActivity(), config, configs, position, column);
        gvSmallImage.setAdapter(adapter);
    }


    private void initBigImage(int length) {
        // Reads configs.get(i) for every i below length; with fewer configs, only those are shown.
        ivBigImage = new CenterImage[length];
        for (int i = 0; i < length && i < configs.size(); i++) {
            // Copied into a final local so each click listener opens its own tile's index, not the
            // loop's last value.
            final int current = i;
            ivBigImage[i] = new CenterImage(getActivity());
            // Two size bands. For example, 1920x1080 falls in the first band (585px tall tiles
            // with 20/60 margins). 1280x720, and every other size, falls in the second (410px
            // tiles, no margins).
            if (height < 1200 && height > 900 && width > 1800) {
                params = new LinearLayout.LayoutParams(0, 585, 1.0f);
                params.setMargins(20, 60, 20, 60);//4个参数按顺序分别是左上右下
                ivBigImage[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivBigImage[i].setImageWH(435, 608);
                AnimUtils.setAnim(ivBigImage[i], 1.07f);
            } else {
                params = new LinearLayout.LayoutParams(0, 410, 1.0f);
                params.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                ivBigImage[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivBigImage[i].setImageWH(290, 405);
                AnimUtils.setAnim(ivBigImage[i], 1.05f);
            }
            ivBigImage[i].setLayoutParams(params);
            // Tile ids run from 0x777, e.g. 0x777 and 0x778 in a two-tile layout.
            ivBigImage[i].setId(0x777 + i);
            ivBigImage[i].setClickable(true);
            ivBigImage[i].setFocusable(true);
            ivBigImage[i].setFocusableInTouchMode(true);
            // Pressing up from any tile moves focus to the view whose id is 0x888 plus this tab's
            // position.
            ivBigImage[i].setNextFocusUpId(0x888 + position);
            ivBigImage[i].setTopImageId(R.drawable.kuang1_05);
            ivBigImage[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    start(current);
                }
            });
            // Each tile loads the picture of the config at the same index, so in "module_8" the
            // first two configs become tiles.
            initImage(ivBigImage[i], configs.get(i).getPicture());
            llBigImage.addView(ivBigImage[i]);
        }
    }

    /**
     * 打开所点大图对应的答题或专题页面
     */
    private void start(int index) {
        // A "testid" kind opens the answer screen; any other kind opens the topic screen with an
        // extra marker string.
        if ("testid".equals(configs.get(index).getKind())) {
            intent = new Intent(getActivity(), TopicAnswerActivity.class);
            intent.putExtra("start_activity_zt_id", configs.get(index).getEntityId());
            getActivity().startActivity(intent);
        } else {
            intent = new Intent(getActivity(), TopicsActivity.class);
            intent.putExtra("start_activity_zt_id", configs.get(index).getEntityId());
            intent.putExtra("start_activity_zt_string", "start_activity_zt_string");
            getActivity().startActivity(intent);
            //使用SharedPreferences存储到全局变量，该变量在所有的Actvity中都能被改变
            if (!TextUtils.isEmpty(config.getPicture())) {
                SharedPreferencesUtils.setParam(getActivity(), "home_to_course_backgroup", config.getPicture());
            }
        }
    }

}
