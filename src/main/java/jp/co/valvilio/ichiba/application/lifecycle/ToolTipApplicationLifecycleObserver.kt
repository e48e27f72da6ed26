/*
 * Initialises the ToolTip widget with the application context when the application is created; the
 * owner argument is not used.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class ToolTipApplicationLifecycleObserver(private val application: Context) :
    ApplicationLifecycleObserver {
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onCreate(owner: LifecycleOwner) {
        // Each delivery of onCreate calls init again, because this class keeps no guard against
        // repeated calls.
        ToolTip.init(application)
    }
}
