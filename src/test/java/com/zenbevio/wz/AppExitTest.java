/*
 * Checks that AppExit.start queues an AppExitTask on the main looper instead of running it, by
 * reading the queue's head message without idling.
 */
package com.zenbevio.wz;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppExitTest {
    @Test
    public void startHandsTheExitTaskToTheMainLooper() {
        AppExit.start(Robolectric.buildActivity(Activity.class).setup().get());
        // Looked at, not run: it would end the JVM.
        Message next = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        // The head message's callback must be the task itself, which shows start posted the task
        // rather than running it.
        assertTrue(next.getCallback() instanceof AppExitTask);
    }
}
