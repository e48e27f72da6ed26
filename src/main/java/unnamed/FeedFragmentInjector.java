package unnamed;

import jp.co.valvilio.ichiba.feature.feed.FeedFragment;

/**
 * Hilt_FeedFragment casts its component to this in order to inject FeedFragment.
 */
public interface FeedFragmentInjector {
  void inject(FeedFragment feedFragment);
}
