/*
 * Binds the search result row layout that carries a final price row, and exposes every child view,
 * plus two nested bindings, as final fields. inflate creates the view tree from the layout
 * resource and hands it to bind. bind resolves each required child by ID in a fixed order and
 * builds nested bindings for the asuraku sentence and subscription sub-layouts. It fails with the
 * resource name of the first ID not found. containerLayout is never looked up, because it is the
 * root itself.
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

import jp.co.valvilio.ichiba.feature.search.widget.CountingContainer;
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

/**
 * All fields are assigned once, in the constructor. The two nested binding fields hold binding
 * objects, not views, so their children are reached through those bindings.
 */
public final class SearchItemFinalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding that AsurakuSentenceBinding.bind builds from the sub-layout root found under
   * asuraku_sentence_layout.
   */
  @NonNull
  public final AsurakuSentenceBinding asurakuSentenceLayout;

  @NonNull
  public final TextView beforeSalesPeriodLabel;

  /**
   * The same object as rootView, since bind passes the cast root for both; changing the properties
   * of one changes the other.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView finalPriceLabel;

  @NonNull
  public final ConstraintLayout finalPriceRow;

  @NonNull
  public final NumberRangeTextView finalPriceValue;

  @NonNull
  public final CountingContainer firstRowAttributes;

  @NonNull
  public final ImageView icRanking;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout layoutFinalPrice;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final NumberRangeTextView pointsValue;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final NumberRangeTextView priceValue;

  @NonNull
  public final AutoResizeTextView productFilterBtn;

  @NonNull
  public final ConstraintLayout rankingPrize;

  @NonNull
  public final TextView rankingTxt;

  @NonNull
  public final ImageView remainingPointsInfo;

  @NonNull
  public final NumberRangeTextView remainingPointsValue;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final AutoResizeTextView reviewTotal;

  @NonNull
  public final SaleEventWidget saleEvent;

  @NonNull
  public final CountingContainer secondRowAttributes;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final NumberRangeTextView shippingValue;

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
   * Nested binding built from the view found under subscription_option_layout, which is the last
   * lookup in bind.
   */
  @NonNull
  public final SubscriptionBinding subscriptionOptionLayout;

  /**
   * Parameters follow the field order declared above, and bind passes them positionally. Adding a
   * field means updating both this parameter list and the constructor call at the end of bind.
   */
  public SearchItemFinalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsurakuSentenceBinding asurakuSentenceLayout,
      @NonNull TextView beforeSalesPeriodLabel, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView couponLabel, @NonNull TextView finalPriceLabel,
      @NonNull ConstraintLayout finalPriceRow, @NonNull NumberRangeTextView finalPriceValue,
      @NonNull CountingContainer firstRowAttributes, @NonNull ImageView icRanking,
      @NonNull NetworkImageView itemImage, @NonNull TextView itemName,
      @NonNull ConstraintLayout layoutFinalPrice, @NonNull ConstraintLayout leftContainer,
      @NonNull ImageButton overflowMenu, @NonNull TextView pointsLabel,
      @NonNull NumberRangeTextView pointsValue, @NonNull TextView priceLabel,
      @NonNull NumberRangeTextView priceValue, @NonNull AutoResizeTextView productFilterBtn,
      @NonNull ConstraintLayout rankingPrize, @NonNull TextView rankingTxt,
      @NonNull ImageView remainingPointsInfo, @NonNull NumberRangeTextView remainingPointsValue,
      @NonNull RatingBar reviewAverage, @NonNull AutoResizeTextView reviewTotal,
      @NonNull SaleEventWidget saleEvent, @NonNull CountingContainer secondRowAttributes,
      @NonNull TextView shippingLabel, @NonNull NumberRangeTextView shippingValue,
      @NonNull NetworkImageView shopImage, @NonNull TextView shopName,
      @NonNull TextView shopRenovatingLabel, @NonNull ConstraintLayout similarImageFilterBtn,
      @NonNull ImageView similarImg, @NonNull TextView similarImgText,
      @NonNull TextView soldOutLabel, @NonNull SubscriptionBinding subscriptionOptionLayout) {
    this.rootView = rootView;
    this.asurakuSentenceLayout = asurakuSentenceLayout;
    this.beforeSalesPeriodLabel = beforeSalesPeriodLabel;
    this.containerLayout = containerLayout;
    this.couponLabel = couponLabel;
    this.finalPriceLabel = finalPriceLabel;
    this.finalPriceRow = finalPriceRow;
    this.finalPriceValue = finalPriceValue;
    this.firstRowAttributes = firstRowAttributes;
    this.icRanking = icRanking;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.layoutFinalPrice = layoutFinalPrice;
    this.leftContainer = leftContainer;
    this.overflowMenu = overflowMenu;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.productFilterBtn = productFilterBtn;
    this.rankingPrize = rankingPrize;
    this.rankingTxt = rankingTxt;
    this.remainingPointsInfo = remainingPointsInfo;
    this.remainingPointsValue = remainingPointsValue;
    this.reviewAverage = reviewAverage;
    this.reviewTotal = reviewTotal;
    this.saleEvent = saleEvent;
    this.secondRowAttributes = secondRowAttributes;
    this.shippingLabel = shippingLabel;
    this.shippingValue = shippingValue;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.shopRenovatingLabel = shopRenovatingLabel;
    this.similarImageFilterBtn = similarImageFilterBtn;
    this.similarImg = similarImg;
    this.similarImgText = similarImgText;
    this.soldOutLabel = soldOutLabel;
    this.subscriptionOptionLayout = subscriptionOptionLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the row layout and binds it in one call; parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static SearchItemFinalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters and the returned view is
    // the row root that bind expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_search_result_search_item_list_final_price_ab_test,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemFinalPriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Each lookup writes its ID into id before searching, so when a check fails and breaks out, id
    // still names that view. The lookups run in this fixed order, so only the first missing ID is
    // reported.
    missingId: {
      id = ViewIds11.asuraku_sentence_layout;
      // Fetched as a plain View because it is the root of a sub-layout; that sub-layout's own
      // children are resolved by the nested bind call below.
      View asurakuSentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (asurakuSentenceLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything it throws is not caught here, so it propagates
      // instead of the missing-view exception for a later ID.
      AsurakuSentenceBinding binding_asurakuSentenceLayout = AsurakuSentenceBinding.bind(asurakuSentenceLayout);

      id = ViewIds11.before_sales_period_label;
      // findChildViewById is generic, so the declared type of the local fixes the expected view
      // class. A view with this ID but of another class fails with ClassCastException rather than
      // the missing-view message.
      TextView beforeSalesPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (beforeSalesPeriodLabel == null) {
        break missingId;
      }

      // The root view doubles as the container.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // containerLayout above needs no lookup because findChildViewById searches only the
      // descendants of rootView, never rootView itself, and that step leaves id unchanged. A root
      // that is not a ConstraintLayout has already failed there with ClassCastException. A root
      // that is not a ViewGroup makes every lookup return null, so the first ID is the one
      // reported.
      id = ViewIds11.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = ViewIds11.final_price_label;
      TextView finalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLabel == null) {
        break missingId;
      }

      id = ViewIds11.final_price_row;
      ConstraintLayout finalPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceRow == null) {
        break missingId;
      }

      id = ViewIds11.final_price_value;
      NumberRangeTextView finalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceValue == null) {
        break missingId;
      }

      id = ViewIds11.first_row_attributes;
      CountingContainer firstRowAttributes = ViewBindings.findChildViewById(rootView, id);
      if (firstRowAttributes == null) {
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

      id = ViewIds11.layout_final_price;
      ConstraintLayout layoutFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinalPrice == null) {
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

      id = ViewIds11.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = ViewIds11.points_value;
      NumberRangeTextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = ViewIds11.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = ViewIds11.price_value;
      NumberRangeTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = ViewIds11.product_filter_btn;
      AutoResizeTextView productFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (productFilterBtn == null) {
        break missingId;
      }

      id = ViewIds11.ranking_prize;
      ConstraintLayout rankingPrize = ViewBindings.findChildViewById(rootView, id);
      if (rankingPrize == null) {
        break missingId;
      }

      id = ViewIds11.ranking_txt;
      TextView rankingTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankingTxt == null) {
        break missingId;
      }

      id = ViewIds11.remaining_points_info;
      ImageView remainingPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainingPointsInfo == null) {
        break missingId;
      }

      id = ViewIds11.remaining_points_value;
      NumberRangeTextView remainingPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingPointsValue == null) {
        break missingId;
      }

      // RatingBar here is the imported framework widget class, so the view with this ID must be of
      // that class to pass the assignment cast.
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

      id = ViewIds11.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = ViewIds11.shipping_value;
      NumberRangeTextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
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

      // Nesting within the layout does not matter for similarImageFilterBtn, similarImg or
      // similarImgText: each search starts from rootView and covers all of its descendants.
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

      // Last lookup. Like the first, it yields a sub-layout root that goes to a nested bind
      // instead of being stored directly.
      id = ViewIds11.subscription_option_layout;
      View subscriptionOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptionLayout == null) {
        break missingId;
      }
      // As in the asuraku case, anything SubscriptionBinding.bind throws passes through uncaught.
      SubscriptionBinding binding_subscriptionOptionLayout = SubscriptionBinding.bind(subscriptionOptionLayout);

      // Reached only after all 36 lookups succeed. Arguments go positionally in constructor order,
      // with the two nested bindings in place of their raw views and containerLayout as a second
      // reference to the root.
      return new SearchItemFinalPriceBinding((ConstraintLayout) rootView,
          binding_asurakuSentenceLayout, beforeSalesPeriodLabel, containerLayout, couponLabel,
          finalPriceLabel, finalPriceRow, finalPriceValue, firstRowAttributes, icRanking, itemImage,
          itemName, layoutFinalPrice, leftContainer, overflowMenu, pointsLabel, pointsValue,
          priceLabel, priceValue, productFilterBtn, rankingPrize, rankingTxt, remainingPointsInfo,
          remainingPointsValue, reviewAverage, reviewTotal, saleEvent, secondRowAttributes,
          shippingLabel, shippingValue, shopImage, shopName, shopRenovatingLabel,
          similarImageFilterBtn, similarImg, similarImgText, soldOutLabel,
          binding_subscriptionOptionLayout);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing layout child must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
