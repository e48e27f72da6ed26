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
 * Binding of the feed gallery's item cell (FeedGalleryAdapter.ItemViewHolder); layout feed_gallery_item.
 */
public final class ItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final NotInterestedOverlay notInterestedOverlay;

  private ItemViewHolderBinding(@NonNull FrameLayout rootView, @NonNull NetworkImageView itemImage, @NonNull NotInterestedOverlay notInterestedOverlay) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.notInterestedOverlay = notInterestedOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderBinding bind(@NonNull View rootView) {
    NetworkImageView itemImage = rootView.findViewById(R.id.itemImage);
    if (itemImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemImage));
    }
    NotInterestedOverlay notInterestedOverlay = rootView.findViewById(R.id.notInterestedOverlay);
    if (notInterestedOverlay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.notInterestedOverlay));
    }
    return new ItemViewHolderBinding((FrameLayout) rootView, itemImage, notInterestedOverlay);
  }
}
