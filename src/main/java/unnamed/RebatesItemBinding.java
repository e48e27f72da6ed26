package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Holds the views of the rebates_item layout that its fragment uses.
 */
public final class RebatesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final NetworkImageView shopLogo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pointBackRate;

  public RebatesItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView itemImage, @NonNull NetworkImageView shopLogo, @NonNull TextView priceText, @NonNull TextView pointBackRate) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.shopLogo = shopLogo;
    this.priceText = priceText;
    this.pointBackRate = pointBackRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rebates_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebatesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      NetworkImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.point_back_rate;
      TextView pointBackRate = ViewBindings.findChildViewById(rootView, id);
      if (pointBackRate == null) {
        break missingId;
      }

      return new RebatesItemBinding((LinearLayout) rootView, itemImage, shopLogo, priceText, pointBackRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
