package unnamed;

import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpActivity;

/**
 * Hilt_PointUpActivity casts its component to this in order to inject PointUpActivity.
 */
public interface PointUpActivityInjector {
  void inject(PointUpActivity activity);
}
