package unnamed;

import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;

/**
 * Hilt_SettingsActivity casts its component to this in order to inject SettingsActivity.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectActivity(SettingsActivity settingsActivity);
}
