/*
 * Placeholder helper, bound to the base interface key, that never shows a dialog; every call to it
 * throws.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import android.content.Context
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class NullNotificationPermissionHelper @Inject constructor() : NotificationPermissionHelper {
    override fun showPermissionDialogIfNecessary(
        context: Context,
        pushTypeResponse: PushTypeResponse?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit,
    ): Boolean {
        // The method throws instead of returning a Boolean, so an error appears when the helper is
        // used, not when the factory hands it out.
        throw IllegalAccessException()
    }
}
