package unnamed;

import jp.co.valvilio.ichiba.feature.browsinghistory.shop.BrowsingHistoryShopFragment;

/**
 * Hilt_BrowsingHistoryShopFragment casts its component to this in order to inject
 * BrowsingHistoryShopFragment.
 */
public interface BrowsingHistoryShopComponent {
  void injectBrowsingHistoryShopFragment(BrowsingHistoryShopFragment browsingHistoryShopFragment);
}
