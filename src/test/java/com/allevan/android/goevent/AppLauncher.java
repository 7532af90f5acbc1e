/*
 * Robolectric entry that starts the app and prints its first screen. startApp brings up
 * OrderingBackendStub, builds MainMobileActivity through its whole start-up, then runs queued
 * main-thread work until the vendor list text appears.
 */
package com.allevan.android.goevent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allevan.android.goevent.root.mobile.MainMobileActivity;
import com.allevan.goldensky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.OrderingBackendStub;

/**
 * The app's start: the backend stand-in, then MainMobileActivity under Robolectric, printing what
 * its screen shows. Not part of the test run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** Starts the backend stand-in and the app, and waits until its first screen has content. */
    public static MainMobileActivity startApp() throws Exception {
        // Started before the activity, because the list fragment's first load begins during setup.
        OrderingBackendStub.start();
        MainMobileActivity activity = Robolectric.buildActivity(MainMobileActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.ordering_content);
        // At most 200 rounds of 50 ms, so about 10 seconds; it returns even if the text is still
        // empty.
        for (int i = 0; i < 200 && content.getText().length() == 0; i++) {
            Thread.sleep(50);
            // The vendor list is posted to the main looper from a background thread, and
            // Robolectric runs that post only when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        MainMobileActivity activity = startApp();
        // The fragment in the container is the OrderingListFragment, even though it is tagged with
        // OrderingMenuFragment's name.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        System.out.println(activity.getClass().getSimpleName() + " shows " + screen.getClass().getSimpleName() + ":");
        System.out.println(((TextView) activity.findViewById(R.id.ordering_content)).getText());
    }
}
