/*
 * Binds the item_search_result_search_item_list_final_price layout to typed fields, so callers
 * reach each child view without doing their own lookups. inflate creates the view tree without
 * attaching it, optionally adds it to the parent, and then hands it to bind. bind looks up each
 * required child by id in a fixed order and wraps the two included sub-layouts in their own
 * binding objects. It then passes every result to the constructor. All fields are final and set
 * once, so a binding stays tied to the view tree it was built from, and bind throws rather than
 * return a partial binding.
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

public final class FinalPriceItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it, and bind gets it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. bind wraps the child found under asuraku_sentence_layout
   * with AsurakuSentenceBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final AsurakuSentenceBinding asurakuSentenceLayout;

  @NonNull
  public final TextView beforeSalesPeriodLabel;

  /**
   * Same object as rootView, because bind casts the root instead of looking up an id. A change
   * made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final View divider;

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
   * A nested binding, built the same way as asurakuSentenceLayout from the child under
   * subscription_option_layout.
   */
  @NonNull
  public final SubscriptionBinding subscriptionOptionLayout;

  /**
   * Only stores the references it is given and does no lookups or checks. A caller other than bind
   * has to pass views that come from one tree themselves.
   */
  public FinalPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsurakuSentenceBinding asurakuSentenceLayout,
      @NonNull TextView beforeSalesPeriodLabel, @NonNull ConstraintLayout container,
      @NonNull TextView couponLabel, @NonNull View divider, @NonNull TextView finalPriceLabel,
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
    this.container = container;
    this.couponLabel = couponLabel;
    this.divider = divider;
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
   * Returns the root typed as ConstraintLayout, narrowing the plain View return type declared by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static FinalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind expects, instead
    // of the parent. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_search_result_search_item_list_final_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception comes after the
    // view has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the casts below throw
   * ClassCastException. Each call builds a new binding, with no caching.
   */
  @NonNull
  public static FinalPriceItemBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and reports its resource name.
    int id;
    // Every null lookup breaks out of this labeled block, which skips the return. Control then
    // falls through to the exception at the end, and id still holds the lookup that failed.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed.
      // Because the checks run in this order, if coupon_label and divider were both absent the
      // message would name coupon_label only.
      id = R.id.asuraku_sentence_layout;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when nothing matches.
      View asurakuSentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (asurakuSentenceLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view turns out to be missing and the method throws.
      AsurakuSentenceBinding binding_asurakuSentenceLayout = AsurakuSentenceBinding.bind(asurakuSentenceLayout);

      id = R.id.before_sales_period_label;
      // The generic lookup is cast to the declared type. A child with this id but a different view
      // class throws ClassCastException here instead of breaking out.
      TextView beforeSalesPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (beforeSalesPeriodLabel == null) {
        break missingId;
      }

      // container needs no lookup and no null check, because it is the root itself. The root is
      // cast here and again in the constructor call.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so a child of any view class with this id passes the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.final_price_label;
      TextView finalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLabel == null) {
        break missingId;
      }

      id = R.id.final_price_row;
      ConstraintLayout finalPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceRow == null) {
        break missingId;
      }

      id = R.id.final_price_value;
      NumberRangeTextView finalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceValue == null) {
        break missingId;
      }

      id = R.id.first_row_attributes;
      CountingContainer firstRowAttributes = ViewBindings.findChildViewById(rootView, id);
      if (firstRowAttributes == null) {
        break missingId;
      }

      id = R.id.ic_ranking;
      ImageView icRanking = ViewBindings.findChildViewById(rootView, id);
      if (icRanking == null) {
        break missingId;
      }

      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.layout_final_price;
      ConstraintLayout layoutFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinalPrice == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.points_value;
      NumberRangeTextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_value;
      NumberRangeTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.product_filter_btn;
      AutoResizeTextView productFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (productFilterBtn == null) {
        break missingId;
      }

      id = R.id.ranking_prize;
      ConstraintLayout rankingPrize = ViewBindings.findChildViewById(rootView, id);
      if (rankingPrize == null) {
        break missingId;
      }

      id = R.id.ranking_txt;
      TextView rankingTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankingTxt == null) {
        break missingId;
      }

      id = R.id.remaining_points_info;
      ImageView remainingPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainingPointsInfo == null) {
        break missingId;
      }

      id = R.id.remaining_points_value;
      NumberRangeTextView remainingPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingPointsValue == null) {
        break missingId;
      }

      id = R.id.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = R.id.review_total;
      AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = R.id.sale_event;
      SaleEventWidget saleEvent = ViewBindings.findChildViewById(rootView, id);
      if (saleEvent == null) {
        break missingId;
      }

      id = R.id.second_row_attributes;
      CountingContainer secondRowAttributes = ViewBindings.findChildViewById(rootView, id);
      if (secondRowAttributes == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shipping_value;
      NumberRangeTextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
        break missingId;
      }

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

      id = R.id.shop_renovating_label;
      TextView shopRenovatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopRenovatingLabel == null) {
        break missingId;
      }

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
      // Looked up as a plain View because only its id is checked here. Its typed children are
      // resolved by SubscriptionBinding.bind on the next step.
      View subscriptionOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptionLayout == null) {
        break missingId;
      }
      SubscriptionBinding binding_subscriptionOptionLayout = SubscriptionBinding.bind(subscriptionOptionLayout);

      // Each local is non-null at this point, which matches the @NonNull constructor parameters.
      // The root cast repeats the one made for container.
      return new FinalPriceItemBinding((ConstraintLayout) rootView, binding_asurakuSentenceLayout,
          beforeSalesPeriodLabel, container, couponLabel, divider, finalPriceLabel, finalPriceRow,
          finalPriceValue, firstRowAttributes, icRanking, itemImage, itemName, layoutFinalPrice,
          leftContainer, overflowMenu, pointsLabel, pointsValue, priceLabel, priceValue,
          productFilterBtn, rankingPrize, rankingTxt, remainingPointsInfo, remainingPointsValue,
          reviewAverage, reviewTotal, saleEvent, secondRowAttributes, shippingLabel, shippingValue,
          shopImage, shopName, shopRenovatingLabel, similarImageFilterBtn, similarImg,
          similarImgText, soldOutLabel, binding_subscriptionOptionLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing sold_out_label gives a name ending in id/sold_out_label. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind only ever returns a binding whose
    // required views are all present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
