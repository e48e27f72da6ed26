package unnamed;

import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragment;

/**
 * Hilt_PointUpFragment casts its component to this in order to inject PointUpFragment.
 */
public interface PointUpFragmentInjector {
  void inject(PointUpFragment pointUpFragment);
}
