package unnamed;

import jp.co.valvilio.ichiba.feature.video.player.VideoPlayerFullScreenActivity;

/**
 * Hilt_VideoPlayerFullScreenActivity casts its component to this in order to inject
 * VideoPlayerFullScreenActivity.
 */
public interface VideoPlayerFullScreenActivity_GeneratedInjector {
  void injectVideoPlayerFullScreenActivity(VideoPlayerFullScreenActivity videoPlayerFullScreenActivity);
}
