package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelWidget;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PointContainerView;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PriceShippingView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_cart, the purchase overlay's top section for a normal item: ItemCartBinder.
 */
public final class ItemCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final SaleLabelWidget saleLabel;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final TextView deliveryCaption;

  @NonNull
  public final TextView referencePrice;

  @NonNull
  public final PriceShippingView trackingHelper;

  @NonNull
  public final PointContainerView pointContainer;

  @NonNull
  public final Group directAddGroup;

  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView itemImage, @NonNull TextView itemTitle, @NonNull SaleLabelWidget saleLabel, @NonNull TextView itemStock, @NonNull TextView deliveryCaption, @NonNull TextView referencePrice, @NonNull PriceShippingView trackingHelper, @NonNull PointContainerView pointContainer, @NonNull Group directAddGroup) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.saleLabel = saleLabel;
    this.itemStock = itemStock;
    this.deliveryCaption = deliveryCaption;
    this.referencePrice = referencePrice;
    this.trackingHelper = trackingHelper;
    this.pointContainer = pointContainer;
    this.directAddGroup = directAddGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.sale_label;
      SaleLabelWidget saleLabel = ViewBindings.findChildViewById(rootView, id);
      if (saleLabel == null) {
        break missingId;
      }

      id = R.id.item_stock;
      TextView itemStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStock == null) {
        break missingId;
      }

      id = R.id.delivery_caption;
      TextView deliveryCaption = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCaption == null) {
        break missingId;
      }

      id = R.id.reference_price;
      TextView referencePrice = ViewBindings.findChildViewById(rootView, id);
      if (referencePrice == null) {
        break missingId;
      }

      id = R.id.tracking_helper;
      PriceShippingView trackingHelper = ViewBindings.findChildViewById(rootView, id);
      if (trackingHelper == null) {
        break missingId;
      }

      id = R.id.point_container;
      PointContainerView pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.direct_add_group;
      Group directAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (directAddGroup == null) {
        break missingId;
      }

      return new ItemCartBinding((ConstraintLayout) rootView, itemImage, itemTitle, saleLabel, itemStock, deliveryCaption, referencePrice, trackingHelper, pointContainer, directAddGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
