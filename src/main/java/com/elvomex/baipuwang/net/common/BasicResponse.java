/*
 * The reply envelope of the backend: code and msg tell success or failure (see ResponseObserver),
 * data carries the payload, total the row count of a paged list. Login, captcha and upload
 * replies put their values at the top level (token/user, uuid/img, url).
 */
package com.elvomex.baipuwang.net.common;

import com.elvomex.baipuwang.bean.GetInfo;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class BasicResponse {
    /**
     * The code of a successful reply; any other code is a failure whose text is in msg.
     */
    public static final int SUCCESS_CODE = 200;

    private static final Gson GSON = new Gson();

    private int code;
    private String msg;
    private String errmsg;
    /**
     * Kept as Gson read it (map, list, string, number, boolean); getData(Type) converts it.
     */
    private Object data;
    private int total;
    private String token;
    private GetInfo.UserBean user;
    private String url;
    private String uuid;
    private String img;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public Object getData() {
        return data;
    }

    /**
     * data converted to the given type, usually new TypeToken<X>(){}.getType(); null when there is
     * no data.
     */
    public <T> T getData(Type type) {
        if (data == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }

    public int getTotal() {
        return total;
    }

    public String getToken() {
        return token;
    }

    public GetInfo.UserBean getUser() {
        return user;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getImg() {
        return img;
    }
}
