/*
 * Declares a check that may show a locale prompt, calling back on confirm, decline or cancel, and
 * returning a Boolean.
 */
package jp.co.valvilio.ichiba.framework.locale

import android.content.Context

interface LocalePromptHelper {
   fun showLocalePromptIfNeeded(
       context: Context,
       onPositiveButtonClick: () -> Unit,
       onNegativeButtonClick: () -> Unit,
       onDialogCancel : () -> Unit
   ): Boolean
}
