package unnamed;

import jp.co.valvilio.ichiba.feature.help.HelpActivity;

/**
 * Hilt_HelpActivity casts its component to this in order to inject HelpActivity.
 */
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
