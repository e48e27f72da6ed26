/*
 * Holds typed references to every view of one search-result item row: images, name, price and
 * shipping-fee texts, rating, ranking, labels, filter buttons and two included sub-layouts.
 * inflate creates the layout detached and passes the tree to bind, which looks up each child by id
 * in a fixed order inside a labeled block. Either every lookup succeeds and a binding is built, or
 * the block is left at the first null result and a NullPointerException names that id's resource.
 * The included layouts get their own binding objects, and container is the root view itself.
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

import jp.co.valvilio.ichiba.feature.search.widget.CountingContainer;
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding for an included layout rather than a single view, built by
   * AsurakuSentenceBinding.bind from the child found under its id.
   */
  @NonNull
  public final AsurakuSentenceBinding asurakuSentenceLayout;

  @NonNull
  public final TextView beforeSalesPeriodLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final CountingContainer firstRowAttributes;

  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final ImageView icRanking;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final ConstraintLayout leftContainer;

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

  @NonNull
  public final TextView priceWithShippingFeeSuffix;

  @NonNull
  public final AutoResizeTextView productFilterBtn;

  @NonNull
  public final ConstraintLayout rankingPrize;

  @NonNull
  public final TextView rankingTxt;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final AutoResizeTextView reviewTotal;

  @NonNull
  public final SaleEventWidget saleEvent;

  @NonNull
  public final CountingContainer secondRowAttributes;

  @NonNull
  public final NetworkImageView shopImage;

  @NonNull
  public final TextView shopName;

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
   * Like asurakuSentenceLayout, a nested binding built from the included view found under its id.
   */
  @NonNull
  public final SubscriptionBinding subscriptionOptionLayout;

  @NonNull
  public final TextView unitPriceDisplay;

  /**
   * Stores the given references without checks; the NonNull annotations have no runtime effect, so
   * every check for missing views happens in bind.
   */
  public ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsurakuSentenceBinding asurakuSentenceLayout,
      @NonNull TextView beforeSalesPeriodLabel, @NonNull ConstraintLayout container,
      @NonNull TextView couponLabel, @NonNull CountingContainer firstRowAttributes,
      @NonNull FlexboxLayout flowLayout, @NonNull TextView freeShipping,
      @NonNull ImageView icRanking, @NonNull NetworkImageView itemImage, @NonNull TextView itemName,
      @NonNull NumberRangeTextView itemPrice, @NonNull ConstraintLayout leftContainer,
      @NonNull ImageButton overflowMenu, @NonNull AutoResizeTextView pointHttCard,
      @NonNull AutoResizeTextView pointRate, @NonNull FlexboxLayout priceShippingFeeFlowLayout,
      @NonNull NumberRangeTextView priceWithShippingFee,
      @NonNull TextView priceWithShippingFeeSuffix, @NonNull AutoResizeTextView productFilterBtn,
      @NonNull ConstraintLayout rankingPrize, @NonNull TextView rankingTxt,
      @NonNull RatingBar reviewAverage, @NonNull AutoResizeTextView reviewTotal,
      @NonNull SaleEventWidget saleEvent, @NonNull CountingContainer secondRowAttributes,
      @NonNull NetworkImageView shopImage, @NonNull TextView shopName,
      @NonNull TextView shopRenovatingLabel, @NonNull ConstraintLayout similarImageFilterBtn,
      @NonNull ImageView similarImg, @NonNull TextView similarImgText,
      @NonNull TextView soldOutLabel, @NonNull SubscriptionBinding subscriptionOptionLayout,
      @NonNull TextView unitPriceDisplay) {
    this.rootView = rootView;
    this.asurakuSentenceLayout = asurakuSentenceLayout;
    this.beforeSalesPeriodLabel = beforeSalesPeriodLabel;
    this.container = container;
    this.couponLabel = couponLabel;
    this.firstRowAttributes = firstRowAttributes;
    this.flowLayout = flowLayout;
    this.freeShipping = freeShipping;
    this.icRanking = icRanking;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.leftContainer = leftContainer;
    this.overflowMenu = overflowMenu;
    this.pointHttCard = pointHttCard;
    this.pointRate = pointRate;
    this.priceShippingFeeFlowLayout = priceShippingFeeFlowLayout;
    this.priceWithShippingFee = priceWithShippingFee;
    this.priceWithShippingFeeSuffix = priceWithShippingFeeSuffix;
    this.productFilterBtn = productFilterBtn;
    this.rankingPrize = rankingPrize;
    this.rankingTxt = rankingTxt;
    this.reviewAverage = reviewAverage;
    this.reviewTotal = reviewTotal;
    this.saleEvent = saleEvent;
    this.secondRowAttributes = secondRowAttributes;
    this.shopImage = shopImage;
    this.shopName = shopName;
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
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching is done
    // below, and asking for it with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds5.item_search_result_search_item_list_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Each lookup first stores its id in id and breaks out of this block on null, so after the
    // block id holds the first missing view in lookup order. For example, if coupon_label is
    // absent, the two earlier lookups pass, the block ends there and the message names
    // coupon_label.
    missingId: {
      id = ViewIds11.asuraku_sentence_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The included layout is fetched as a plain View because its own binding class does the
      // typed lookups.
      View asurakuSentenceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (asurakuSentenceLayoutView == null) {
        break missingId;
      }
      // The nested binding is built at once, before before_sales_period_label or any later child
      // is looked up.
      AsurakuSentenceBinding asurakuSentenceLayout =
          AsurakuSentenceBinding.bind(asurakuSentenceLayoutView);

      id = ViewIds11.before_sales_period_label;
      TextView beforeSalesPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (beforeSalesPeriodLabel == null) {
        break missingId;
      }

      // The root itself serves as container, since the child search never returns the root. id is
      // left unchanged, and a root that is not a ConstraintLayout throws ClassCastException here,
      // after the first two lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds11.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = ViewIds11.first_row_attributes;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException at this assignment instead of breaking out.
      CountingContainer firstRowAttributes = ViewBindings.findChildViewById(rootView, id);
      if (firstRowAttributes == null) {
        break missingId;
      }

      id = ViewIds11.flow_layout;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = ViewIds11.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = ViewIds11.ic_ranking;
      ImageView icRanking = ViewBindings.findChildViewById(rootView, id);
      if (icRanking == null) {
        break missingId;
      }

      id = ViewIds11.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ViewIds11.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = ViewIds11.item_price;
      // item_price and price_with_shipping_fee must both be NumberRangeTextView; any other view
      // class at either id fails with ClassCastException.
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ViewIds11.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ViewIds11.overflow_menu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = ViewIds11.point_htt_card;
      // point_htt_card, point_rate, product_filter_btn and review_total all require
      // AutoResizeTextView, not a plain TextView.
      AutoResizeTextView pointHttCard = ViewBindings.findChildViewById(rootView, id);
      if (pointHttCard == null) {
        break missingId;
      }

      id = ViewIds11.point_rate;
      AutoResizeTextView pointRate = ViewBindings.findChildViewById(rootView, id);
      if (pointRate == null) {
        break missingId;
      }

      id = ViewIds11.price_shipping_fee_flow_layout;
      FlexboxLayout priceShippingFeeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceShippingFeeFlowLayout == null) {
        break missingId;
      }

      id = ViewIds11.price_with_shipping_fee;
      NumberRangeTextView priceWithShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (priceWithShippingFee == null) {
        break missingId;
      }

      id = ViewIds11.price_with_shipping_fee_suffix;
      TextView priceWithShippingFeeSuffix = ViewBindings.findChildViewById(rootView, id);
      if (priceWithShippingFeeSuffix == null) {
        break missingId;
      }

      id = ViewIds11.product_filter_btn;
      AutoResizeTextView productFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (productFilterBtn == null) {
        break missingId;
      }

      id = ViewIds11.ranking_prize;
      // ranking_prize and similar_image_filter_btn are ConstraintLayout containers, found the same
      // way as single views.
      ConstraintLayout rankingPrize = ViewBindings.findChildViewById(rootView, id);
      if (rankingPrize == null) {
        break missingId;
      }

      id = ViewIds11.ranking_txt;
      TextView rankingTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankingTxt == null) {
        break missingId;
      }

      id = ViewIds11.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = ViewIds11.review_total;
      AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = ViewIds11.sale_event;
      SaleEventWidget saleEvent = ViewBindings.findChildViewById(rootView, id);
      if (saleEvent == null) {
        break missingId;
      }

      id = ViewIds11.second_row_attributes;
      CountingContainer secondRowAttributes = ViewBindings.findChildViewById(rootView, id);
      if (secondRowAttributes == null) {
        break missingId;
      }

      id = ViewIds11.shop_image;
      NetworkImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = ViewIds11.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = ViewIds11.shop_renovating_label;
      TextView shopRenovatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopRenovatingLabel == null) {
        break missingId;
      }

      id = ViewIds11.similar_image_filter_btn;
      ConstraintLayout similarImageFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (similarImageFilterBtn == null) {
        break missingId;
      }

      id = ViewIds11.similar_img;
      ImageView similarImg = ViewBindings.findChildViewById(rootView, id);
      if (similarImg == null) {
        break missingId;
      }

      id = ViewIds11.similar_img_text;
      TextView similarImgText = ViewBindings.findChildViewById(rootView, id);
      if (similarImgText == null) {
        break missingId;
      }

      id = ViewIds11.sold_out_label;
      TextView soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      id = ViewIds11.subscription_option_layout;
      // The second included layout, handled like asuraku_sentence_layout: found as a plain View,
      // then bound by its own binding class.
      View subscriptionOptionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptionLayoutView == null) {
        break missingId;
      }
      SubscriptionBinding subscriptionOptionLayout =
          SubscriptionBinding.bind(subscriptionOptionLayoutView);

      id = ViewIds11.unit_price_display;
      // This is the last of 33 lookups, so the binding is built only when every child id resolves.
      TextView unitPriceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceDisplay == null) {
        break missingId;
      }

      // container is passed twice, as rootView and as container, so getRoot and the container
      // field return the same view.
      return new ItemSearchResultBinding(container, asurakuSentenceLayout, beforeSalesPeriodLabel,
          container, couponLabel, firstRowAttributes, flowLayout, freeShipping, icRanking,
          itemImage, itemName, itemPrice, leftContainer, overflowMenu, pointHttCard, pointRate,
          priceShippingFeeFlowLayout, priceWithShippingFee, priceWithShippingFeeSuffix,
          productFilterBtn, rankingPrize, rankingTxt, reviewAverage, reviewTotal, saleEvent,
          secondRowAttributes, shopImage, shopName, shopRenovatingLabel, similarImageFilterBtn,
          similarImg, similarImgText, soldOutLabel, subscriptionOptionLayout, unitPriceDisplay);
    }
    // Reached only through break; getResourceName turns the saved numeric id into its full
    // resource name, such as one ending in id/coupon_label, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
