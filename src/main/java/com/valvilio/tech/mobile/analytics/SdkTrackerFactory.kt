/*
 * Builds the analytics tracker. It resolves an endpoint for the context, stores it under a key
 * built from the package name, then creates the tracker from that same resolved value.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import androidx.annotation.RestrictTo
import unnamed.EndpointResolver
import unnamed.EndpointStore
import unnamed.Tracker
import unnamed.TrackerFactory
import unnamed.TrackerProvider

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class SdkTrackerFactory : TrackerFactory {

    override fun createTracker(context: Context): Tracker {
        val evaluator = EndpointResolver.instance.resolve(context)
        // Records the resolved endpoint under a package-scoped key
        EndpointStore.instance.store(
            context,
            "${context.packageName}.sdk.endpoint",
            "default_endpoint",
            evaluator
        )
        // The store call comes first, so the resolved endpoint is saved before the tracker is
        // created.
        val tracker = TrackerProvider.instance.create(context, evaluator)
        return tracker
    }
}
