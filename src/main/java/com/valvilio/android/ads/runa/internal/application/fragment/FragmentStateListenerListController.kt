/*
 * Keeps event sinks as weak references in a synchronized list, so a registered sink can still be
 * garbage-collected. initialize can replace the list with one from FragmentDiModule's
 * stateListenerProvider, and in test mode it resets that provider first.
 */
package com.valvilio.android.ads.runa.internal.application.fragment

import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.runa.internal.di.DiModule.FragmentDiModule
import com.valvilio.android.ads.runa.internal.util.containsRef
import com.valvilio.android.ads.runa.internal.util.removeAllRefs
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import java.util.Collections

internal class FragmentStateListenerListController()
    : ReferenceCollection<FragmentEventSink> {

    private var stateListenerList =
        Collections.synchronizedList(mutableListOf<WeakReference<FragmentEventSink>>())

    override fun getFragments():  MutableList<WeakReference<FragmentEventSink>> = stateListenerList


    /**
     * Duplicates are not checked, so a sink added twice receives each notification twice.
     */
    override fun add(target: FragmentEventSink): Boolean =
        stateListenerList.add(WeakReference(target))

    @VisibleForTesting
    override fun initialize(isTest: Boolean) {
        if (isTest) {
            FragmentDiModule.stateListenerProvider.reset()
        }
        // This replaces the list reference, and entries from the old list are not copied over.
        stateListenerList = FragmentDiModule.stateListenerProvider.get()
    }

    /**
     * The emptiness check runs outside the lock. Iteration holds the list's own lock, because
     * iterating a synchronizedList is not synchronized by itself. Only a NullPointerException from
     * the notifier is caught; any other exception ends the loop and reaches the caller.
     */
    override fun forEachFragment(errorTag : String, notifier: (Int, WeakReference<FragmentEventSink>) -> Unit) {
        if(stateListenerList.isEmpty()) return

        synchronized(stateListenerList) {
            stateListenerList.forEachIndexed { index, reference ->
                try {
                    notifier(index, reference)
                } catch (ex: NullPointerException) {
                    Track.error(
                        "",
                        "",
                        "FragmentStateListenerListController|notify",
                        ex,
                        "NullPointerException"
                    )
                }
            }
        }
    }

    override fun trimTo(index: Int) {
        // Only the one element at index is removed, and the index must be in range.
        stateListenerList.removeAt(index)
    }

    override fun contains(target: FragmentEventSink): Boolean =
        stateListenerList.containsRef(target)

    override fun remove(target: FragmentEventSink) {
        stateListenerList.removeAllRefs(target)
    }
}
