/*
 * Binds the search_item layout: inflate creates it, and bind collects twenty-four required
 * children in a fixed order. bind fails with the resource name of the first view that is missing.
 * Two entries, asuraku_sentence_layout and subscription_option_layout, are found as plain views
 * and wrapped by their own binding classes, so their inner views are reached through those nested
 * bindings. The root must be a ConstraintLayout, and every reference is fixed in the constructor.
 */
package unnamed;

import jp.co.valvilio.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.SquareNetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;
import jp.co.valvilio.lib.ui.widget.AutoSizeTextView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds a binding object for the included layout, not a view. AsurakuSentenceBinding.bind
   * builds it from the view found under asuraku_sentence_layout.
   */
  @NonNull
  public final AsurakuSentenceBinding asurakuSentenceLayout;

  @NonNull
  public final TextView beforeSalesPeriodLabel;

  /**
   * Distinct from rootView and infoContainer: a child ConstraintLayout found under the id
   * container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final SquareNetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final AutoResizeTextView pointHttCard;

  @NonNull
  public final AutoResizeTextView pointRate;

  @NonNull
  public final FlexboxLayout priceShippingFeeFlowLayout;

  @NonNull
  public final NumberRangeTextView priceWithShippingFee;

  /**
   * An AutoSizeTextView, unlike pointHttCard and pointRate, which are AutoResizeTextView.
   */
  @NonNull
  public final AutoSizeTextView priceWithShippingFeeSuffix;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final SaleEventWidget saleEvent;

  @NonNull
  public final TextView shopRenovatingLabel;

  @NonNull
  public final ConstraintLayout similarImageFilterBtn;

  @NonNull
  public final ImageView similarImg;

  @NonNull
  public final TextView similarImgText;

  @NonNull
  public final TextView soldOutLabel;

  /**
   * Like asurakuSentenceLayout, a nested binding built from the view under
   * subscription_option_layout.
   */
  @NonNull
  public final SubscriptionBinding subscriptionOptionLayout;

  @NonNull
  public final TextView unitPriceDisplay;

  /**
   * Arguments follow the same order as the lookups in bind, with the two nested bindings in the
   * slots of their included views.
   */
  public SearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsurakuSentenceBinding asurakuSentenceLayout,
      @NonNull TextView beforeSalesPeriodLabel, @NonNull ConstraintLayout container,
      @NonNull TextView couponLabel, @NonNull TextView freeShipping,
      @NonNull ConstraintLayout infoContainer, @NonNull SquareNetworkImageView itemImage,
      @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice,
      @NonNull ImageButton overflowMenu, @NonNull AutoResizeTextView pointHttCard,
      @NonNull AutoResizeTextView pointRate, @NonNull FlexboxLayout priceShippingFeeFlowLayout,
      @NonNull NumberRangeTextView priceWithShippingFee,
      @NonNull AutoSizeTextView priceWithShippingFeeSuffix, @NonNull RatingBar reviewAverage,
      @NonNull SaleEventWidget saleEvent, @NonNull TextView shopRenovatingLabel,
      @NonNull ConstraintLayout similarImageFilterBtn, @NonNull ImageView similarImg,
      @NonNull TextView similarImgText, @NonNull TextView soldOutLabel,
      @NonNull SubscriptionBinding subscriptionOptionLayout, @NonNull TextView unitPriceDisplay) {
    this.rootView = rootView;
    this.asurakuSentenceLayout = asurakuSentenceLayout;
    this.beforeSalesPeriodLabel = beforeSalesPeriodLabel;
    this.container = container;
    this.couponLabel = couponLabel;
    this.freeShipping = freeShipping;
    this.infoContainer = infoContainer;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.overflowMenu = overflowMenu;
    this.pointHttCard = pointHttCard;
    this.pointRate = pointRate;
    this.priceShippingFeeFlowLayout = priceShippingFeeFlowLayout;
    this.priceWithShippingFee = priceWithShippingFee;
    this.priceWithShippingFeeSuffix = priceWithShippingFeeSuffix;
    this.reviewAverage = reviewAverage;
    this.saleEvent = saleEvent;
    this.shopRenovatingLabel = shopRenovatingLabel;
    this.similarImageFilterBtn = similarImageFilterBtn;
    this.similarImg = similarImg;
    this.similarImgText = similarImgText;
    this.soldOutLabel = soldOutLabel;
    this.subscriptionOptionLayout = subscriptionOptionLayout;
    this.unitPriceDisplay = unitPriceDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Any missing view makes bind throw, even after the root was already added to the parent
    // above.
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Each step records its id before the search, and a null result breaks out of this block. That
    // skips the constructor call, so the code after the block reports that id.
    missingId: {
      id = R.id.asuraku_sentence_layout;
      // Held as a plain View because only its binding object is stored in the result.
      View asuraku_sentence_layout = ViewBindings.findChildViewById(rootView, id);
      if (asuraku_sentence_layout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      AsurakuSentenceBinding binding_asuraku_sentence_layout = AsurakuSentenceBinding.bind(asuraku_sentence_layout);

      // Lookups run in alphabetical order of the ids; when several views are missing, only the
      // first in that order is named.
      id = R.id.before_sales_period_label;
      // findChildViewById infers its type from this variable, so a view of another class under the
      // id throws ClassCastException on assignment.
      TextView beforeSalesPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (beforeSalesPeriodLabel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_image;
      SquareNetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.point_htt_card;
      AutoResizeTextView pointHttCard = ViewBindings.findChildViewById(rootView, id);
      if (pointHttCard == null) {
        break missingId;
      }

      id = R.id.point_rate;
      AutoResizeTextView pointRate = ViewBindings.findChildViewById(rootView, id);
      if (pointRate == null) {
        break missingId;
      }

      id = R.id.price_shipping_fee_flow_layout;
      FlexboxLayout priceShippingFeeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceShippingFeeFlowLayout == null) {
        break missingId;
      }

      id = R.id.price_with_shipping_fee;
      NumberRangeTextView priceWithShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (priceWithShippingFee == null) {
        break missingId;
      }

      id = R.id.price_with_shipping_fee_suffix;
      AutoSizeTextView priceWithShippingFeeSuffix = ViewBindings.findChildViewById(rootView, id);
      if (priceWithShippingFeeSuffix == null) {
        break missingId;
      }

      id = R.id.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      // SaleEventWidget is a custom view; this lookup only checks its presence and class, and
      // nothing here configures it.
      id = R.id.sale_event;
      SaleEventWidget saleEvent = ViewBindings.findChildViewById(rootView, id);
      if (saleEvent == null) {
        break missingId;
      }

      id = R.id.shop_renovating_label;
      TextView shopRenovatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopRenovatingLabel == null) {
        break missingId;
      }

      // Typed as ConstraintLayout despite the btn in its id, so the layout must declare that
      // class.
      id = R.id.similar_image_filter_btn;
      ConstraintLayout similarImageFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (similarImageFilterBtn == null) {
        break missingId;
      }

      id = R.id.similar_img;
      ImageView similarImg = ViewBindings.findChildViewById(rootView, id);
      if (similarImg == null) {
        break missingId;
      }

      id = R.id.similar_img_text;
      TextView similarImgText = ViewBindings.findChildViewById(rootView, id);
      if (similarImgText == null) {
        break missingId;
      }

      id = R.id.sold_out_label;
      TextView soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      id = R.id.subscription_option_layout;
      // Follows the same pattern as asuraku_sentence_layout: the view is looked up as a View,
      // checked for null, then wrapped.
      View subscription_option_layout = ViewBindings.findChildViewById(rootView, id);
      if (subscription_option_layout == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates and the remaining lookup for
      // unit_price_display is not done.
      SubscriptionBinding binding_subscription_option_layout = SubscriptionBinding.bind(subscription_option_layout);

      id = R.id.unit_price_display;
      // This is the last lookup; reaching the return means all twenty-four lookups succeeded.
      TextView unitPriceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new SearchItemBinding((ConstraintLayout) rootView, binding_asuraku_sentence_layout,
          beforeSalesPeriodLabel, container, couponLabel, freeShipping, infoContainer, itemImage,
          itemName, itemPrice, overflowMenu, pointHttCard, pointRate, priceShippingFeeFlowLayout,
          priceWithShippingFee, priceWithShippingFeeSuffix, reviewAverage, saleEvent,
          shopRenovatingLabel, similarImageFilterBtn, similarImg, similarImgText, soldOutLabel,
          binding_subscription_option_layout, unitPriceDisplay);
    }
    // Example: if only point_rate is absent, every earlier lookup succeeds and id ends as
    // R.id.point_rate. The message then ends with its name in package:id/point_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that message rather than through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
