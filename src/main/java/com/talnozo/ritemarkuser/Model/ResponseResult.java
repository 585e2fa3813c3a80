package com.talnozo.ritemarkuser.Model;

/**
 * The envelope every server answer comes in: code 200 means success and obj holds the payload,
 * any other code carries its reason in msg.
 */
public class ResponseResult<T> {
    private int code;
    private String msg;
    private T obj;

    public ResponseResult() {
    }

    public ResponseResult(int code, String msg, T obj) {
        this.code = code;
        this.msg = msg;
        this.obj = obj;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }
}
