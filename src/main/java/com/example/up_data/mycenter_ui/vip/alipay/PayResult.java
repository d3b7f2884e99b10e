/*
 * Result of PayTask.payV2: the map holds "resultStatus" ("9000" means paid), "result" and
 * "memo". vip reads the status and the result text from it.
 */
package com.example.up_data.mycenter_ui.vip.alipay;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
