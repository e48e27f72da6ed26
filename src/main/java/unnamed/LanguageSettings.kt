/*
 * Implements LanguageSettingState with an observable app locale that starts with no value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.util.Locale
import jp.co.valvilio.ichiba.framework.state.LanguageSettingState

class LanguageSettings: LanguageSettingState {
    override val appLocale: MutableLiveData<Locale?> = MutableLiveData<Locale?>()
}
