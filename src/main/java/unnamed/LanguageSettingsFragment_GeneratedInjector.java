package unnamed;

import jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsFragment;

/**
 * Hilt_LanguageSettingsFragment casts its component to this in order to inject
 * LanguageSettingsFragment.
 */
public interface LanguageSettingsFragment_GeneratedInjector {
  void injectFragment(LanguageSettingsFragment languageSettingsFragment);
}
