/*
 * The single activity. On first start it shows the ordering list in R.id.fragment, and it opens
 * further screens by class. pushFragment builds the next screen through the fragment factory and
 * lets the current screen replace itself with it, so each step goes on the back stack.
 */
package com.allevan.android.goevent.root.mobile;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.allevan.android.goevent.goframework.BaseFragment;
import com.allevan.android.goevent.modules.ordering.OrderingListFragment;
import com.allevan.android.goevent.modules.ordering.OrderingMenuFragment;
import com.allevan.android.goevent.modules.ordering.navigation.OrderingNavigator;
import com.allevan.goldensky.R;

public class MainMobileActivity extends FragmentActivity {

    private OrderingNavigator orderingNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mobile);
        orderingNavigator = new OrderingNavigator(this);

        // The ordering list is the root screen, tagged as OrderingNavigator.openOrdering tags it.
        if (savedInstanceState == null) {
            // Only on a fresh start: after recreation the fragment manager restores the screens
            // itself, and adding the list again would create a second one. The root is not put on
            // the back stack.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, new OrderingListFragment(), OrderingMenuFragment.class.getName())
                    .commit();
        }
    }

    public OrderingNavigator getOrderingNavigator() {
        return orderingNavigator;
    }

    public void pushFragment(BaseFragment current, Class<? extends BaseFragment> cls, Bundle args) {
        // The default fragment factory instantiates by class name, which needs a public
        // no-argument constructor.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), cls.getName());
        current.startFragment(fragment, cls, args);
    }
}
