/*
 * Billing stand-in for the maker's payment screen (no billing service can be had here). It shows
 * what it was given and always answers unpaid: Back or its button closes it with a result code
 * other than 0.
 */
package com.priritro.payment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PaymentActivity extends Activity {
    public static final int RESULT_UNPAID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_UNPAID);
        Bundle extras = getIntent().getExtras();
        StringBuilder text = new StringBuilder("支付（测试替身，未支付）\n");
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setText(text);
        info.setTextSize(24);
        Button close = new Button(this);
        close.setText("返回");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(info);
        layout.addView(close);
        setContentView(layout);
    }
}
