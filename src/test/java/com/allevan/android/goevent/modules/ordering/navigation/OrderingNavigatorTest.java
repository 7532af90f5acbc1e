/*
 * Drives the app's ordering navigator under Robolectric on the main activity that AppLauncher
 * starts afresh before each test. After each navigator call it checks which fragment fills the
 * R.id.fragment container, the text of that fragment's ordering_content view and the back stack
 * depth. Every check goes through screen(), which first runs the main looper so that pending
 * fragment transactions are committed. Opening a screen pushes onto the back stack, openOrdering
 * and clearToOrdering must empty it back to the single list fragment, and the schedule and support
 * calls are checked through the intents the shadow activity records.
 */
package com.allevan.android.goevent.modules.ordering.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.allevan.android.goevent.AppLauncher;
import com.allevan.android.goevent.goframework.BaseFragment;
import com.allevan.android.goevent.modules.ordering.OrderingCartFragment;
import com.allevan.android.goevent.modules.ordering.OrderingConfirmationFragment;
import com.allevan.android.goevent.modules.ordering.OrderingDetailsFragment;
import com.allevan.android.goevent.modules.ordering.OrderingItemFragment;
import com.allevan.android.goevent.modules.ordering.OrderingListFragment;
import com.allevan.android.goevent.modules.ordering.OrderingMenuFragment;
import com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment;
import com.allevan.android.goevent.modules.ordering.model.Order;
import com.allevan.android.goevent.modules.ordering.model.OrderItem;
import com.allevan.android.goevent.modules.ordering.model.Vendor;
import com.allevan.android.goevent.modules.ordering.model.VendorItem;
import com.allevan.android.goevent.root.mobile.MainMobileActivity;
import com.allevan.goldensky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrderingNavigatorTest {

    private final Vendor vendor = new Vendor("L1", "Golden Tacos", "https://goldentacos.example/schedule");
    private final VendorItem taco = new VendorItem("I1", "Taco");
    /**
     * Order O1 holds two Taco and one Burrito, which the cart, details and confirmation screens
     * all render as an "Order O1" line followed by one "quantity x name" line per item.
     */
    private final Order order = new Order("O1", Arrays.asList(new OrderItem(taco, 2), new OrderItem(new VendorItem("I2", "Burrito"), 1)));

    private MainMobileActivity activity;
    private OrderingNavigator navigator;
    private FragmentManager fm;

    @Before
    public void startApp() throws Exception {
        activity = AppLauncher.startApp();
        navigator = activity.getOrderingNavigator();
        fm = activity.getSupportFragmentManager();
    }

    private BaseFragment screen() {
        // Fragment transactions are committed asynchronously on the main looper, so without idling
        // it here the container could still hold the previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return (BaseFragment) fm.findFragmentById(R.id.fragment);
    }

    private String text(BaseFragment screen) {
        // Every ordering screen is expected to render its data as text in one TextView with id
        // ordering_content, and requireView throws if the fragment has no view yet.
        return ((TextView) screen.requireView().findViewById(R.id.ordering_content)).getText().toString();
    }

    @Test
    public void startListsTheBackendVendorsOnTheOrderingList() {
        BaseFragment root = screen();
        assertTrue(root instanceof OrderingListFragment);
        // The list fragment must be findable under the tag made from OrderingMenuFragment's class
        // name, even though its class is OrderingListFragment.
        assertEquals(root, fm.findFragmentByTag(OrderingMenuFragment.class.getName()));
        // The three vendor names, one per line, come from the app's data and not from the vendor
        // fixture above.
        assertEquals("Golden Tacos\nSunset Bar\nCrepe Corner", text(root));
    }

    @Test
    public void eachScreenOpensOnTopWithItsDataAndBackReturns() {
        navigator.openVendorItems(screen(), vendor);
        assertTrue(screen() instanceof OrderingVendorItemsFragment);
        assertEquals("Golden Tacos", text(screen()));

        navigator.openVendorItem(screen(), vendor, taco);
        assertTrue(screen() instanceof OrderingItemFragment);
        assertEquals("Taco\nGolden Tacos", text(screen()));

        // The order item screen shows quantity then name, so quantity 3 gives "3 x Taco", and its
        // fragment class is not checked.
        navigator.openOrderItem(screen(), new OrderItem(taco, 3));
        assertEquals("3 x Taco", text(screen()));

        navigator.openCartForOrder(screen(), order);
        assertTrue(screen() instanceof OrderingCartFragment);
        assertEquals("Order O1\n2 x Taco\n1 x Burrito", text(screen()));

        navigator.openOrderDetails(screen(), order);
        assertTrue(screen() instanceof OrderingDetailsFragment);
        assertEquals("Order O1\n2 x Taco\n1 x Burrito", text(screen()));

        // The confirmation screen reads the order from the Bundle under ORDER_KEY, and the null
        // Bundle passed below must give empty text instead of a failure.
        Bundle b = new Bundle();
        b.putSerializable("ORDER_KEY", order);
        navigator.openOrderConfirmation(screen(), b);
        assertTrue(screen() instanceof OrderingConfirmationFragment);
        assertEquals("Order O1\n2 x Taco\n1 x Burrito", text(screen()));

        navigator.openOrderConfirmation(screen(), null);
        assertEquals("", text(screen()));
        // There were seven opens and there are seven entries, so the list the app starts on is not
        // itself a back stack entry.
        assertEquals(7, fm.getBackStackEntryCount());

        // Back pops only the empty confirmation, so the earlier confirmation must reappear with
        // its order text intact.
        activity.onBackPressed();
        assertTrue(screen() instanceof OrderingConfirmationFragment);
        assertEquals("Order O1\n2 x Taco\n1 x Burrito", text(screen()));
    }

    @Test
    public void openOrderingAndClearToOrderingLeaveTheListAlone() {
        // The same screens are pushed twice, ending once with openOrdering and once with
        // clearToOrdering, so the second pass also shows that screens can be pushed again after a
        // clear.
        for (int i = 0; i < 2; i++) {
            navigator.openVendorItems(screen(), vendor);
            navigator.openVendorItem(screen(), vendor, taco);
            if (i == 0) navigator.openOrdering(screen());
            else navigator.clearToOrdering(screen());

            BaseFragment root = screen();
            assertTrue(root instanceof OrderingListFragment);
            assertEquals(root, fm.findFragmentByTag(OrderingMenuFragment.class.getName()));
            // A single fragment in the manager means the pushed screens were removed, not merely
            // hidden under the list.
            assertEquals(1, fm.getFragments().size());
            assertEquals(0, fm.getBackStackEntryCount());
        }
    }

    @Test
    public void openVendorScheduleStartsItsPageOnlyWhenItResolves() {
        navigator.openVendorSchedule(vendor);
        // Robolectric's package manager resolves no activity for the VIEW intent yet, so the
        // navigator must start nothing.
        assertNull("no browser handles it yet", shadowOf(activity).getNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(vendor.getScheduleUrl())), browser);

        navigator.openVendorSchedule(vendor);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(vendor.getScheduleUrl(), started.getDataString());

        // A vendor with no schedule URL must start nothing, even though a browser is now
        // registered.
        navigator.openVendorSchedule(new Vendor("L3", "Crepe Corner", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void contactSupportOffersAnEmailToTheSupportAddress() {
        navigator.contactSupport();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Support is offered through a chooser titled "Contact support" that wraps a SENDTO mailto
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Contact support", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@goldensky-festival.example", email.getDataString());
    }
}
