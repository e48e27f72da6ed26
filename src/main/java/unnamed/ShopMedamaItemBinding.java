package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_s8_shop_medama_item, its section on the item page.
 */
public final class ShopMedamaItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final NetworkImageView medamaItemImage;

  @NonNull
  public final TextView medamaItemName;

  @NonNull
  public final NumberRangeTextView medamaItemPrice;

  @NonNull
  public final View rootPaddingView;

  @NonNull
  public final LinearLayout medamaItemContainer;

  private ShopMedamaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView overflowMenu, @NonNull NetworkImageView medamaItemImage, @NonNull TextView medamaItemName, @NonNull NumberRangeTextView medamaItemPrice, @NonNull View rootPaddingView, @NonNull LinearLayout medamaItemContainer) {
    this.rootView = rootView;
    this.overflowMenu = overflowMenu;
    this.medamaItemImage = medamaItemImage;
    this.medamaItemName = medamaItemName;
    this.medamaItemPrice = medamaItemPrice;
    this.rootPaddingView = rootPaddingView;
    this.medamaItemContainer = medamaItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMedamaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMedamaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_s8_shop_medama_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMedamaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.medama_item_image;
      NetworkImageView medamaItemImage = ViewBindings.findChildViewById(rootView, id);
      if (medamaItemImage == null) {
        break missingId;
      }

      id = R.id.medama_item_name;
      TextView medamaItemName = ViewBindings.findChildViewById(rootView, id);
      if (medamaItemName == null) {
        break missingId;
      }

      id = R.id.medama_item_price;
      NumberRangeTextView medamaItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (medamaItemPrice == null) {
        break missingId;
      }

      id = R.id.root_padding_view;
      View rootPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (rootPaddingView == null) {
        break missingId;
      }

      id = R.id.medama_item_container;
      LinearLayout medamaItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (medamaItemContainer == null) {
        break missingId;
      }

      return new ShopMedamaItemBinding((LinearLayout) rootView, overflowMenu, medamaItemImage, medamaItemName, medamaItemPrice, rootPaddingView, medamaItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
