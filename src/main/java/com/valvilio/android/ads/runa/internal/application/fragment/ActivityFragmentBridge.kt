/*
 * Abstract base for tracking the fragments of a framework Activity on API O and later: it receives
 * FragmentManager lifecycle callbacks and forwards every ReferenceCollection call to the listener
 * collection it is given.
 */
package com.valvilio.android.ads.runa.internal.application.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.app.FragmentManager

@TargetApi(android.os.Build.VERSION_CODES.O)
internal abstract class ActivityFragmentBridge(
    protected val listenerController: ReferenceCollection<FragmentEventSink>
) : FragmentManager.FragmentLifecycleCallbacks(),
    FragmentTracker<Activity>, ReferenceCollection<FragmentEventSink> by listenerController {
}
