package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * Binds item_detail_cart_fly_anim_popup: the item image that flies to the cart.
 */
public final class ItemImagePopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetworkImageView itemImagePopup;

  public ItemImagePopupBinding(@NonNull FrameLayout rootView, @NonNull NetworkImageView itemImagePopup) {
    this.rootView = rootView;
    this.itemImagePopup = itemImagePopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.item_detail_cart_fly_anim_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds5.item_image_popup;
      NetworkImageView itemImagePopup = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePopup == null) {
        break missingId;
      }

      return new ItemImagePopupBinding((FrameLayout) rootView, itemImagePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
