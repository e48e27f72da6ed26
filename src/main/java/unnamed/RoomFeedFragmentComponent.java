package unnamed;

import jp.co.valvilio.ichiba.feature.room.feed.RoomFeedFragment;

/**
 * Hilt_RoomFeedFragment casts its component to this in order to inject RoomFeedFragment.
 */
public interface RoomFeedFragmentComponent {
  void injectFragment(RoomFeedFragment roomFeedFragment);
}
