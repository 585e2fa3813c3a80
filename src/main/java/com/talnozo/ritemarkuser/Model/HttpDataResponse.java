/*
 * Generic response envelope: ret defaults to 0; msg and data to null.
 */
package com.talnozo.ritemarkuser.Model;

public class HttpDataResponse<T> {
    public int ret;
    public String msg;
    public T data;
}
