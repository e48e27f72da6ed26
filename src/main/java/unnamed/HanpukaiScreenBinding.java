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
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.HanpukaiDeliveryItemDetailsView;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PointContainerView;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PriceShippingView;

/**
 * Binds hanpukai_price_points_section_view, HanpukaiPricePointsSectionView (the hanpukai price and points section).
 */
public final class HanpukaiScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView baseDualPrice;

  @NonNull
  public final PriceShippingView basePriceContainer;

  @NonNull
  public final PointContainerView basePointContainer;

  @NonNull
  public final DeliveryCycleView baseBuyingClub;

  @NonNull
  public final LinearLayout firstDeliveryGroup;

  @NonNull
  public final TextView firstDualPrice;

  @NonNull
  public final PriceShippingView firstPriceContainer;

  @NonNull
  public final PointContainerView firstPointContainer;

  @NonNull
  public final HanpukaiDeliveryItemDetailsView firstBuyingClub;

  @NonNull
  public final TextView secondDelivery;

  @NonNull
  public final TextView helpLink;

  private HanpukaiScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView baseDualPrice, @NonNull PriceShippingView basePriceContainer, @NonNull PointContainerView basePointContainer, @NonNull DeliveryCycleView baseBuyingClub, @NonNull LinearLayout firstDeliveryGroup, @NonNull TextView firstDualPrice, @NonNull PriceShippingView firstPriceContainer, @NonNull PointContainerView firstPointContainer, @NonNull HanpukaiDeliveryItemDetailsView firstBuyingClub, @NonNull TextView secondDelivery, @NonNull TextView helpLink) {
    this.rootView = rootView;
    this.baseDualPrice = baseDualPrice;
    this.basePriceContainer = basePriceContainer;
    this.basePointContainer = basePointContainer;
    this.baseBuyingClub = baseBuyingClub;
    this.firstDeliveryGroup = firstDeliveryGroup;
    this.firstDualPrice = firstDualPrice;
    this.firstPriceContainer = firstPriceContainer;
    this.firstPointContainer = firstPointContainer;
    this.firstBuyingClub = firstBuyingClub;
    this.secondDelivery = secondDelivery;
    this.helpLink = helpLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HanpukaiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HanpukaiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hanpukai_price_points_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HanpukaiScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_dual_price;
      TextView baseDualPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseDualPrice == null) {
        break missingId;
      }

      id = R.id.base_price_container;
      PriceShippingView basePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (basePriceContainer == null) {
        break missingId;
      }

      id = R.id.base_point_container;
      PointContainerView basePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (basePointContainer == null) {
        break missingId;
      }

      id = R.id.base_buying_club;
      DeliveryCycleView baseBuyingClub = ViewBindings.findChildViewById(rootView, id);
      if (baseBuyingClub == null) {
        break missingId;
      }

      id = R.id.first_delivery_group;
      LinearLayout firstDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstDeliveryGroup == null) {
        break missingId;
      }

      id = R.id.first_dual_price;
      TextView firstDualPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstDualPrice == null) {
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

      id = R.id.first_buying_club;
      HanpukaiDeliveryItemDetailsView firstBuyingClub = ViewBindings.findChildViewById(rootView, id);
      if (firstBuyingClub == null) {
        break missingId;
      }

      id = R.id.second_delivery;
      TextView secondDelivery = ViewBindings.findChildViewById(rootView, id);
      if (secondDelivery == null) {
        break missingId;
      }

      id = R.id.help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      return new HanpukaiScreenBinding((LinearLayout) rootView, baseDualPrice, basePriceContainer, basePointContainer, baseBuyingClub, firstDeliveryGroup, firstDualPrice, firstPriceContainer, firstPointContainer, firstBuyingClub, secondDelivery, helpLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
