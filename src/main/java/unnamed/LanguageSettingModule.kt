/*
 * Registers the given LanguageSettings object itself as the app-scope state under the
 * LanguageSettingState key.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.state.AppScopeState
import jp.co.valvilio.ichiba.framework.state.AppScopeStateKey
import jp.co.valvilio.ichiba.framework.state.LanguageSettingState

object LanguageSettingModule {

  @AppScopeStateKey(LanguageSettingState::class)
  fun provideLanguageSettingState(mutableLanguageSettingState: LanguageSettings): AppScopeState {
    return mutableLanguageSettingState
  }
}
