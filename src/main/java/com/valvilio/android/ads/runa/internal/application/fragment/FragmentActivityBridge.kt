/*
 * The AndroidX counterpart for FragmentActivity: it receives fragment lifecycle callbacks and
 * forwards every ReferenceCollection call to the listener collection passed to its constructor.
 */
package com.valvilio.android.ads.runa.internal.application.fragment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

internal abstract class FragmentActivityBridge(
    protected val listenerController: ReferenceCollection<FragmentEventSink>
) : FragmentManager.FragmentLifecycleCallbacks(),
    FragmentTracker<FragmentActivity>, ReferenceCollection<FragmentEventSink> by listenerController {
}
