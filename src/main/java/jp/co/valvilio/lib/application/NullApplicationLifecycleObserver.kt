/*
 * Implements all six DefaultLifecycleObserver callbacks for the entry
 * NullApplicationLifecycleObserverModule adds to the observer map, so any lifecycle event
 * delivered to this instance ends in an exception.
 */
package jp.co.valvilio.lib.application

import androidx.lifecycle.LifecycleOwner

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Placeholder Application Lifecycle Observer; every callback throws [IllegalAccessException].
 */
@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
internal class NullApplicationLifecycleObserver : ApplicationLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Kotlin declares no checked exceptions, so Java callers get this IllegalAccessException
        // without a throws clause.
        throw IllegalAccessException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        throw IllegalAccessException()
    }

    override fun onPause(owner: LifecycleOwner) {
        throw IllegalAccessException()
    }

    override fun onResume(owner: LifecycleOwner) {
        throw IllegalAccessException()
    }

    override fun onStart(owner: LifecycleOwner) {
        throw IllegalAccessException()
    }

    override fun onStop(owner: LifecycleOwner) {
        throw IllegalAccessException()
    }
}
