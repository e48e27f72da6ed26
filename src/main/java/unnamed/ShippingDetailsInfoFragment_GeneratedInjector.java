package unnamed;

import jp.co.valvilio.ichiba.feature.shippingdetails.info.ShippingDetailsInfoFragment;

/**
 * Hilt_ShippingDetailsInfoFragment casts its component to this in order to inject
 * ShippingDetailsInfoFragment.
 */
public interface ShippingDetailsInfoFragment_GeneratedInjector {
  void injectShippingDetailsInfoFragment(ShippingDetailsInfoFragment shippingDetailsInfoFragment);
}
