/*
 * Initializes DevicePerformanceHelper when the application lifecycle reaches onCreate, after
 * running the interface's default onCreate.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.device.DevicePerformanceHelper
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class DevicePerformanceLifecycleObserver(
    private val devicePerformanceHelper: DevicePerformanceHelper
) : ApplicationLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Only onCreate is overridden, so this class never tears the helper down.
        devicePerformanceHelper.initialize()
    }
}
