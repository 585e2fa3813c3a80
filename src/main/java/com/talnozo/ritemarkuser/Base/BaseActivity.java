package com.talnozo.ritemarkuser.Base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that listen for Events: with isRegisterEventBus() true the activity is on
 * the bus from onCreate to onDestroy, and posted Events reach receiveEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        receiveEvent(event);
    }

    protected void receiveEvent(Event event) {
    }
}
