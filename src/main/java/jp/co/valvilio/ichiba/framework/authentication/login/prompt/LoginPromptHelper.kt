/*
 * Declares how a login prompt is shown when needed, given the current login state and callbacks
 * for both buttons and for cancel.
 */
package jp.co.valvilio.ichiba.framework.authentication.login.prompt

import android.content.Context

interface LoginPromptHelper {
    fun showLoginPromptIfNeeded(
        context: Context,
        isLoggedIn: Boolean,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ): Boolean
}
