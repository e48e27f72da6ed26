package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.feature.feedgallery.view.NotInterestedOverlay;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binding of the feed gallery's content cell (FeedGalleryAdapter.ContentViewHolder); layout feed_gallery_content.
 */
public final class ContentViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetworkImageView itemContentImage;

  @NonNull
  public final NotInterestedOverlay notInterestedOverlay;

  private ContentViewHolderBinding(@NonNull FrameLayout rootView, @NonNull NetworkImageView itemContentImage, @NonNull NotInterestedOverlay notInterestedOverlay) {
    this.rootView = rootView;
    this.itemContentImage = itemContentImage;
    this.notInterestedOverlay = notInterestedOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_gallery_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewHolderBinding bind(@NonNull View rootView) {
    NetworkImageView itemContentImage = rootView.findViewById(R.id.itemContentImage);
    if (itemContentImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemContentImage));
    }
    NotInterestedOverlay notInterestedOverlay = rootView.findViewById(R.id.notInterestedOverlay);
    if (notInterestedOverlay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.notInterestedOverlay));
    }
    return new ContentViewHolderBinding((FrameLayout) rootView, itemContentImage, notInterestedOverlay);
  }
}
