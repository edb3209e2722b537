package com.garrivex.study.model.api.resp;

/**
 * interval is the period, in seconds, at which the order's detail is polled.
 */
public class CreatewithdraworderResponse extends JsonResponse {
    private String orderid;
    private String interval;

    public String getOrderid() {
        return orderid;
    }

    public String getInterval() {
        return interval;
    }
}
