/*
 * Shows the user's account details and a grid of product pictures, and opens the payment screen
 * for the picture the user clicks. onCreateView inflates the layout and builds the preference and
 * task helpers if none were passed in. getData then calls authority() and fetches user info on a
 * background thread. The reply reaches the handler as message 202; a parsed user fills the views
 * and starts findPricePic, whose reply returns as message 1 and becomes picture names for the
 * grid. A grid click hands its index to toOrderPage.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritro.payment.activity.PaymentActivity;
import com.priritro.payment.manager.payment.PaymengManager;
import com.priritro.payment.pojo.SetPriceApk;
import com.priritro.payment.pojo.SetPriceRes;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.sdk.utils.Constans;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.OrderAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.manager.view.AnimGridView;
import com.priritro.tv.yxxj.pojo.User;
import com.priritro.tv.yxxj.utils.ConfigUtils;
import com.priritro.tv.yxxj.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

public class UserFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	private TextView tvName;
	private TextView tvUserId;
	private LinearLayout shopDateLlayout;
	private LinearLayout appNameLlayout;

	private TextView tvStopDate;
	private TextView tvProductName;
	private ImageView ivErWeiMa;
	private AnimGridView gvOrder;
	private OrderAdapter adapter;
	/**
	 * Passed unchanged to OrderAdapter; stays 0 when the fragment is built with no arguments.
	 */
	private int position = 0;
	/**
	 * Written by the user-info thread and read back by the handler for message 202.
	 */
	private String result;
	private SharedPreferencesManager preferencesManager;
	private TaskUtils taskUtils;

	/**
	 * Last product reply parsed by findProduct.
	 */
	private SetPriceRes setPriceRes;


	public UserFragment() {
	}

	public UserFragment(int position) {
		this.position = position;
	}

	/**
	 * Supplying the helpers here lets onCreateView skip building its own.
	 */
	public UserFragment(int position, TaskUtils taskUtils, SharedPreferencesManager preferencesManager) {
		super();
		this.position = position;
		this.taskUtils = taskUtils;
		this.preferencesManager = preferencesManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_message, container, false);
		// Made with no arguments, as when the system restores this fragment, it makes its own.
		if (taskUtils == null) {
			preferencesManager = new SharedPreferencesManager(getActivity());
			taskUtils = new TaskUtils(preferencesManager);
		}
		getData(view);
		return view;
	}

	/**
	 * authority() runs before the thread starts, which then reads
	 * preferencesManager.getAuthority(). initView runs straight after start(), on the thread that
	 * owns the handler, so the views are found before message 202 can be handled.
	 */
	private void getData(View view) {
		taskUtils.authority();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Appending "" turns a missing channel into the text "null" rather than a null
				// argument.
				result = SJDsdkManager.user("yx_xj", ConfigUtils.createApkData().get("channel") + "", preferencesManager.getAuthority());
				handler.obtainMessage(202, result).sendToTarget();
			}
		}).start();
		initView(view);
	}

	private void findPricePic() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// This local shadows the field, so the reply travels only through msg.obj.
				String result = PaymengManager.findProduct("yx_xj", ConfigUtils.createApkData().get("channel") + "");

				handler.sendMessage(handler.obtainMessage(1, result));
			}
		}).start();
	}

	//展示商品
	private void findProduct(String result) {
		if (!TextUtils.isEmpty(result) || TextUtils.equals("null", result)) {
			try {
				// A parse failure or any exception in the loop below is caught and printed, and
				// the grid is then left unset.
				setPriceRes = FinalJson.changeToObject(result, SetPriceRes.class);

				List<String> list = new ArrayList<String>();

				for (SetPriceApk pic : setPriceRes.getResult()) {

					// Builds the picture variant name by inserting "_setprice" before the
					// extension, e.g. "img/p1.png" becomes "img/p1_setprice.png". With no dot,
					// lastIndexOf gives -1 and extension is the whole name.
					String bigPic = pic.getSetprice_apk_big_prcture();
					String extension = bigPic.substring(bigPic.lastIndexOf(".") + 1, bigPic.length());
					String baseName = bigPic.replace("." + extension, "");
					bigPic = baseName + "_setprice." + extension;
					list.add(bigPic);
				}
				initOrder(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	//GridView
	private void initOrder(List<String> list) {
		// Builds a new adapter on each product reply and installs the listeners before attaching
		// it.
		adapter = new OrderAdapter(getActivity(), list, position);
		gvOrder.setOnItemSelectedListener(this);
		gvOrder.setOnItemClickListener(this);
		gvOrder.setAdapter(adapter);
	}

	private void initView(View view) {
		tvName = (TextView) view.findViewById(R.id.tv_user_message_name);
		tvUserId = (TextView) view.findViewById(R.id.tv_user_message_Id_number);
		shopDateLlayout = (LinearLayout) view.findViewById(R.id.user_message_shop_date_llayout_id);
		appNameLlayout = (LinearLayout) view.findViewById(R.id.user_message_app_name_llayout_id);
		tvStopDate = (TextView) view.findViewById(R.id.tv_user_message_stop_date);
		tvProductName = (TextView) view.findViewById(R.id.tv_user_message_product);
		ivErWeiMa = (ImageView) view.findViewById(R.id.iv_user_message_erweima);
		gvOrder = (AnimGridView) view.findViewById(R.id.gvCourseDatails);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View convertView, int position, long id) {
		// Passes the selection on to the grid view itself.
		gvOrder.onItemSelected(parent, convertView, position, id);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
		// The clicked grid index becomes the "number" extra of the payment request.
		toOrderPage(position);
	}


	/**
	 * Message 202 reads the result field rather than msg.obj, while message 1 uses msg.obj.
	 * Products are requested only after user info has parsed, so the grid never loads when the
	 * user reply is empty or is no user; such a reply is only logged.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 202) {
				if (!TextUtils.isEmpty(result)) {
					try {
						User user = FinalJson.changeToObject(result, User.class);
						// The name field is always cleared; only the user code is shown.
						tvName.setText("");
						tvUserId.setText("" + Html.fromHtml("<u>" + user.getuCode() + "</u>"));
						String pName = user.getpName();
						// Both layouts become visible only when a product name is present;
						// otherwise they keep their layout state.
						if (!TextUtils.isEmpty(pName)) {
							shopDateLlayout.setVisibility(View.VISIBLE);
							appNameLlayout.setVisibility(View.VISIBLE);
						}
						tvProductName.setText(pName);
						tvStopDate.setText(user.getpEndTime());
						ivErWeiMa.setImageResource(R.drawable.user_erweima);
						// Products are requested only after this user reply has parsed without
						// error.
						findPricePic();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (msg.what == 1) {
				findProduct((String) msg.obj);
			}
		}
	};


	//打开支付页面
	public void toOrderPage(final Integer number) {
		// The payment intent is built and started from a new thread with the fragment's saved
		// channel type and session id.
		new Thread(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(getActivity(), PaymentActivity.class);
				intent.putExtra("apkType", "yx_xj");
				intent.putExtra("channelType", preferencesManager.getChannelType());
				intent.putExtra("JSESSIONID", preferencesManager.getAuthority());
				intent.putExtra("packageName", "com.priritro.tv.yxxj");
				intent.putExtra("number", number);
				// Uses Constans.PAY_REQUEST_PAY_CASH_CODE as the request code, so the payment
				// result can be told apart from other activity results.
				startActivityForResult(intent, Constans.PAY_REQUEST_PAY_CASH_CODE.intValue());
			}
		}).start();
	}
}
