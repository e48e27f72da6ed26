/*
 * Builds an AppScopeState from language settings by delegating to LanguageSettingModule and
 * rejecting a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import jp.co.valvilio.ichiba.framework.state.AppScopeState;

public final class AppScopeStateFactory {
  public static AppScopeState createAppScopeState(
      LanguageSettings mutableLanguageSettingState) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        LanguageSettingModule.INSTANCE.provideLanguageSettingState(mutableLanguageSettingState));
  }
}
