package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binding class for the item_purchase_history_order layout, written by hand: the views that its callers use.
 */
public final class OrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NetworkImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView orderMenu;

  @NonNull
  public final ThankYouShopLabel shopIcon39;

  @NonNull
  public final LinearLayout deliveryStatusContainer;

  @NonNull
  public final RecyclerView deliveryStatus;

  @NonNull
  public final RecyclerView itemList;

  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView shopImage, @NonNull TextView shopName, @NonNull ImageView orderMenu, @NonNull ThankYouShopLabel shopIcon39, @NonNull LinearLayout deliveryStatusContainer, @NonNull RecyclerView deliveryStatus, @NonNull RecyclerView itemList) {
    this.root = rootView;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.orderMenu = orderMenu;
    this.shopIcon39 = shopIcon39;
    this.deliveryStatusContainer = deliveryStatusContainer;
    this.deliveryStatus = deliveryStatus;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_image;
      NetworkImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }
      id = R.id.order_menu;
      ImageView orderMenu = ViewBindings.findChildViewById(rootView, id);
      if (orderMenu == null) {
        break missingId;
      }
      id = R.id.shop_icon_39;
      ThankYouShopLabel shopIcon39 = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon39 == null) {
        break missingId;
      }
      id = R.id.delivery_status_container;
      LinearLayout deliveryStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusContainer == null) {
        break missingId;
      }
      id = R.id.delivery_status;
      RecyclerView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      return new OrderItemBinding((ConstraintLayout) rootView, shopImage, shopName, orderMenu, shopIcon39, deliveryStatusContainer, deliveryStatus, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
