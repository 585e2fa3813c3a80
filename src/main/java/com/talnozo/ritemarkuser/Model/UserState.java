/*
 * Keeps a login flag and the current user id in one process-wide instance, handed out by
 * getUserSate.
 */
package com.talnozo.ritemarkuser.Model;

public class UserState {

    private static UserState userState=null;

    //用户是否登录
    private boolean is_register;


    public static UserState getUserSate(){
        // The first call creates the instance. Every later call returns that same object, so
        // values set through it are visible to all callers in the process.
        if(userState==null)
            userState=new UserState();
        return userState;
    }


    //用户ID
    private long userid=0;

    public boolean isIs_register() {
        return is_register;
    }

    public void setIs_register(boolean is_register) {
        this.is_register = is_register;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
