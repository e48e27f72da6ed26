package unnamed;

import jp.co.valvilio.ichiba.feature.video.player.VideoPlayerActivity;

/**
 * Hilt_VideoPlayerActivity casts its component to this in order to inject VideoPlayerActivity.
 */
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
