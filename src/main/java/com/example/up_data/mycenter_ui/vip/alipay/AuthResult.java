/*
 * Result of an Alipay authorisation: the map holds "resultStatus" ("9000" means done) and
 * "result", a "key=value&key=value" string whose "result_code" is "200" on success. With
 * removeBrackets, surrounding double quotes are stripped from the values.
 */
package com.example.up_data.mycenter_ui.vip.alipay;

import java.util.Map;

public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // 例如 success="true"&auth_code="xxx"&result_code="200"
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() >= 2) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
