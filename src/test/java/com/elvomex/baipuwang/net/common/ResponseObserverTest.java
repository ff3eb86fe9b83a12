/*
 * Parses JSON replies with Gson, hands each to a ResponseObserver's onNext and records in a field
 * which callback ran, so each assertion checks only the reply just before it.
 */
package com.elvomex.baipuwang.net.common;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ResponseObserverTest {

    private String result;

    private final ResponseObserver<BasicResponse> observer = new ResponseObserver<BasicResponse>() {
        @Override
        public void onSuccess(BasicResponse response) {
            result = "ok " + response.getData();
        }

        @Override
        public void onFail(String message) {
            result = "fail " + message;
        }
    };

    private void reply(String json) {
        observer.onNext(new Gson().fromJson(json, BasicResponse.class));
    }

    @Test
    public void code200IsSuccessOtherCodesFailWithTheirMessage() {
        reply("{\"code\":200,\"data\":\"1\"}");
        assertEquals("ok 1", result);
        reply("{\"code\":500,\"msg\":\"库存不足\"}");
        assertEquals("fail 库存不足", result);
        // A message under errmsg instead of msg is expected to reach onFail the same way.
        reply("{\"code\":500,\"errmsg\":\"密码错误\"}");
        assertEquals("fail 密码错误", result);
    }
}
