/*
 * Moves the user between the ordering screens. Each method either resets the fragment back stack,
 * pushes a screen through the activity's pushFragment with a Bundle of arguments, or starts an
 * external activity through an Intent. Arguments travel under string keys, so the receiving
 * fragment only finds them by reading the exact same spelling. The held activity is used for
 * pushing fragments, reading localized strings and starting intents.
 */
package com.allevan.android.goevent.modules.ordering.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.allevan.android.goevent.goframework.BaseFragment
import com.allevan.android.goevent.goframework.manager.LocalizationManager
import com.allevan.android.goevent.modules.base.schedule.listener.IntentResolver
import com.allevan.android.goevent.modules.ordering.Ordering
import com.allevan.android.goevent.modules.ordering.OrderingConfirmationFragment
import com.allevan.android.goevent.modules.ordering.OrderingCartFragment
import com.allevan.android.goevent.modules.ordering.OrderingDetailsFragment
import com.allevan.android.goevent.modules.ordering.OrderingItemFragment
import com.allevan.android.goevent.modules.ordering.OrderingListFragment
import com.allevan.android.goevent.modules.ordering.OrderingMenuFragment
import com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment
import com.allevan.android.goevent.modules.ordering.model.Order
import com.allevan.android.goevent.modules.ordering.model.OrderItem
import com.allevan.android.goevent.modules.ordering.model.Vendor
import com.allevan.android.goevent.modules.ordering.model.VendorItem
import com.allevan.android.goevent.root.mobile.MainMobileActivity
import com.allevan.goldensky.R

class OrderingNavigator(
    private val activity: MainMobileActivity
) {

    // Fragment navigation
    fun openOrdering(currentFragment: BaseFragment) {
        // Empties the back stack, then replaces the root screen with the ordering list, so the
        // list becomes the root and Back does not return to earlier screens. Popping after the
        // replace would bring the old root back on top of the new list.

        val first = currentFragment.fragmentManager?.getBackStackEntryAt(0)
        // A pop with the first entry's id and POP_BACK_STACK_INCLUSIVE removes that entry and
        // every entry above it. It is queued on the same manager before the replace below, so it
        // runs first.
        first?.let {
            currentFragment.fragmentManager?.popBackStack(
                it.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        val fm = currentFragment.fragmentManager
        val ft: FragmentTransaction? = fm?.beginTransaction()

        val fragment = OrderingListFragment()
        // No addToBackStack is called, so this replace cannot be undone with Back. The tag is
        // OrderingMenuFragment's class name, so a lookup by tag has to use that name to find this
        // list.
        ft?.replace(R.id.fragment, fragment, OrderingMenuFragment::class.java.name)
        ft?.commit()

        // commit only schedules the transaction, so refresh runs before the new fragment is
        // attached.
        fragment.refresh()
    }

    /**
     * Same reset and root replacement as openOrdering, but without calling refresh on the new
     * list.
     */
    fun clearToOrdering(currentFragment: BaseFragment) {
        val first = currentFragment.fragmentManager?.getBackStackEntryAt(0)
        first?.let {
            currentFragment.fragmentManager?.popBackStack(
                it.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        val fm = currentFragment.fragmentManager
        val ft: FragmentTransaction? = fm?.beginTransaction()

        val fragment = OrderingListFragment()
        ft?.replace(R.id.fragment, fragment, OrderingMenuFragment::class.java.name)
        ft?.commit()
    }

    /**
     * Unlike the other openers, this goes through the footer fragment's startFragment. bundleOf
     * only accepts types a Bundle can hold, so Order must stay Parcelable or Serializable or the
     * call throws.
     */
    fun openCartForOrder(footerFragment: BaseFragment, order: Order) {
        footerFragment.startFragment(
            OrderingCartFragment(),
            OrderingCartFragment::class.java,
            bundleOf("ORDER_KEY" to order)
        )
    }

    /**
     * The key carries OrderingCartFragment's prefix even though the target is
     * OrderingItemFragment, so that screen has to read this exact string.
     */
    fun openOrderItem(currentFragment: BaseFragment, orderItem: OrderItem) {
        activity.pushFragment(
            currentFragment, OrderingItemFragment::class.java, bundleOf(
                "com.allevan.android.goevent.modules.ordering.OrderingCartFragment.ORDER_ITEM" to orderItem
            )
        )
    }

    /**
     * Opens the same item screen as openOrderItem, but with a vendor item and its vendor under
     * different keys.
     */
    fun openVendorItem(currentFragment: BaseFragment, vendor: Vendor, vendorItem: VendorItem) {
        val b: Bundle = bundleOf(
            "com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment.VENDOR_ITEM" to vendorItem,
            "com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment.VENDOR" to vendor
        )

        activity.pushFragment(currentFragment, OrderingItemFragment::class.java, b)
    }

    fun openOrderDetails(currentFragment: BaseFragment, order: Order) {
        activity.pushFragment(
            currentFragment, OrderingDetailsFragment::class.java, bundleOf(
                "ORDER_BUNDLE_KEY" to order
            )
        )
    }

    /**
     * The mailto recipient is localized string 250054 and the chooser title is string 250064.
     * ACTION_SENDTO with a mailto URI limits the offered apps to those that handle email.
     */
    fun contactSupport() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:${LocalizationManager.getInstance(activity).getString(250054)}")
        activity.startActivity(
            Intent.createChooser(
                intent,
                LocalizationManager.getInstance(activity).getString(250064)
            )
        )
    }

    /**
     * The Bundle is forwarded unchanged and may be null.
     */
    fun openOrderConfirmation(currentFragment: BaseFragment, b: Bundle?) {
        activity.pushFragment(currentFragment, OrderingConfirmationFragment::class.java, b)
    }

    fun openVendorItems(currentFragment: BaseFragment, vendor: Vendor) {
        activity.pushFragment(
            currentFragment,
            OrderingVendorItemsFragment::class.java,
            bundleOf("com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment.VENDOR" to vendor)
        )
    }

    /**
     * When IntentResolver.resolve returns null, nothing is started and the call ends silently.
     */
    fun openVendorSchedule(vendor: Vendor) {
        val schedule = Ordering.vendorIntent(activity, vendor)
        val intent = IntentResolver.resolve(activity, schedule)
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

}
