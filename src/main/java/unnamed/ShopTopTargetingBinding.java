package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_targeting, a targeting large-image section: its text or image title and its list.
 */
public final class ShopTopTargetingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shopTopTargetingImageText;

  @NonNull
  public final NetworkImageView shopTopTargetingImageTitleImage;

  @NonNull
  public final RecyclerView recyclerView;

  public ShopTopTargetingBinding(@NonNull LinearLayout rootView, @NonNull TextView shopTopTargetingImageText, @NonNull NetworkImageView shopTopTargetingImageTitleImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.shopTopTargetingImageText = shopTopTargetingImageText;
    this.shopTopTargetingImageTitleImage = shopTopTargetingImageTitleImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTopTargetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTopTargetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_targeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTopTargetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_top_targeting_image_text;
      TextView shopTopTargetingImageText = ViewBindings.findChildViewById(rootView, id);
      if (shopTopTargetingImageText == null) {
        break missingId;
      }

      id = R.id.shop_top_targeting_image_title_image;
      NetworkImageView shopTopTargetingImageTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (shopTopTargetingImageTitleImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ShopTopTargetingBinding((LinearLayout) rootView, shopTopTargetingImageText, shopTopTargetingImageTitleImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
