/*
 * Callback contract that passes a CallData value to its implementer.
 */
package com.talnozo.ritemarkuser.Retrofit;

import com.talnozo.ritemarkuser.Model.CallData;

public interface CallBackValue {

    public void SendMessageValue(CallData callData);

}
