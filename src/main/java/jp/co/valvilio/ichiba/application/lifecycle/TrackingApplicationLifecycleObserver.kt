/*
 * Sets the tracking locale through LocaleUtil when the application is created. It is a single
 * call, and the observer keeps no state of its own.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class TrackingApplicationLifecycleObserver(
    private val application: Context,
    private val trackingRepository: TrackingRepository
) :
    ApplicationLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // The locale is set from the context passed to the constructor, not from the lifecycle
        // owner.
        LocaleUtil.setTrackingLocale(application)
    }
}
