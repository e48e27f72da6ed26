package unnamed;

import jp.co.valvilio.ichiba.feature.help.HelpFragment;

/**
 * Hilt_HelpFragment casts its component to this in order to inject HelpFragment.
 */
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
