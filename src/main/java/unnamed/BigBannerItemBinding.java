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
 * Binds big_banner_item, its section on the item page.
 */
public final class BigBannerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView bigBannerImage;

  private BigBannerItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView bigBannerImage) {
    this.rootView = rootView;
    this.bigBannerImage = bigBannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_banner_image;
      NetworkImageView bigBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bigBannerImage == null) {
        break missingId;
      }

      return new BigBannerItemBinding((LinearLayout) rootView, bigBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
