/*
 * Tests that BaseActivity hands EventBus events to receiveEvent only for activities that opt in
 * through isRegisterEventBus, and only until they are destroyed. Both activities record each code
 * they receive; ListeningActivity opts in, and DeafActivity keeps the base class's default.
 */
package com.talnozo.ritemarkuser.Base;

import static org.junit.Assert.assertEquals;

import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class ListeningActivity extends BaseActivity {
        final List<Integer> codes = new ArrayList<>();

        @Override
        protected boolean isRegisterEventBus() {
            return true;
        }

        @Override
        protected void receiveEvent(Event event) {
            codes.add(event.getCode());
        }
    }

    public static class DeafActivity extends BaseActivity {
        final List<Integer> codes = new ArrayList<>();

        @Override
        protected void receiveEvent(Event event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void postedEventsReachOnlyRegisteredLiveActivities() {
        // The controller is kept so the activity can be destroyed between the two events.
        ActivityController<ListeningActivity> listening = Robolectric.buildActivity(ListeningActivity.class).setup();
        DeafActivity deaf = Robolectric.setupActivity(DeafActivity.class);

        EventBusUtil.sendEvent(new Event<>(596745));
        listening.destroy();
        // This second event is sent after destroy: one recorded code shows the listener
        // unregistered, and DeafActivity's empty list shows that the default never registers.
        EventBusUtil.sendEvent(new Event<>(2302755));

        assertEquals(1, listening.get().codes.size());
        assertEquals(596745, (int) listening.get().codes.get(0));
        assertEquals(0, deaf.codes.size());
    }
}
