/*
 * Keeps one lazily created Tracker whose RatTracker field is filled by injection through the app
 * component when the instance is built.
 */
package jp.co.valvilio.android.common.tracking

import javax.inject.Inject
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

/**
 * Facade for trackers.
 */
@Deprecated("use ichiba rat new lib")

class Tracker private constructor() {

    @Inject
    lateinit var ratTracker: RatTracker

    init {
        SingletonComponentFactory.getAppComponent().injectTracker(this)
    }

    companion object {

        private var instance: Tracker? = null

        /**
         * Return an instance of [Tracker].
         *
         * @return The instance of [Tracker].
         */
        @JvmStatic
        fun getInstance(): Tracker {
            // Only the first call constructs, and so injects, the instance; later calls return the
            // stored one.
            if (instance == null) {
                instance = Tracker()
            }
            return instance as Tracker
        }
    }
}
