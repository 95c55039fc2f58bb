/*
 * Copies the resultStatus and result entries out of a map given to the constructor and exposes
 * them read-only.
 */
package com.ny.workstation.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * A key absent from the map leaves its field null. A null map throws NullPointerException on
     * the first get.
     */
    public PayResult(Map<String, String> rawResult) {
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
