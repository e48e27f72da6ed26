package unnamed;

import jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragment;

/**
 * Hilt_BrowsingHistoryItemFragment casts its component to this in order to inject
 * BrowsingHistoryItemFragment.
 */
public interface BrowsingHistoryItemComponent {
  void injectBrowsingHistoryItemFragment(BrowsingHistoryItemFragment browsingHistoryItemFragment);
}
