package com.valvilio.android.ads.runa.om

import android.view.View

/**
 * OpenMeasurement Observer.
 */
internal object OpenMeasurementNativeObserver {
    /**
     * Plain list holding strong references to views until they are unregistered. The same view can
     * be added twice.
     */
    private val targets = mutableListOf<View>()

    /**
     * Number of View objects that are currently being observed.
     *
     * @return Number of View objects that are currently being observed.
     */
    fun count() = targets.size

    /**
     * Register a View object for be observed from omsdk.
     *
     * @param view of the View to be observed.
     */
    fun register(view: View) {
        targets.add(view)
    }

    /**
     * Unregister the View object from omsdk observation.
     *
     * @param view of the View to be unobserved.
     */
    fun unregister(view: View) {
        // Removes only the first matching occurrence. An absent view is ignored.
        targets.remove(view)
    }
}
