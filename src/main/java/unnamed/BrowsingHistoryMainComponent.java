package unnamed;

import jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragment;

/**
 * Hilt_BrowsingHistoryMainFragment casts its component to this in order to inject
 * BrowsingHistoryMainFragment.
 */
public interface BrowsingHistoryMainComponent {
  void injectBrowsingHistoryMainFragment(BrowsingHistoryMainFragment browsingHistoryMainFragment);
}
