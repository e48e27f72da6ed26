package unnamed;

import jp.co.valvilio.ichiba.framework.state.AppScopeState;

public final class AppScopeStateFactory implements Provider3 {
  /**
   * Stateless. Each call asks the module for state built from the given mutable setting.
   */
  public static AppScopeState createAppScopeState(
      MutableLanguageSettingState mutableLanguageSettingState) {
    return ProvisionChecks.checkProvided(
        LanguageSettingModule.INSTANCE.provideLanguageSettingState(mutableLanguageSettingState));
  }
}
