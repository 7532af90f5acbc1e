package com.allevan.android.goevent.modules.ordering

import com.allevan.android.goevent.goframework.BaseFragment

/** The ordering menu; its class name tags the ordering root screen. */
class OrderingMenuFragment : BaseFragment()
