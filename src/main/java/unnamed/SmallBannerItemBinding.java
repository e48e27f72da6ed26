package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_small_banner_pair, a column of two small shop banners (the lower one may be absent).
 */
public final class SmallBannerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView topBannerImage;

  @NonNull
  public final NetworkImageView bottomBannerImage;

  public SmallBannerItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView topBannerImage, @NonNull NetworkImageView bottomBannerImage) {
    this.rootView = rootView;
    this.topBannerImage = topBannerImage;
    this.bottomBannerImage = bottomBannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_banner_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_banner_image;
      NetworkImageView topBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (topBannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_banner_image;
      NetworkImageView bottomBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerImage == null) {
        break missingId;
      }

      return new SmallBannerItemBinding((LinearLayout) rootView, topBannerImage, bottomBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
