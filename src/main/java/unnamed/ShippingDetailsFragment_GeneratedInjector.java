package unnamed;

import jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragment;

/**
 * Hilt_ShippingDetailsFragment casts its component to this in order to inject
 * ShippingDetailsFragment.
 */
public interface ShippingDetailsFragment_GeneratedInjector {
  void injectFragment(ShippingDetailsFragment shippingDetailsFragment);
}
