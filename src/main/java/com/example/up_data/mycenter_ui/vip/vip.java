/*
 * Recharge screen that shows three priced tiers plus a free-amount field, works out the amount,
 * discount and item count, and starts an Alipay payment. A worker thread calls setUI twice, first
 * with built-in defaults and then with the map from mysql.get_vip, and each call posts message 1
 * to handler, which draws the tiers on the main thread. Tier clicks and the text watcher keep
 * money, title and off matched to the current choice. Submit creates an order on one worker thread
 * and pays on another, and payResultHandler reports the outcome.
 */
package com.example.up_data.mycenter_ui.vip;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.example.up_data.R;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.mycenter_ui.vip.alipay.AlipayClient;
import com.example.up_data.mycenter_ui.vip.alipay.AuthResult;
import com.example.up_data.mycenter_ui.vip.alipay.PayResult;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.Map;

public class vip extends AppCompatActivity {

    /**
     * what codes for payResultHandler messages: payment results arrive with SDK_PAY_FLAG, and
     * SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Per-tier text views; message 1 fills in each tier's title, item count, discounted price and
     * original price.
     */
    public static TextView vip_one_title;
    public static TextView vip_one_number;
    public static TextView vip_one_discount_price;
    public static TextView vip_one_price;

    public static TextView vip_two_title;
    public static TextView vip_two_number;
    public static TextView vip_two_discount_price;
    public static TextView vip_two_price;

    public static TextView vip_three_title;
    public static TextView vip_three_number;
    public static TextView vip_three_discount_price;
    public static TextView vip_three_price;

    /**
     * Marks that are visible only on the chosen tier; the vip_lin_* rows below are the clickable
     * areas that choose a tier.
     */
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vip_one;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vip_two;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vip_three;

    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vip_lin_one;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vip_lin_two;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vip_lin_three;

    @SuppressLint("StaticFieldLeak")
    public static Button vip_submit;
    public static EditText vip_edit;

    /**
     * Tier settings keyed by one_, two_ or three_ followed by title, price or off. Values are read
     * through String.valueOf and then Double.valueOf, so either strings or numbers parse.
     */
    public static Map<String,Object> map = new HashMap<>();


    /**
     * money is the amount sent with the order, Money holds the raw text of the custom-amount
     * field, and title is the order subject.
     */
    public static double money = 0;
    public static String Money = "";
    public static String title = "";

    /**
     * off is the discount in tenths, so 2 means the price is 20% of the original. The shown item
     * count is money*10/off truncated to an int; for example, 1.0 at off 2 gives 5.
     */
    public static Double off ;
    /**
     * setUI fills the original tier prices, the prices after off, and the item counts.
     */
    public static double one_price, two_price, three_price;
    public static double one_discount_price, two_discount_price, three_discount_price;
    public static int one_number, two_number, three_number;

    @SuppressLint("StaticFieldLeak")
    public static TextView vip_edit_text;


    /**
     * Created in onCreate on the main thread, so messages that setUI posts from its worker thread
     * are handled on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public static Handler handler;

    /**
     * Agreement checkbox state. Submit stops while it is false, and onCreate resets it so each new
     * screen starts unchecked.
     */
    public static boolean is_box = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip);

        // Clears tier data left in the static map by an earlier instance of this screen.
        map.clear();

        vip_one_title = findViewById(R.id.vip_one_title);
        vip_one_number = findViewById(R.id.vip_one_number);
        vip_one_discount_price = findViewById(R.id.vip_one_discount_price);
        vip_one_price = findViewById(R.id.vip_one_price);

        vip_two_title = findViewById(R.id.vip_two_title);
        vip_two_number = findViewById(R.id.vip_two_number);
        vip_two_discount_price = findViewById(R.id.vip_two_discount_price);
        vip_two_price = findViewById(R.id.vip_two_price);

        vip_three_title = findViewById(R.id.vip_three_title);
        vip_three_number = findViewById(R.id.vip_three_number);
        vip_three_discount_price = findViewById(R.id.vip_three_discount_price);
        vip_three_price = findViewById(R.id.vip_three_price);

        vip_submit = findViewById(R.id.vip_submit);

        vip_one = findViewById(R.id.vip_one);
        vip_two = findViewById(R.id.vip_two);
        vip_three = findViewById(R.id.vip_three);

        vip_lin_one = findViewById(R.id.vip_lin_one);
        vip_lin_two = findViewById(R.id.vip_lin_two);
        vip_lin_three = findViewById(R.id.vip_lin_three);
        vip_edit = findViewById(R.id.vip_edit);


        vip_edit_text = findViewById(R.id.vip_edit_text);
        // Custom amounts are limited to two decimal places.
        vip_edit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});


        CheckBox vip_checkbox =findViewById(R.id.vip_checkbox);
        TextView vip_recharge_protocol =findViewById(R.id.vip_recharge_protocol);


        is_box = false;
        //初始化
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Message 1 comes from setUI once the price fields have been computed.
                if (msg.what == 1) {


                    vip_one_title.setText(String.valueOf(map.get("one_title")));
                    vip_one_number.setText(String.valueOf(one_number) + "条");
                    vip_one_discount_price.setText("现:￥" + String.valueOf(one_discount_price));
                    vip_one_price.setText("原:￥" + String.valueOf(one_price));

                    vip_two_title.setText(String.valueOf(map.get("two_title")));
                    vip_two_number.setText(String.valueOf(two_number) + "条");
                    vip_two_discount_price.setText("现:￥" + String.valueOf(two_discount_price));
                    vip_two_price.setText("原:￥" + String.valueOf(two_price));

                    vip_three_title.setText(String.valueOf(map.get("three_title")));
                    vip_three_number.setText(String.valueOf(three_number) + "条");
                    vip_three_discount_price.setText("现:￥" + String.valueOf(three_discount_price));
                    vip_three_price.setText("原:￥" + String.valueOf(three_price));

                    // Tier one is preselected: its discounted price becomes money and the button
                    // label, and off is fixed at 2.0 here instead of being read from one_off. With
                    // the defaults the label reads 充值:5条/2.0折, because 1.0*10/2.0 = 5.
                    vip_submit.setText("确认协议并以￥" + String.valueOf(one_discount_price) + "支付");
                    money = one_discount_price;
                    title = String.valueOf(map.get("one_title"));
                    vip_one.setVisibility(View.VISIBLE);
                    off = 2.0;
                    vip_edit_text.setText("充值:" + String.valueOf((int) (money * 10 / off)) + "条/" + off + "折");



                }

            }
        };

        //勾选已阅读监听
        vip_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    is_box = true;
                } else {
                    is_box = false;
                }
            }
        });


        vip_recharge_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(vip.this, PrivacyPolicyActivity.class);
                intent.putExtra("url", "http://www.app-host.example/protocol/recharge/recharge.html");
                startActivity(intent);
            }
        });

        // The first setUI runs on an empty map and so shows the built-in defaults at once. The
        // second runs after mysql.get_vip replaces the map, and if that map is empty setUI fills
        // in the defaults again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                map.clear();
                setUI();
                map = mysql.get_vip();
                setUI();
            }
        }).start();


        //编辑框监听
        vip_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Copies the field's text into Money one character at a time.
                Money = "";
                for (int i = 0; i <= s.length() - 1; i++) {
                    Money = Money + s.charAt(i);
                }

                // Empty text or a lone dot cannot be parsed as a number, so the amount falls back
                // to 1 with off 2 and tier one's title, which shows 5 items.
                if (Money.equals("null") || Money.equals("") || (Money.equals(null)) || Money.equals(".")) {
                    vip_one.setVisibility(View.VISIBLE);

                    title = String.valueOf(map.get("one_title"));

                    money = 1;
                    Money = "1.0";
                    off = Double.valueOf(2);
                    vip_edit_text.setText("充值:" + String.valueOf((int) (money * 10 / off)) + "条/" + off + "折");

                } else {
                    // Custom amounts choose off by size: 30 or more gives 1, 10 up to 30 gives
                    // 1.5, and below 10 gives 2. For example, 20 gives 20*10/1.5 = 133.3, shown as
                    // 133 items, and 30 gives 300.
                    money = Double.valueOf(Money);
                    if (money >= 30) {
                        off = Double.valueOf(1);
                    } else if (money < 30 && money >= 10) {
                        off = Double.valueOf(1.5);
                    } else if ((Double.valueOf(money) < 10)) {
                        off = Double.valueOf(2);
                    }
                    // A custom amount becomes the button label, hides all three tier marks, and
                    // uses 自定义特惠充值 as the order subject.
                    vip_submit.setText("确认协议并以￥" + String.valueOf(money) + "支付");
                    vip_one.setVisibility(View.INVISIBLE);
                    vip_two.setVisibility(View.INVISIBLE);
                    vip_three.setVisibility(View.INVISIBLE);
                    vip_edit_text.setText("充值:" + String.valueOf((int) (money * 10 / off)) + "条/" + off + "折");
                    title = "自定义特惠充值";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vip_lin_one.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Clearing the field must come first. setText runs the text watcher, whose
                // empty-text branch sets money, title and off for tier one, and the assignments
                // below then overwrite those with this tier's values.
                vip_edit.setText("");
                vip_one.setVisibility(View.VISIBLE);
                vip_two.setVisibility(View.INVISIBLE);
                vip_three.setVisibility(View.INVISIBLE);
                money = one_discount_price;
                title = String.valueOf(map.get("one_title"));
                vip_submit.setText("确认协议并以￥" + String.valueOf(one_discount_price) + "支付");
                Log.i("map1=" + map, ": ");
                // off is read from one_off here, while message 1 uses a fixed 2.0; with the
                // defaults both are 2.
                off = Double.valueOf(String.valueOf(map.get("one_off")));
                vip_edit_text.setText("充值:" + String.valueOf((int) (money * 10 / off)) + "条/" + off + "折");

            }
        });
        vip_lin_two.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Same order of steps as tier one. With the defaults money is 9.9 at off 1.5,
                // which shows 99/1.5 = 66 items.
                vip_edit.setText("");
                vip_one.setVisibility(View.INVISIBLE);
                vip_two.setVisibility(View.VISIBLE);
                vip_three.setVisibility(View.INVISIBLE);
                money = two_discount_price;
                title = String.valueOf(map.get("two_title"));
                vip_submit.setText("确认协议并以￥" + String.valueOf(two_discount_price) + "支付");
                off = Double.valueOf(String.valueOf(map.get("two_off")));
                vip_edit_text.setText("充值:" + String.valueOf((int) (money * 10 / off)) + "条/" + off + "折");

            }
        });

        vip_lin_three.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Same order of steps with tier three. With the defaults money is 29.9 at off 1,
                // which shows 299 items.
                vip_edit.setText("");
                vip_one.setVisibility(View.INVISIBLE);
                vip_two.setVisibility(View.INVISIBLE);
                vip_three.setVisibility(View.VISIBLE);
                money = three_discount_price;
                title = String.valueOf(map.get("three_title"));
                vip_submit.setText("确认协议并以￥" + String.valueOf(three_discount_price) + "支付");
                off = Double.valueOf(String.valueOf(map.get("three_off")));
                vip_edit_text.setText("充值:" + String.valueOf((int) (money * 10 / off)) + "条/" + off + "折");
            }
        });

        vip_submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onClick(View v) {

                // Payment is refused until the agreement box is ticked.
                if (is_box == false) {

                    Toast.makeText(vip.this, "请勾选已阅读并同意《充值服务协议》", Toast.LENGTH_LONG).show();
                    return;
                }

                // The button is disabled and dimmed while an order is in progress. It is
                // re-enabled on the below-minimum path, on recharge_state 1 to 3, and in each
                // payResultHandler branch.
                vip_submit.setEnabled(false);
                vip_submit.setAlpha(0.5f);

                if (money < 1) {
                    vip_submit.setEnabled(true);
                    vip_submit.setAlpha(1f);
                    Toast.makeText(vip.this, "充值金额不能小于1元", Toast.LENGTH_SHORT).show();
                    // Setting the text to 1 runs the text watcher, which sets money to 1 and off
                    // to 2.
                    vip_edit.setText("1");
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            //生成订单
                            final String result = AlipayClient.createOrder("ORDER_" + System.currentTimeMillis(), String.valueOf(money), title, database_operations.getsubmituser(), vip.this);


                            vip.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // createOrder leaves a status in AlipayClient.recharge_state.
                                    // Values 1, 2 and 3 show a timeout, busy or error toast and
                                    // re-enable the button.
                                    if (AlipayClient.recharge_state.equals("1")) {

                                        Toast.makeText(vip.this, "请求超时，请稍后再试", Toast.LENGTH_SHORT).show();
                                        vip_submit.setEnabled(true);
                                        vip_submit.setAlpha(1f);

                                    } else if (AlipayClient.recharge_state.equals("2")) {
                                        Toast.makeText(vip.this, "服务器繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
                                        vip_submit.setEnabled(true);
                                        vip_submit.setAlpha(1f);
                                    } else if (AlipayClient.recharge_state.equals("3")) {
                                        Toast.makeText(vip.this, "请求异常", Toast.LENGTH_SHORT).show();
                                        vip_submit.setEnabled(true);
                                        vip_submit.setAlpha(1f);
                                    }

                                }
                            });

                            // Queued after the status check, this runnable starts payment with the
                            // order string that createOrder returned.
                            vip.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    //唤起支付宝
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(vip.this);
                                            // payV2 runs on payThread, off the main thread. Its
                                            // result map goes to payResultHandler as msg.obj, with
                                            // what set to SDK_PAY_FLAG.
                                            Map<String, String> resultMap = alipay.payV2(result, true);

                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = resultMap;
                                            payResultHandler.sendMessage(msg);


                                        }
                                    };

                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }
                            });


                        } catch (Exception ex) {
                        }
                    }
                }).start();

            }


        });
    }


    /**
     * Shows a message dialog with one confirm button and no dismiss listener.
     */
    static private void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Same one-button dialog, with an optional listener that runs when the dialog is dismissed.
     */
    static private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }


    //支付结果处理
    @SuppressLint("HandlerLeak")
    private Handler payResultHandler = new Handler() {
        // Built as an instance field when the activity is constructed on the main thread, so
        // messages from payThread are handled on the main thread and can update views.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        vip_submit.setEnabled(true);
                        vip_submit.setAlpha(1f);
                        Toast.makeText(vip.this, "支付成功", Toast.LENGTH_SHORT).show();

                        //后台更新数据
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                new mysql().get_data_strip(vip.this);
                            }
                        }).start();

                    } else {
                        vip_submit.setEnabled(true);
                        vip_submit.setAlpha(1f);
                        Toast.makeText(vip.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        vip_submit.setEnabled(true);
                        vip_submit.setAlpha(1f);
                    } else {
                        // 其他状态值则为授权失败
                        vip_submit.setEnabled(true);
                        vip_submit.setAlpha(1f);
                    }
                    break;
                }
                // Any other message code also just restores the button.
                default:
                    vip_submit.setEnabled(true);
                    vip_submit.setAlpha(1f);

                    break;
            }
        }
    };

    //初始化界面
    public static void setUI() {

        // Called from onCreate's worker thread. It only computes static fields and then posts
        // message 1, which leaves all view changes to handler.
        Message msg = new Message();

        // An empty map gets built-in tiers with prices 5, 66 and 299 and off values 2, 1.5 and 1.
        if(map.size()==0){
            map.put("one_title", "限时特惠/2折");
            map.put("one_price", "5");
            map.put("one_off", "2");

            map.put("two_title", "限时特惠/1.5折");
            map.put("two_price", "66");
            map.put("two_off", "1.5");

            map.put("three_title", "限时特惠/1折");
            map.put("three_price", "299");
            map.put("three_off", "1");
        }

        one_price = Double.valueOf(String.valueOf(map.get("one_price")));
        two_price = Double.valueOf(String.valueOf(map.get("two_price")));
        three_price = Double.valueOf(String.valueOf(map.get("three_price")));
        // The discounted price is the original price times off divided by 10: 5*2/10 = 1.0,
        // 66*1.5/10 = 9.9, and 299*1/10 = 29.9.
        one_discount_price = one_price * Double.valueOf(String.valueOf(map.get("one_off"))) / 10;
        two_discount_price = two_price * Double.valueOf(String.valueOf(map.get("two_off"))) / 10;
        three_discount_price = three_price * Double.valueOf(String.valueOf(map.get("three_off"))) / 10;
        if (String.valueOf(one_discount_price).equals("") || String.valueOf(one_discount_price).equals("null")) {
            one_discount_price = 1;
        }
        if (String.valueOf(two_discount_price).equals("") || String.valueOf(two_discount_price).equals("null")) {
            two_discount_price = 9.9;
        }

        if (String.valueOf(three_discount_price).equals("") || String.valueOf(three_discount_price).equals("null")) {
            three_discount_price = 29.9;
        }
        // A tier's item count is its original price truncated to an int, so a price of 5 is shown
        // as 5条.
        one_number = (int) one_price;
        two_number = (int) two_price;
        three_number = (int) three_price;
        if (String.valueOf(one_number).equals("") || String.valueOf(one_number).equals("null")) {
            one_number = 5;
        }
        if (String.valueOf(two_number).equals("") || String.valueOf(two_number).equals("null")) {
            two_number = 66;
        }
        if (String.valueOf(three_number).equals("") || String.valueOf(three_number).equals("null")) {
            three_number = 299;
        }

        // Message 1 tells handler to redraw the tiers with these values and preselect tier one.
        msg.what = 1;
        handler.sendMessage(msg);



    }




}
