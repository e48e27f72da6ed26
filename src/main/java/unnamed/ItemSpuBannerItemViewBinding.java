package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_spu_banner_item_view, the point-rate banner of the SPU dialog.
 */
public final class ItemSpuBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetworkImageView pointRateImageBanner;

  private ItemSpuBannerItemViewBinding(@NonNull FrameLayout rootView, @NonNull NetworkImageView pointRateImageBanner) {
    this.rootView = rootView;
    this.pointRateImageBanner = pointRateImageBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpuBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spu_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuBannerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.point_rate_image_banner;
      NetworkImageView pointRateImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (pointRateImageBanner == null) {
        break missingId;
      }

      return new ItemSpuBannerItemViewBinding((FrameLayout) rootView, pointRateImageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
