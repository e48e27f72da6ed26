/*
 * Stores one boolean per dialog class under the class's simple name plus "_shown". Every instance
 * of the same dialog class therefore shares one flag, and the flag reads false until it is set.
 */
package jp.co.valvilio.ichiba.notification.permission

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler
import jp.co.valvilio.ichiba.notification.permission.dialog.BaseNotificationRequestDialog

/**
 * Preferences storing whether each notification permission dialog was shown
 */
class RequestDialogPreferences(
    context: Context
) : PreferenceHandler(RequestDialogPreferences::class.java.simpleName, context) {
    fun isDialogShown(dialogImpl: BaseNotificationRequestDialog): Boolean {
        return getBoolean("${dialogImpl.javaClass.simpleName}_shown", false)
    }

    fun setDialogShown(dialogImpl: BaseNotificationRequestDialog, shown: Boolean = true) {
        putBoolean("${dialogImpl.javaClass.simpleName}_shown", shown)
    }
}
