package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.feature.feedgallery.video.GalleryPlayerView;
import jp.co.valvilio.ichiba.feature.feedgallery.view.NotInterestedOverlay;

/**
 * Binding of the feed gallery's video cell (FeedGalleryAdapter.VideoViewHolder); layout feed_gallery_video.
 */
public final class PlayerViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleryPlayerView playerView;

  @NonNull
  public final NotInterestedOverlay notInterestedOverlay;

  private PlayerViewHolderBinding(@NonNull FrameLayout rootView, @NonNull GalleryPlayerView playerView, @NonNull NotInterestedOverlay notInterestedOverlay) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.notInterestedOverlay = notInterestedOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewHolderBinding bind(@NonNull View rootView) {
    GalleryPlayerView playerView = rootView.findViewById(R.id.playerView);
    if (playerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.playerView));
    }
    NotInterestedOverlay notInterestedOverlay = rootView.findViewById(R.id.notInterestedOverlay);
    if (notInterestedOverlay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.notInterestedOverlay));
    }
    return new PlayerViewHolderBinding((FrameLayout) rootView, playerView, notInterestedOverlay);
  }
}
