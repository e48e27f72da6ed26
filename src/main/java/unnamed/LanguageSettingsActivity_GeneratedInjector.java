package unnamed;

import jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsActivity;

/**
 * Hilt_LanguageSettingsActivity casts its component to this in order to inject
 * LanguageSettingsActivity.
 */
public interface LanguageSettingsActivity_GeneratedInjector {
  void injectActivity(LanguageSettingsActivity languageSettingsActivity);
}
