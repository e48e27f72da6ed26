package unnamed;

import jp.co.valvilio.ichiba.feature.rproduct.RProductActivity;

/**
 * Hilt_RProductActivity casts its component to this in order to inject RProductActivity.
 */
public interface RProductActivityComponent {
  void injectRProductActivity(RProductActivity rProductActivity);
}
