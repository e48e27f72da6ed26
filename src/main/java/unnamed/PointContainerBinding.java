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
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;

/**
 * Binds point_container, its section on the item page.
 */
public final class PointContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spuDisclaimer;

  @NonNull
  public final NumberRangeTextView pointInfoText;

  @NonNull
  public final TextView pointRateText;

  @NonNull
  public final TextView homeTownTaxDisclaimer;

  @NonNull
  public final TextView pointInfoButton;

  @NonNull
  public final TextView superDealInfo;

  @NonNull
  public final TextView pointPeriodEndText;

  @NonNull
  public final TextView superDealDisclaimer;

  @NonNull
  public final TextView pointsSubscriptionDisclaimer;

  @NonNull
  public final TextView subscriptionDisclaimer;

  @NonNull
  public final TextView superDealSubscriptionDisclaimer;

  @NonNull
  public final TextView subscriptionDiscountDisclaimer;

  private PointContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView spuDisclaimer, @NonNull NumberRangeTextView pointInfoText, @NonNull TextView pointRateText, @NonNull TextView homeTownTaxDisclaimer, @NonNull TextView pointInfoButton, @NonNull TextView superDealInfo, @NonNull TextView pointPeriodEndText, @NonNull TextView superDealDisclaimer, @NonNull TextView pointsSubscriptionDisclaimer, @NonNull TextView subscriptionDisclaimer, @NonNull TextView superDealSubscriptionDisclaimer, @NonNull TextView subscriptionDiscountDisclaimer) {
    this.rootView = rootView;
    this.spuDisclaimer = spuDisclaimer;
    this.pointInfoText = pointInfoText;
    this.pointRateText = pointRateText;
    this.homeTownTaxDisclaimer = homeTownTaxDisclaimer;
    this.pointInfoButton = pointInfoButton;
    this.superDealInfo = superDealInfo;
    this.pointPeriodEndText = pointPeriodEndText;
    this.superDealDisclaimer = superDealDisclaimer;
    this.pointsSubscriptionDisclaimer = pointsSubscriptionDisclaimer;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
    this.superDealSubscriptionDisclaimer = superDealSubscriptionDisclaimer;
    this.subscriptionDiscountDisclaimer = subscriptionDiscountDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spu_disclaimer;
      TextView spuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (spuDisclaimer == null) {
        break missingId;
      }

      id = R.id.point_info_text;
      NumberRangeTextView pointInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoText == null) {
        break missingId;
      }

      id = R.id.point_rate_text;
      TextView pointRateText = ViewBindings.findChildViewById(rootView, id);
      if (pointRateText == null) {
        break missingId;
      }

      id = R.id.home_town_tax_disclaimer;
      TextView homeTownTaxDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (homeTownTaxDisclaimer == null) {
        break missingId;
      }

      id = R.id.point_info_button;
      TextView pointInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoButton == null) {
        break missingId;
      }

      id = R.id.super_deal_info;
      TextView superDealInfo = ViewBindings.findChildViewById(rootView, id);
      if (superDealInfo == null) {
        break missingId;
      }

      id = R.id.point_period_end_text;
      TextView pointPeriodEndText = ViewBindings.findChildViewById(rootView, id);
      if (pointPeriodEndText == null) {
        break missingId;
      }

      id = R.id.super_deal_disclaimer;
      TextView superDealDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (superDealDisclaimer == null) {
        break missingId;
      }

      id = R.id.points_subscription_disclaimer;
      TextView pointsSubscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (pointsSubscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscription_disclaimer;
      TextView subscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.super_deal_subscription_disclaimer;
      TextView superDealSubscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (superDealSubscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscription_discount_disclaimer;
      TextView subscriptionDiscountDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountDisclaimer == null) {
        break missingId;
      }

      return new PointContainerBinding((LinearLayout) rootView, spuDisclaimer, pointInfoText, pointRateText, homeTownTaxDisclaimer, pointInfoButton, superDealInfo, pointPeriodEndText, superDealDisclaimer, pointsSubscriptionDisclaimer, subscriptionDisclaimer, superDealSubscriptionDisclaimer, subscriptionDiscountDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
