/*
 * Thin wrappers over the default EventBus: subscribers register and unregister there, and
 * sendEvent posts an Event to the subscribers registered on it.
 */
package com.talnozo.ritemarkuser.Utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
