package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.DeliveryCycleView;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PointContainerView;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PriceShippingView;
import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

/**
 * Binds item_purchase, SubscriptionPricePointsSectionView (the price and points section of an item bought normally or as a subscription).
 */
public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout normalPriceArea;

  @NonNull
  public final RadioButton normalPurchaseRadio;

  @NonNull
  public final TextView referencePrice;

  @NonNull
  public final PriceShippingView priceTracker;

  @NonNull
  public final PointContainerView standardPointContainer;

  @NonNull
  public final LinearLayout subscriptionPriceArea;

  @NonNull
  public final ItemPurchaseSubscriptionSelectionBinding subscriptionSelection;

  @NonNull
  public final TextView firstDelivery;

  @NonNull
  public final LinearLayout firstDeliveryGroup;

  @NonNull
  public final PriceShippingView firstPriceContainer;

  @NonNull
  public final PointContainerView firstPointContainer;

  @NonNull
  public final TextView secondDelivery;

  @NonNull
  public final PriceShippingView secondPriceContainer;

  @NonNull
  public final PointContainerView secondPointContainer;

  @NonNull
  public final DeliveryCycleView deliveryCycleView;

  @NonNull
  public final TextView helpLink;

  @NonNull
  public final TextView subscriptionUnsupportedArea;

  private ItemPurchaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout normalPriceArea, @NonNull RadioButton normalPurchaseRadio, @NonNull TextView referencePrice, @NonNull PriceShippingView priceTracker, @NonNull PointContainerView standardPointContainer, @NonNull LinearLayout subscriptionPriceArea, @NonNull ItemPurchaseSubscriptionSelectionBinding subscriptionSelection, @NonNull TextView firstDelivery, @NonNull LinearLayout firstDeliveryGroup, @NonNull PriceShippingView firstPriceContainer, @NonNull PointContainerView firstPointContainer, @NonNull TextView secondDelivery, @NonNull PriceShippingView secondPriceContainer, @NonNull PointContainerView secondPointContainer, @NonNull DeliveryCycleView deliveryCycleView, @NonNull TextView helpLink, @NonNull TextView subscriptionUnsupportedArea) {
    this.rootView = rootView;
    this.normalPriceArea = normalPriceArea;
    this.normalPurchaseRadio = normalPurchaseRadio;
    this.referencePrice = referencePrice;
    this.priceTracker = priceTracker;
    this.standardPointContainer = standardPointContainer;
    this.subscriptionPriceArea = subscriptionPriceArea;
    this.subscriptionSelection = subscriptionSelection;
    this.firstDelivery = firstDelivery;
    this.firstDeliveryGroup = firstDeliveryGroup;
    this.firstPriceContainer = firstPriceContainer;
    this.firstPointContainer = firstPointContainer;
    this.secondDelivery = secondDelivery;
    this.secondPriceContainer = secondPriceContainer;
    this.secondPointContainer = secondPointContainer;
    this.deliveryCycleView = deliveryCycleView;
    this.helpLink = helpLink;
    this.subscriptionUnsupportedArea = subscriptionUnsupportedArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normal_price_area;
      LinearLayout normalPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceArea == null) {
        break missingId;
      }

      id = R.id.radio_btn_normal_purchase;
      RadioButton normalPurchaseRadio = ViewBindings.findChildViewById(rootView, id);
      if (normalPurchaseRadio == null) {
        break missingId;
      }

      id = R.id.reference_price;
      TextView referencePrice = ViewBindings.findChildViewById(rootView, id);
      if (referencePrice == null) {
        break missingId;
      }

      id = R.id.price_tracker;
      PriceShippingView priceTracker = ViewBindings.findChildViewById(rootView, id);
      if (priceTracker == null) {
        break missingId;
      }

      id = R.id.standard_point_container;
      PointContainerView standardPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (standardPointContainer == null) {
        break missingId;
      }

      id = R.id.subscription_price_area;
      LinearLayout subscriptionPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceArea == null) {
        break missingId;
      }

      id = R.id.subscription_selection_view;
      View subscriptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSelection == null) {
        break missingId;
      }
      ItemPurchaseSubscriptionSelectionBinding binding_subscriptionSelection = ItemPurchaseSubscriptionSelectionBinding.bind(subscriptionSelection);

      id = R.id.first_delivery;
      TextView firstDelivery = ViewBindings.findChildViewById(rootView, id);
      if (firstDelivery == null) {
        break missingId;
      }

      id = R.id.first_delivery_group;
      LinearLayout firstDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstDeliveryGroup == null) {
        break missingId;
      }

      id = R.id.first_price_container;
      PriceShippingView firstPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceContainer == null) {
        break missingId;
      }

      id = R.id.first_point_container;
      PointContainerView firstPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstPointContainer == null) {
        break missingId;
      }

      id = R.id.second_delivery;
      TextView secondDelivery = ViewBindings.findChildViewById(rootView, id);
      if (secondDelivery == null) {
        break missingId;
      }

      id = R.id.second_price_container;
      PriceShippingView secondPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceContainer == null) {
        break missingId;
      }

      id = R.id.second_point_container;
      PointContainerView secondPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondPointContainer == null) {
        break missingId;
      }

      id = R.id.delivery_cycle_view;
      DeliveryCycleView deliveryCycleView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCycleView == null) {
        break missingId;
      }

      id = R.id.help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.subscription_unsupported_area;
      TextView subscriptionUnsupportedArea = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUnsupportedArea == null) {
        break missingId;
      }

      return new ItemPurchaseBinding((LinearLayout) rootView, normalPriceArea, normalPurchaseRadio, referencePrice, priceTracker, standardPointContainer, subscriptionPriceArea, binding_subscriptionSelection, firstDelivery, firstDeliveryGroup, firstPriceContainer, firstPointContainer, secondDelivery, secondPriceContainer, secondPointContainer, deliveryCycleView, helpLink, subscriptionUnsupportedArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
