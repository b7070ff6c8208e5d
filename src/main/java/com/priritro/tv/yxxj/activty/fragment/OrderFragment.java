/*
 * Lists the purchasable products as a grid of pictures and opens the payment screen for the one
 * clicked. onCreateView inflates the grid, wires its listeners and starts a worker thread that
 * fetches the product list for "yx_xj" and the configured channel. The handler then fills the grid
 * on the main thread. The click handler passes the clicked position as the product index, so the
 * grid's order must stay the order of the fetched product list.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.priritro.payment.activity.PaymentActivity;
import com.priritro.payment.manager.payment.PaymengManager;
import com.priritro.payment.pojo.SetPriceApk;
import com.priritro.payment.pojo.SetPriceRes;
import com.priritro.sdk.utils.Constans;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.OrderAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.manager.view.AnimGridView;
import com.priritro.tv.yxxj.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

/**
 * 订购中心：商品列表，点击商品打开支付页面
 */
public class OrderFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    private AnimGridView gvOrder;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            // Skips an empty reply, and skips a reply that arrives after the fragment has left its
            // activity, since the adapter needs a context.
            if (TextUtils.isEmpty(result) || getActivity() == null) {
                return;
            }
            SetPriceRes products = FinalJson.changeToObject(result, SetPriceRes.class);
            List<String> pictures = new ArrayList<String>();
            // Pictures are added in response order, so grid position n is product n, which is the
            // number that onItemClick sends.
            for (SetPriceApk product : products.getResult()) {
                pictures.add(product.getSetprice_apk_big_prcture());
            }
            // titlePosition 2, so Up from the first row moves focus to the view with id 2186.
            gvOrder.setAdapter(new OrderAdapter(getActivity(), pictures, 2));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Set here on the fragment's inherited field, because onItemClick reads the channel and
        // session from it.
        preferencesManager = new SharedPreferencesManager(getActivity());
        gvOrder = (AnimGridView) view.findViewById(R.id.gvCourseDatails);
        gvOrder.setOnItemClickListener(this);
        gvOrder.setOnItemSelectedListener(this);
        // A new fetch starts each time the view is created, for example when the fragment comes
        // back from the back stack.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Adding "" turns whatever get returns into a String, so a missing channel is sent
                // as "null".
                String result = PaymengManager.findProduct("yx_xj", ConfigUtils.createApkData().get("channel") + "");
                handler.obtainMessage(1, result).sendToTarget();
            }
        }).start();
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View convertView, int position, long id) {
        // Forwards the selection to the grid's own onItemSelected handler.
        gvOrder.onItemSelected(parent, convertView, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("apkType", "yx_xj");
        intent.putExtra("channelType", preferencesManager.getChannelType());
        intent.putExtra("JSESSIONID", preferencesManager.getAuthority());
        intent.putExtra("packageName", "com.priritro.tv.yxxj");
        // The position is the product's index in the fetched list. The payment screen receives it
        // as "number".
        intent.putExtra("number", position);
        // The request code is Constans.PAY_REQUEST_PAY_CASH_CODE, which a result handler can
        // match.
        startActivityForResult(intent, Constans.PAY_REQUEST_PAY_CASH_CODE);
    }
}
