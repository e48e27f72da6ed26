package unnamed;

import jp.co.valvilio.ichiba.feature.buyagain.BuyAgainFragment;

/**
 * Hilt_BuyAgainFragment casts its component to this in order to inject BuyAgainFragment.
 */
public interface BuyAgainFragmentComponent {
  void injectBuyAgainFragment(BuyAgainFragment buyAgainFragment);
}
