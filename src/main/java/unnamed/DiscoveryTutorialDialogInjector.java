package unnamed;

import jp.co.valvilio.ichiba.feature.discovery.tutorial.DiscoveryTutorialDialog;

/**
 * Hilt_DiscoveryTutorialDialog casts its component to this in order to inject
 * DiscoveryTutorialDialog.
 */
public interface DiscoveryTutorialDialogInjector {
  void inject(DiscoveryTutorialDialog discoveryTutorialDialog);
}
