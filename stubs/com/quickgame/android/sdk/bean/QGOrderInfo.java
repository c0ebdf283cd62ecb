/* Stand-in for the QuickGame channel SDK's order: the values it is given, in order. */
package com.quickgame.android.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class QGOrderInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setOrderSubject(String orderSubject) {
        values.put("subject", orderSubject);
    }

    public String getProductOrderId() {
        return (String) values.get("productOrderId");
    }

    public void setProductOrderId(String productOrderId) {
        values.put("productOrderId", productOrderId);
    }

    public double getAmount() {
        return (Double) values.get("amount");
    }

    public void setAmount(double amount) {
        values.put("amount", amount);
    }

    public String getSuggestCurrency() {
        return (String) values.get("currency");
    }

    public void setSuggestCurrency(String suggestCurrency) {
        values.put("currency", suggestCurrency);
    }

    public void setGoodsId(String goodsId) {
        values.put("goodsId", goodsId);
    }

    public void setExtrasParams(String extrasParams) {
        values.put("extras", extrasParams);
    }

    @Override
    public String toString() {
        return "QGOrderInfo" + values;
    }
}
