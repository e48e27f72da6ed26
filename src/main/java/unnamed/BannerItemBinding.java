/*
 * Builds a view binding for a banner layout whose root is itself a NetworkImageView, so the root
 * and image fields point to the same view. inflate creates the layout and hands its root to bind,
 * and bind can also take a view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public final NetworkImageView root;

  @NonNull
  public final NetworkImageView image;

  public BannerItemBinding(@NonNull NetworkImageView rootView, @NonNull NetworkImageView image) {
    this.root = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public NetworkImageView getRoot() {
    return root;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. Attaching
    // is done by hand below, and that needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds3.item_top_big_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NetworkImageView image = (NetworkImageView) rootView;

    return new BannerItemBinding((NetworkImageView) rootView, image);
  }
}
