package unnamed;

import jp.co.valvilio.ichiba.feature.point.services.PointServicesFragment;

/**
 * Hilt_PointServicesFragment casts its component to this in order to inject PointServicesFragment.
 */
public interface PointServicesFragmentInjector {
  void injectPointServicesFragment(PointServicesFragment pointServicesFragment);
}
