package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * View binding of item_shop_top_banner_small.xml (a small banner of the shop top's banner grid): written by hand in the shape of the bindings beside it.
 */
public final class BannerSmallItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetworkImageView widgetBannerSmallImage;

  private BannerSmallItemBinding(@NonNull View rootView, @NonNull NetworkImageView widgetBannerSmallImage) {
    this.rootView = rootView;
    this.widgetBannerSmallImage = widgetBannerSmallImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_top_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSmallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_banner_small_image;
      NetworkImageView widgetBannerSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBannerSmallImage == null) {
        break missingId;
      }

      return new BannerSmallItemBinding(rootView, widgetBannerSmallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
