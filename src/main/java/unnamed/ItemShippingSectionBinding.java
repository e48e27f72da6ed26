/*
 * Binds the views of a shipping section layout to typed final fields. inflate creates the layout
 * and passes its root to bind. bind searches the root for each required child ID in a fixed order
 * and wraps the included cheapest-fee sub-layout in its own CheapestFeeBinding. It builds the
 * binding only when every lookup succeeds. The first ID that is not found stops the search, and
 * its resource name goes into a NullPointerException. The constructor sets each field once, so a
 * binding never changes which views it points to.
 */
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.DCPLabelWidget;

/**
 * Each field is a direct reference into one inflated view tree, so holding a binding keeps those
 * views reachable. Each call to inflate or bind produces a separate binding.
 */
public final class ItemShippingSectionBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout passed to bind, which getRoot returns. Every view field below was
   * found under it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView backOrderDeliveryDescription;

  @NonNull
  public final ImageView cheapestShipfeeDivider;

  @NonNull
  public final TextView cheapestShipfeeLeft;

  /**
   * Held as a LinearLayout, not a TextView. The type must match the lookup in bind, so changing
   * the layout element's type means changing this field and that lookup together.
   */
  @NonNull
  public final LinearLayout cheapestShipfeeRight;

  @NonNull
  public final TextView cheapestShipfeeSelectionRequired;

  @NonNull
  public final TextView cheapestShippingFee;

  /**
   * Not a view but a nested binding. bind builds it with CheapestFeeBinding.bind on the view found
   * under cheapest_shipping_fee_first_base.
   */
  @NonNull
  public final CheapestFeeBinding cheapestShippingFeeFirstBase;

  @NonNull
  public final TextView cheapestShippingMethod;

  @NonNull
  public final ImageView dcpInfoIcon;

  /**
   * Held as the custom DCPLabelWidget. The layout element with this ID must be that widget or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final DCPLabelWidget dcpLabel;

  @NonNull
  public final TextView dcpLandingPageLink;

  @NonNull
  public final ConstraintLayout dcpLandingPageLinkLayout;

  @NonNull
  public final TextView giftLeft;

  @NonNull
  public final TextView giftRight;

  @NonNull
  public final TextView inStockLeft;

  @NonNull
  public final TextView inStockRight;

  @NonNull
  public final TextView islandShippingFeeMessage;

  @NonNull
  public final TextView overseeShippingMsg;

  @NonNull
  public final ImageView prefectureDivider;

  @NonNull
  public final TextView prefectureLeft;

  @NonNull
  public final TextView prefectureRight;

  @NonNull
  public final TextView prefectureRightDefaultText;

  @NonNull
  public final ConstraintLayout prefectureRightLayout;

  @NonNull
  public final ImageView salesPeriodDivider;

  @NonNull
  public final TextView salesPeriodLeft;

  @NonNull
  public final TextView salesPeriodRight;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ConstraintLayout shippingInfoSection;

  @NonNull
  public final TextView shippingInfoTitle;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView shippingNoticeDisclaimer;

  @NonNull
  public final ImageView shippingNoticeDivider;

  /**
   * A ConstraintLayout Group, which is itself a View found by ID like the others. Setting its
   * visibility also applies to the views it references.
   */
  @NonNull
  public final Group shippingNoticeGroup;

  @NonNull
  public final TextView shippingNoticeLeft;

  @NonNull
  public final TextView shippingNoticeRight;

  @NonNull
  public final ConstraintLayout shippingNoticeRightLayout;

  /**
   * Bound to the ID shippping_notice_divider. That ID is separate from shipping_notice_divider,
   * which fills shippingNoticeDivider, so the two fields refer to different views.
   */
  @NonNull
  public final ImageView shippingNoticeDividerExtra;

  @NonNull
  public final TextView tariffMsg;

  @NonNull
  public final TextView termDiscount;

  /**
   * Stores the given references without checking them. The NonNull annotations are not enforced at
   * runtime, so only instances built by bind are known to have every view present.
   */
  public ItemShippingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backOrderDeliveryDescription, @NonNull ImageView cheapestShipfeeDivider,
      @NonNull TextView cheapestShipfeeLeft, @NonNull LinearLayout cheapestShipfeeRight,
      @NonNull TextView cheapestShipfeeSelectionRequired, @NonNull TextView cheapestShippingFee,
      @NonNull CheapestFeeBinding cheapestShippingFeeFirstBase,
      @NonNull TextView cheapestShippingMethod, @NonNull ImageView dcpInfoIcon,
      @NonNull DCPLabelWidget dcpLabel, @NonNull TextView dcpLandingPageLink,
      @NonNull ConstraintLayout dcpLandingPageLinkLayout, @NonNull TextView giftLeft,
      @NonNull TextView giftRight, @NonNull TextView inStockLeft, @NonNull TextView inStockRight,
      @NonNull TextView islandShippingFeeMessage, @NonNull TextView overseeShippingMsg,
      @NonNull ImageView prefectureDivider, @NonNull TextView prefectureLeft,
      @NonNull TextView prefectureRight, @NonNull TextView prefectureRightDefaultText,
      @NonNull ConstraintLayout prefectureRightLayout, @NonNull ImageView salesPeriodDivider,
      @NonNull TextView salesPeriodLeft, @NonNull TextView salesPeriodRight,
      @NonNull TextView seeAllButton, @NonNull ConstraintLayout shippingInfoSection,
      @NonNull TextView shippingInfoTitle, @NonNull TextView shippingLabel,
      @NonNull TextView shippingNoticeDisclaimer, @NonNull ImageView shippingNoticeDivider,
      @NonNull Group shippingNoticeGroup, @NonNull TextView shippingNoticeLeft,
      @NonNull TextView shippingNoticeRight, @NonNull ConstraintLayout shippingNoticeRightLayout,
      @NonNull ImageView shipppingNoticeDivider, @NonNull TextView tariffMsg,
      @NonNull TextView termDiscount) {
    this.root = rootView;
    this.backOrderDeliveryDescription = backOrderDeliveryDescription;
    this.cheapestShipfeeDivider = cheapestShipfeeDivider;
    this.cheapestShipfeeLeft = cheapestShipfeeLeft;
    this.cheapestShipfeeRight = cheapestShipfeeRight;
    this.cheapestShipfeeSelectionRequired = cheapestShipfeeSelectionRequired;
    this.cheapestShippingFee = cheapestShippingFee;
    this.cheapestShippingFeeFirstBase = cheapestShippingFeeFirstBase;
    this.cheapestShippingMethod = cheapestShippingMethod;
    this.dcpInfoIcon = dcpInfoIcon;
    this.dcpLabel = dcpLabel;
    this.dcpLandingPageLink = dcpLandingPageLink;
    this.dcpLandingPageLinkLayout = dcpLandingPageLinkLayout;
    this.giftLeft = giftLeft;
    this.giftRight = giftRight;
    this.inStockLeft = inStockLeft;
    this.inStockRight = inStockRight;
    this.islandShippingFeeMessage = islandShippingFeeMessage;
    this.overseeShippingMsg = overseeShippingMsg;
    this.prefectureDivider = prefectureDivider;
    this.prefectureLeft = prefectureLeft;
    this.prefectureRight = prefectureRight;
    this.prefectureRightDefaultText = prefectureRightDefaultText;
    this.prefectureRightLayout = prefectureRightLayout;
    this.salesPeriodDivider = salesPeriodDivider;
    this.salesPeriodLeft = salesPeriodLeft;
    this.salesPeriodRight = salesPeriodRight;
    this.seeAllButton = seeAllButton;
    this.shippingInfoSection = shippingInfoSection;
    this.shippingInfoTitle = shippingInfoTitle;
    this.shippingLabel = shippingLabel;
    this.shippingNoticeDisclaimer = shippingNoticeDisclaimer;
    this.shippingNoticeDivider = shippingNoticeDivider;
    this.shippingNoticeGroup = shippingNoticeGroup;
    this.shippingNoticeLeft = shippingNoticeLeft;
    this.shippingNoticeRight = shippingNoticeRight;
    this.shippingNoticeRightLayout = shippingNoticeRightLayout;
    // The constructor parameter shipppingNoticeDivider is stored under the field name
    // shippingNoticeDividerExtra.
    this.shippingNoticeDividerExtra = shipppingNoticeDivider;
    this.tariffMsg = tariffMsg;
    this.termDiscount = termDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return root;
  }

  @NonNull
  public static ItemShippingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view and makes it return the layout's root
    // instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_s9_shipping_section, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, not only from inflate. rootView must be a ConstraintLayout
   * holding every required ID. Otherwise a NullPointerException or ClassCastException is thrown
   * and no binding is returned.
   */
  @NonNull
  public static ItemShippingSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Every lookup that returns null breaks out of this block. The success path returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in alphabetical order of ID name, and the first missing one decides the error.
      // For example, with both gift_left and tariff_msg absent, id stops at gift_left and the
      // message names gift_left.
      id = R.id.back_order_delivery_description;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // has it. The result type is taken from the variable it is assigned to.
      TextView backOrderDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (backOrderDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.cheapest_shipfee_divider;
      ImageView cheapestShipfeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShipfeeDivider == null) {
        break missingId;
      }

      id = R.id.cheapest_shipfee_left;
      TextView cheapestShipfeeLeft = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShipfeeLeft == null) {
        break missingId;
      }

      id = R.id.cheapest_shipfee_right;
      // Assigned to a LinearLayout variable, so a view with this ID of another type fails here
      // with ClassCastException rather than with the missing-view error.
      LinearLayout cheapestShipfeeRight = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShipfeeRight == null) {
        break missingId;
      }

      id = R.id.cheapest_shipfee_selection_required;
      TextView cheapestShipfeeSelectionRequired = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShipfeeSelectionRequired == null) {
        break missingId;
      }

      id = R.id.cheapest_shipping_fee;
      TextView cheapestShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShippingFee == null) {
        break missingId;
      }

      id = R.id.cheapest_shipping_fee_first_base;
      // Kept as a plain View and handed to CheapestFeeBinding.bind on the next line, which builds
      // the nested binding for this sub-tree.
      View cheapestShippingFeeFirstBase = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShippingFeeFirstBase == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown here stops bind before the IDs after
      // cheapest_shipping_fee_first_base are checked.
      CheapestFeeBinding binding_cheapestShippingFeeFirstBase = CheapestFeeBinding.bind(cheapestShippingFeeFirstBase);

      id = R.id.cheapest_shipping_method;
      TextView cheapestShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (cheapestShippingMethod == null) {
        break missingId;
      }

      id = R.id.dcp_info_icon;
      ImageView dcpInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dcpInfoIcon == null) {
        break missingId;
      }

      id = R.id.dcp_label;
      DCPLabelWidget dcpLabel = ViewBindings.findChildViewById(rootView, id);
      if (dcpLabel == null) {
        break missingId;
      }

      id = R.id.dcp_landing_page_link;
      TextView dcpLandingPageLink = ViewBindings.findChildViewById(rootView, id);
      if (dcpLandingPageLink == null) {
        break missingId;
      }

      id = R.id.dcp_landing_page_link_layout;
      ConstraintLayout dcpLandingPageLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcpLandingPageLinkLayout == null) {
        break missingId;
      }

      id = R.id.gift_left;
      TextView giftLeft = ViewBindings.findChildViewById(rootView, id);
      if (giftLeft == null) {
        break missingId;
      }

      id = R.id.gift_right;
      TextView giftRight = ViewBindings.findChildViewById(rootView, id);
      if (giftRight == null) {
        break missingId;
      }

      id = R.id.in_stock_left;
      TextView inStockLeft = ViewBindings.findChildViewById(rootView, id);
      if (inStockLeft == null) {
        break missingId;
      }

      id = R.id.in_stock_right;
      TextView inStockRight = ViewBindings.findChildViewById(rootView, id);
      if (inStockRight == null) {
        break missingId;
      }

      id = R.id.island_shipping_fee_message;
      TextView islandShippingFeeMessage = ViewBindings.findChildViewById(rootView, id);
      if (islandShippingFeeMessage == null) {
        break missingId;
      }

      id = R.id.oversee_shipping_msg;
      TextView overseeShippingMsg = ViewBindings.findChildViewById(rootView, id);
      if (overseeShippingMsg == null) {
        break missingId;
      }

      id = R.id.prefecture_divider;
      ImageView prefectureDivider = ViewBindings.findChildViewById(rootView, id);
      if (prefectureDivider == null) {
        break missingId;
      }

      id = R.id.prefecture_left;
      TextView prefectureLeft = ViewBindings.findChildViewById(rootView, id);
      if (prefectureLeft == null) {
        break missingId;
      }

      id = R.id.prefecture_right;
      TextView prefectureRight = ViewBindings.findChildViewById(rootView, id);
      if (prefectureRight == null) {
        break missingId;
      }

      id = R.id.prefecture_right_default_text;
      TextView prefectureRightDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (prefectureRightDefaultText == null) {
        break missingId;
      }

      id = R.id.prefecture_right_layout;
      ConstraintLayout prefectureRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefectureRightLayout == null) {
        break missingId;
      }

      id = R.id.sales_period_divider;
      ImageView salesPeriodDivider = ViewBindings.findChildViewById(rootView, id);
      if (salesPeriodDivider == null) {
        break missingId;
      }

      id = R.id.sales_period_left;
      TextView salesPeriodLeft = ViewBindings.findChildViewById(rootView, id);
      if (salesPeriodLeft == null) {
        break missingId;
      }

      id = R.id.sales_period_right;
      TextView salesPeriodRight = ViewBindings.findChildViewById(rootView, id);
      if (salesPeriodRight == null) {
        break missingId;
      }

      id = R.id.see_all_button;
      // Looked up as a TextView, so any TextView subclass, such as a Button, satisfies it.
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.shipping_info_section;
      ConstraintLayout shippingInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoSection == null) {
        break missingId;
      }

      id = R.id.shipping_info_title;
      TextView shippingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoTitle == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shipping_notice_disclaimer;
      TextView shippingNoticeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeDisclaimer == null) {
        break missingId;
      }

      id = R.id.shipping_notice_divider;
      ImageView shippingNoticeDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeDivider == null) {
        break missingId;
      }

      id = R.id.shipping_notice_group;
      Group shippingNoticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeGroup == null) {
        break missingId;
      }

      id = R.id.shipping_notice_left;
      TextView shippingNoticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeLeft == null) {
        break missingId;
      }

      id = R.id.shipping_notice_right;
      TextView shippingNoticeRight = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeRight == null) {
        break missingId;
      }

      id = R.id.shipping_notice_right_layout;
      ConstraintLayout shippingNoticeRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeRightLayout == null) {
        break missingId;
      }

      id = R.id.shippping_notice_divider;
      // This ID is distinct from shipping_notice_divider looked up above, and both must be present
      // for bind to succeed.
      ImageView shippingNoticeDividerExtra = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoticeDividerExtra == null) {
        break missingId;
      }

      id = R.id.tariff_msg;
      TextView tariffMsg = ViewBindings.findChildViewById(rootView, id);
      if (tariffMsg == null) {
        break missingId;
      }

      id = R.id.term_discount;
      TextView termDiscount = ViewBindings.findChildViewById(rootView, id);
      if (termDiscount == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast needs rootView to be a
      // ConstraintLayout. A mismatch throws ClassCastException, which is not turned into the
      // missing-view message.
      return new ItemShippingSectionBinding((ConstraintLayout) rootView,
          backOrderDeliveryDescription, cheapestShipfeeDivider, cheapestShipfeeLeft,
          cheapestShipfeeRight, cheapestShipfeeSelectionRequired, cheapestShippingFee,
          binding_cheapestShippingFeeFirstBase, cheapestShippingMethod, dcpInfoIcon, dcpLabel,
          dcpLandingPageLink, dcpLandingPageLinkLayout, giftLeft, giftRight, inStockLeft,
          inStockRight, islandShippingFeeMessage, overseeShippingMsg, prefectureDivider,
          prefectureLeft, prefectureRight, prefectureRightDefaultText, prefectureRightLayout,
          salesPeriodDivider, salesPeriodLeft, salesPeriodRight, seeAllButton, shippingInfoSection,
          shippingInfoTitle, shippingLabel, shippingNoticeDisclaimer, shippingNoticeDivider,
          shippingNoticeGroup, shippingNoticeLeft, shippingNoticeRight, shippingNoticeRightLayout,
          shippingNoticeDividerExtra, tariffMsg, termDiscount);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the error
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing gift_left, the message is the fixed prefix followed by a name ending in
    // id/gift_left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
