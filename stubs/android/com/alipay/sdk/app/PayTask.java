// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), which no registry here
// serves. It is a billing service, so it is not rebuilt: every payment answers unpaid
// (resultStatus 6001, cancelled by the user) and never 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
