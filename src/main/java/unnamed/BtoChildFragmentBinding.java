/*
 * Holds typed references to the fifteen child views of the fragment_bto_child layout, plus its
 * CoordinatorLayout root. inflate creates the hierarchy and hands the root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing. A binding is built
 * only when every lookup succeeds, so every child field of a binding returned by bind is non-null.
 * Callers use getRoot to place the layout and read the fields to fill the screen.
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

import jp.co.valvilio.ichiba.feature.item.widget.NumericPageIndicator;
import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.ichiba.framework.ui.widget.HtmlCaptionView;
import jp.co.valvilio.ichiba.framework.ui.widget.selectabletextview.SelectableTextView;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

/**
 * View binding for the fragment_bto_child layout.
 */
public final class BtoChildFragmentBinding implements ViewBinding {
  /**
   * The root is the inflated layout itself and is what getRoot returns; the other fields are its
   * descendants, found by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SelectableTextView btoItemName;

  @NonNull
  public final View cardTitleSeparator;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final RecyclerView galleryView;

  @NonNull
  public final HtmlCaptionView itemCaptionContent;

  @NonNull
  public final AutoResizeTextView itemCaptionTitle;

  @NonNull
  public final AutoResizeTextView itemPrice;

  @NonNull
  public final NumericPageIndicator pageIndicator;

  @NonNull
  public final TextView postageFlag;

  @NonNull
  public final LinearLayout priceViewContainer;

  @NonNull
  public final AppCompatButton productScreen;

  @NonNull
  public final TextView taxIncludedText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees they were all
   * found.
   */
  public BtoChildFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SelectableTextView btoItemName, @NonNull View cardTitleSeparator,
      @NonNull CloseButton closeButton, @NonNull LinearLayout descContainer,
      @NonNull RecyclerView galleryView, @NonNull HtmlCaptionView itemCaptionContent,
      @NonNull AutoResizeTextView itemCaptionTitle, @NonNull AutoResizeTextView itemPrice,
      @NonNull NumericPageIndicator pageIndicator, @NonNull TextView postageFlag,
      @NonNull LinearLayout priceViewContainer, @NonNull AppCompatButton productScreen,
      @NonNull TextView taxIncludedText, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btoItemName = btoItemName;
    this.cardTitleSeparator = cardTitleSeparator;
    this.closeButton = closeButton;
    this.descContainer = descContainer;
    this.galleryView = galleryView;
    this.itemCaptionContent = itemCaptionContent;
    this.itemCaptionTitle = itemCaptionTitle;
    this.itemPrice = itemPrice;
    this.pageIndicator = pageIndicator;
    this.postageFlag = postageFlag;
    this.priceViewContainer = priceViewContainer;
    this.productScreen = productScreen;
    this.taxIncludedText = taxIncludedText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtoChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false even when attaching, so the layout params still come from
    // parent; the root is then added by hand below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources3.fragment_bto_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so the returned binding wraps the same root view
    // that was added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants for each required id. A null result leaves
   * the labeled block while id still holds the id that failed.
   */
  @NonNull
  public static BtoChildFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check break to one shared error path instead of repeating
    // the throw. id is reassigned before each lookup, so it names the view being searched at the
    // moment of the break.
    missingId: {
      id = ViewIds5.bto_item_name;
      SelectableTextView btoItemName = ViewBindings.findChildViewById(rootView, id);
      if (btoItemName == null) {
        break missingId;
      }

      id = ViewIds5.card_title_separator;
      View cardTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleSeparator == null) {
        break missingId;
      }

      id = ViewIds5.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds5.desc_container;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = ViewIds5.gallery_view;
      RecyclerView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = ViewIds5.item_caption_content;
      HtmlCaptionView itemCaptionContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptionContent == null) {
        break missingId;
      }

      id = ViewIds5.item_caption_title;
      AutoResizeTextView itemCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptionTitle == null) {
        break missingId;
      }

      id = ViewIds5.item_price;
      AutoResizeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ViewIds5.page_indicator;
      NumericPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewIds5.postage_flag;
      TextView postageFlag = ViewBindings.findChildViewById(rootView, id);
      if (postageFlag == null) {
        break missingId;
      }

      id = ViewIds5.price_view_container;
      LinearLayout priceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceViewContainer == null) {
        break missingId;
      }

      id = ViewIds5.product_screen;
      AppCompatButton productScreen = ViewBindings.findChildViewById(rootView, id);
      if (productScreen == null) {
        break missingId;
      }

      id = ViewIds5.tax_included_text;
      TextView taxIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (taxIncludedText == null) {
        break missingId;
      }

      id = ViewIds5.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds5.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout's root to be
      // a CoordinatorLayout and throws ClassCastException otherwise.
      return new BtoChildFragmentBinding((CoordinatorLayout) rootView, btoItemName,
          cardTitleSeparator, closeButton, descContainer, galleryView, itemCaptionContent,
          itemCaptionTitle, itemPrice, pageIndicator, postageFlag, priceViewContainer,
          productScreen, taxIncludedText, title, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so a layout
    // without a toolbar gives a message ending in the toolbar id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
