/*
 * Holds typed references to the nineteen views of the card-campaign layout, the root plus eighteen
 * children, so callers use fields instead of repeated lookups. inflate builds the tree from
 * LayoutResources3.fragment_card_campaign, optionally adds it to a parent and hands the root to
 * bind. bind fetches each child by its ViewIds5 id in a fixed order. It stops at the first absent
 * one and throws; otherwise it passes all the views to the constructor. When built through bind,
 * every field refers to a view inside the tree returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class CardCampaignBinding implements ViewBinding {
  /**
   * The layout root itself. bind casts it to CoordinatorLayout, so a root of any other type fails
   * with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView cardCampaignAmountLabel;

  @NonNull
  public final TextView cardCampaignAmountPrice;

  @NonNull
  public final LinearLayout cardCampaignContainer;

  @NonNull
  public final AppCompatButton cardCampaignDetailsButton;

  @NonNull
  public final NetworkImageView cardCampaignImage;

  @NonNull
  public final TextView cardCampaignNotice;

  @NonNull
  public final TextView cardCampaignPointLabel;

  @NonNull
  public final TextView cardCampaignPointPrice;

  @NonNull
  public final TextView cardCampaignTotalLabel;

  @NonNull
  public final TextView cardCampaignTotalPrice;

  @NonNull
  public final TextView cardCampaignUnderTitle;

  @NonNull
  public final LinearLayout discountPriceContainer;

  @NonNull
  public final LinearLayout originalPriceContainer;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final LinearLayout pointPriceContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the given references and checks nothing. The presence checks live in bind, which
   * reaches this constructor only after every lookup found its view.
   */
  public CardCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cardCampaignAmountLabel, @NonNull TextView cardCampaignAmountPrice,
      @NonNull LinearLayout cardCampaignContainer,
      @NonNull AppCompatButton cardCampaignDetailsButton,
      @NonNull NetworkImageView cardCampaignImage, @NonNull TextView cardCampaignNotice,
      @NonNull TextView cardCampaignPointLabel, @NonNull TextView cardCampaignPointPrice,
      @NonNull TextView cardCampaignTotalLabel, @NonNull TextView cardCampaignTotalPrice,
      @NonNull TextView cardCampaignUnderTitle, @NonNull LinearLayout discountPriceContainer,
      @NonNull LinearLayout originalPriceContainer, @NonNull LinearLayout parentContainer,
      @NonNull LinearLayout pointPriceContainer, @NonNull LinearLayout priceContainer,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardCampaignAmountLabel = cardCampaignAmountLabel;
    this.cardCampaignAmountPrice = cardCampaignAmountPrice;
    this.cardCampaignContainer = cardCampaignContainer;
    this.cardCampaignDetailsButton = cardCampaignDetailsButton;
    this.cardCampaignImage = cardCampaignImage;
    this.cardCampaignNotice = cardCampaignNotice;
    this.cardCampaignPointLabel = cardCampaignPointLabel;
    this.cardCampaignPointPrice = cardCampaignPointPrice;
    this.cardCampaignTotalLabel = cardCampaignTotalLabel;
    this.cardCampaignTotalPrice = cardCampaignTotalPrice;
    this.cardCampaignUnderTitle = cardCampaignUnderTitle;
    this.discountPriceContainer = discountPriceContainer;
    this.originalPriceContainer = originalPriceContainer;
    this.parentContainer = parentContainer;
    this.pointPriceContainer = pointPriceContainer;
    this.priceContainer = priceContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than
    // parent, while parent still supplies layout parameters. Attaching is done separately below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(LayoutResources3.fragment_card_campaign, parent, false);
    // With attachToParent true, parent must be non-null for addView. With false, parent may be
    // null, and the root stays detached for the caller to add later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root whose descendants carry all eighteen ids with matching view types. It returns a
   * filled binding or throws naming the first id that is absent.
   */
  @NonNull
  public static CardCampaignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // inside means all eighteen views were found.
    missingId: {
      id = ViewIds5.card_campaign_amount_label;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. The result is assigned to the declared type, so a
      // view of another class under this id throws ClassCastException instead.
      TextView cardCampaignAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignAmountLabel == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_amount_price;
      TextView cardCampaignAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignAmountPrice == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_container;
      LinearLayout cardCampaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignContainer == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_details_button;
      AppCompatButton cardCampaignDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignDetailsButton == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_image;
      NetworkImageView cardCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignImage == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_notice;
      TextView cardCampaignNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignNotice == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_point_label;
      TextView cardCampaignPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignPointLabel == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_point_price;
      TextView cardCampaignPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignPointPrice == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_total_label;
      TextView cardCampaignTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignTotalLabel == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_total_price;
      TextView cardCampaignTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignTotalPrice == null) {
        break missingId;
      }

      id = ViewIds5.card_campaign_under_title;
      TextView cardCampaignUnderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignUnderTitle == null) {
        break missingId;
      }

      id = ViewIds5.discount_price_container;
      LinearLayout discountPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceContainer == null) {
        break missingId;
      }

      id = ViewIds5.original_price_container;
      LinearLayout originalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceContainer == null) {
        break missingId;
      }

      id = ViewIds5.parent_container;
      LinearLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = ViewIds5.point_price_container;
      LinearLayout pointPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointPriceContainer == null) {
        break missingId;
      }

      id = ViewIds5.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = ViewIds5.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup. Order only decides which id is reported when several are missing,
      // because the first absent one ends the search.
      id = ViewIds5.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextViews would still
      // compile but bind the wrong views, so keep both orders in step.
      return new CardCampaignBinding((CoordinatorLayout) rootView, cardCampaignAmountLabel,
          cardCampaignAmountPrice, cardCampaignContainer, cardCampaignDetailsButton,
          cardCampaignImage, cardCampaignNotice, cardCampaignPointLabel, cardCampaignPointPrice,
          cardCampaignTotalLabel, cardCampaignTotalPrice, cardCampaignUnderTitle,
          discountPriceContainer, originalPriceContainer, parentContainer, pointPriceContainer,
          priceContainer, title, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // lookups succeed up to card_campaign_notice and that one returns null, id still holds
    // ViewIds5.card_campaign_notice, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
