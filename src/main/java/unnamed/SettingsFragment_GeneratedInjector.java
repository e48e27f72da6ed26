package unnamed;

import jp.co.valvilio.ichiba.feature.settings.SettingsFragment;

/**
 * Hilt_SettingsFragment casts its component to this in order to inject SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectFragment(SettingsFragment settingsFragment);
}
