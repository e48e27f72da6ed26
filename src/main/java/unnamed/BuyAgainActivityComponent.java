package unnamed;

import jp.co.valvilio.ichiba.feature.buyagain.BuyAgainActivity;

/**
 * Hilt_BuyAgainActivity casts its component to this in order to inject BuyAgainActivity.
 */
public interface BuyAgainActivityComponent {
  void injectBuyAgainActivity(BuyAgainActivity buyAgainActivity);
}
