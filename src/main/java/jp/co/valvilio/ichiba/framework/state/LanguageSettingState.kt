/*
 * App-scope state exposing the app locale as nullable LiveData.
 */
package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData
import java.util.Locale

interface LanguageSettingState : AppScopeState {
    val appLocale: LiveData<Locale?>
}
