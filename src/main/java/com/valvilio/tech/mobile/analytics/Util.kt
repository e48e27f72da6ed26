/*
 * Finds tracker factories named in a classpath properties file and creates them by reflection, and
 * adds small helpers for class lookup, intent component names and local broadcast registration.
 * loadTrackerFactories drives the flow: readFactoryNames yields class names, createTrackerFactory
 * turns each into an instance or null, and only non-null results are kept. Lookup failures become
 * an empty list or a null, so a bad entry or a missing resource means fewer factories rather than
 * an exception.
 */
package com.valvilio.tech.mobile.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.RestrictTo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.IOException
import java.util.Properties

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object Util {
    /**
     * @return A set of TrackerFactory instances.
     */
    fun loadTrackerFactories(classLoader: ClassLoader): Collection<Tracker.TrackerFactory> {
        // A HashSet removes duplicates only by the factories' own equals, so a name listed twice
        // gives two entries unless that class overrides it.
        val factories = HashSet<Tracker.TrackerFactory>()
        for (name in readFactoryNames(classLoader)) {
            createTrackerFactory(classLoader, name)?.apply { factories.add(this) }
        }
        return factories
    }

    fun isClassAvailable(clsName: String): Boolean {
        return try {
            Class.forName(clsName)
            true
        } catch (ex: ClassNotFoundException) {
            false
        }
    }

    private fun createTrackerFactory(classLoader: ClassLoader, factoryName: String): Tracker.TrackerFactory? {
        return try {
            // Needs an accessible no-argument constructor. The safe cast turns a class that is not
            // a TrackerFactory into null, and exceptions thrown by the constructor itself are not
            // caught here.
            classLoader.loadClass(factoryName).newInstance() as? Tracker.TrackerFactory
        } catch (ex: ClassNotFoundException) {
            null
        } catch (ex: ClassCastException) {
            null
        } catch (ex: IllegalAccessException) {
            null
        } catch (ex: InstantiationException) {
            null
        }
    }

    private fun readFactoryNames(classLoader: ClassLoader): List<String> {
        try {
            classLoader.getResourceAsStream("analytics.properties").let {
                val props = Properties()
                if (it != null) {
                    props.load(it)
                    it.close()
                }
                // The value is split on commas only, with no trimming, so each entry must be an
                // exact class name with no surrounding spaces.
                val factoriesProp = props.getProperty("factories", "")
                if (!factoriesProp.isNullOrEmpty()) {
                    return factoriesProp.split(",")
                }
            }
        } catch (ex: IOException) {}

        // Reached when the resource is absent, the property is empty or reading fails.
        return listOf()
    }

    @Suppress("unused")
    fun getComponentClassName(intent: Intent): String {
        // Returns an empty string when the intent names no explicit component.
        return intent.component?.className ?: ""
    }

    /**
     * Registers a BroadcastReceiver with LocalBroadcastManager for the given filter.
     * Does nothing if the androidx.localbroadcastmanager.content.LocalBroadcastManager class is not available.
     */
    @Deprecated("LocalBroadcastManager is deprecated")
    @Suppress("deprecation")
    fun registerLocalReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        when {
            isClassAvailable("androidx.localbroadcastmanager.content.LocalBroadcastManager") ->
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
            isClassAvailable("androidx.localbroadcastmanager.content.LocalBroadcastManager") ->
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
            else -> Unit
        }
    }
}
