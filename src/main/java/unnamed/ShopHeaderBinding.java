/*
 * View binding for a shop header whose root is an AppBarLayout holding shop identity views, rating
 * views, a point-up row, a kanban image with a name placeholder, a soy button, a tab layout and a
 * thank-you label. bind casts the root, looks up twenty-one children by ID in a fixed order, and
 * either passes them all to the constructor or throws naming the first missing ID. The constructor
 * stores each view in a public final field, several under shorter names than their parameters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.BookmarkIconView;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

/**
 * Parameters arrive in the same order bind passes them; some are stored under field names that
 * differ from the parameter names.
 */
public final class ShopHeaderBinding implements ViewBinding { public ShopHeaderBinding(@NonNull AppBarLayout rootView,@NonNull AppBarLayout appBarLayout,@NonNull BookmarkIconView headerShopButtonBookmark,@NonNull ImageView headerShopButtonPopmenu,@NonNull NetworkImageView headerShopIcon,@NonNull ImageView headerShopIconPlaceholder,@NonNull AutoResizeTextView headerShopName,@NonNull LinearLayout headerShopPointUpContainer,@NonNull TextView headerShopPointUpDetail,@NonNull ImageView headerShopPointUpIcon,@NonNull TextView headerShopPointUpTitle,@NonNull TextView headerShopRatingCount,@NonNull Group headerShopRatingGroup,@NonNull RatingBar headerShopRatingStars,@NonNull TextView headerShopRatingValue,@NonNull ImageView reviewActionDetail,@NonNull NetworkImageView shopHeaderKanban,@NonNull AutoResizeTextView shopHeaderKanbanNamePlaceholder,@NonNull ImageView soyButtonIcon,@NonNull TextView soyButtonText,@NonNull ConstraintLayout soyContainer,@NonNull TabLayout tabLayout,@NonNull ThankYouShopLabel thankYouShopLabel) {
    this.root = rootView;
    // When built by bind this is the same object as root.
    this.appBarLayout = appBarLayout;
    this.bookmarkButton = headerShopButtonBookmark;
    this.headerShopButtonPopmenu = headerShopButtonPopmenu;
    this.headerShopIcon = headerShopIcon;
    this.shopIconPlaceholder = headerShopIconPlaceholder;
    this.shopName = headerShopName;
    this.headerShopPointUpContainer = headerShopPointUpContainer;
    this.headerShopPointUpDetail = headerShopPointUpDetail;
    this.pointUpIcon = headerShopPointUpIcon;
    this.pointUpTitle = headerShopPointUpTitle;
    this.ratingCount = headerShopRatingCount;
    this.headerShopRatingGroup = headerShopRatingGroup;
    this.ratingStars = headerShopRatingStars;
    this.ratingValue = headerShopRatingValue;
    this.reviewActionDetail = reviewActionDetail;
    this.shopHeaderKanban = shopHeaderKanban;
    this.shopHeaderKanbanNamePlaceholder = shopHeaderKanbanNamePlaceholder;
    this.soyButtonIcon = soyButtonIcon;
    this.soyButtonText = soyButtonText;
    this.soyContainer = soyContainer;
    this.tabLayout = tabLayout;
    this.thankYouShopLabel = thankYouShopLabel;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  /**
   * The AppBarLayout handed to bind, also returned by getRoot.
   */
  @NonNull
  public final AppBarLayout root;

  /**
   * Filled with the same cast root as the root field, so both refer to one view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Stored from the headerShopButtonBookmark argument, found under
   * R.id.header_shop_button_bookmark.
   */
  @NonNull
  public final BookmarkIconView bookmarkButton;

  @NonNull
  public final ImageView headerShopButtonPopmenu;

  @NonNull
  public final NetworkImageView headerShopIcon;

  /**
   * Stored from headerShopIconPlaceholder, found under R.id.header_shop_icon_placeholder.
   */
  @NonNull
  public final ImageView shopIconPlaceholder;

  /**
   * Stored from headerShopName, found under R.id.header_shop_name.
   */
  @NonNull
  public final AutoResizeTextView shopName;

  @NonNull
  public final LinearLayout headerShopPointUpContainer;

  @NonNull
  public final TextView headerShopPointUpDetail;

  /**
   * Stored from headerShopPointUpIcon, found under R.id.header_shop_point_up_icon.
   */
  @NonNull
  public final ImageView pointUpIcon;

  /**
   * Stored from headerShopPointUpTitle, found under R.id.header_shop_point_up_title.
   */
  @NonNull
  public final TextView pointUpTitle;

  /**
   * Stored from headerShopRatingCount, found under R.id.header_shop_rating_count.
   */
  @NonNull
  public final TextView ratingCount;

  /**
   * A ConstraintLayout Group helper, required by bind just like the visible children.
   */
  @NonNull
  public final Group headerShopRatingGroup;

  /**
   * Stored from headerShopRatingStars, found under R.id.header_shop_rating_stars.
   */
  @NonNull
  public final RatingBar ratingStars;

  /**
   * Stored from headerShopRatingValue, found under R.id.header_shop_rating_value.
   */
  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final ImageView reviewActionDetail;

  @NonNull
  public final NetworkImageView shopHeaderKanban;

  @NonNull
  public final AutoResizeTextView shopHeaderKanbanNamePlaceholder;

  @NonNull
  public final ImageView soyButtonIcon;

  @NonNull
  public final TextView soyButtonText;

  /**
   * Found under R.id.soyContainer, the one ID here written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final ConstraintLayout soyContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ThankYouShopLabel thankYouShopLabel;

  /**
   * Every listed child is required; no optional view is allowed to be absent.
   */
  @NonNull
  public static ShopHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
    // ClassCastException rather than the missing-ID error.
    AppBarLayout rootView2 = (AppBarLayout) rootView;
    // i always holds the ID of the current lookup, so after a break it names the view that was not
    // found.
    int i;
    missingId: {
      // Lookups run in this fixed order; when several views are missing, only the first one in
      // this order appears in the message.
      i = R.id.header_shop_button_bookmark;
      BookmarkIconView headerShopButtonBookmark = ViewBindings.findChildViewById(rootView,i);
      if(headerShopButtonBookmark == null) {
        break missingId;
      }
      i = R.id.header_shop_button_popmenu;
      ImageView headerShopButtonPopmenu = ViewBindings.findChildViewById(rootView,i);
      if(headerShopButtonPopmenu == null) {
        break missingId;
      }
      i = R.id.header_shop_icon;
      NetworkImageView headerShopIcon = ViewBindings.findChildViewById(rootView,i);
      if(headerShopIcon == null) {
        break missingId;
      }
      i = R.id.header_shop_icon_placeholder;
      ImageView headerShopIconPlaceholder = ViewBindings.findChildViewById(rootView,i);
      if(headerShopIconPlaceholder == null) {
        break missingId;
      }
      i = R.id.header_shop_name;
      AutoResizeTextView headerShopName = ViewBindings.findChildViewById(rootView,i);
      if(headerShopName == null) {
        break missingId;
      }
      i = R.id.header_shop_point_up_container;
      LinearLayout headerShopPointUpContainer = ViewBindings.findChildViewById(rootView,i);
      if(headerShopPointUpContainer == null) {
        break missingId;
      }
      i = R.id.header_shop_point_up_detail;
      TextView headerShopPointUpDetail = ViewBindings.findChildViewById(rootView,i);
      if(headerShopPointUpDetail == null) {
        break missingId;
      }
      i = R.id.header_shop_point_up_icon;
      ImageView headerShopPointUpIcon = ViewBindings.findChildViewById(rootView,i);
      if(headerShopPointUpIcon == null) {
        break missingId;
      }
      i = R.id.header_shop_point_up_title;
      TextView headerShopPointUpTitle = ViewBindings.findChildViewById(rootView,i);
      if(headerShopPointUpTitle == null) {
        break missingId;
      }
      i = R.id.header_shop_rating_count;
      TextView headerShopRatingCount = ViewBindings.findChildViewById(rootView,i);
      if(headerShopRatingCount == null) {
        break missingId;
      }
      // The Group is looked up by ID like any view; if absent, its ID is reported the same way.
      i = R.id.header_shop_rating_group;
      Group headerShopRatingGroup = ViewBindings.findChildViewById(rootView,i);
      if(headerShopRatingGroup == null) {
        break missingId;
      }
      i = R.id.header_shop_rating_stars;
      RatingBar headerShopRatingStars = ViewBindings.findChildViewById(rootView,i);
      if(headerShopRatingStars == null) {
        break missingId;
      }
      i = R.id.header_shop_rating_value;
      TextView headerShopRatingValue = ViewBindings.findChildViewById(rootView,i);
      if(headerShopRatingValue == null) {
        break missingId;
      }
      i = R.id.review_action_detail;
      ImageView reviewActionDetail = ViewBindings.findChildViewById(rootView,i);
      if(reviewActionDetail == null) {
        break missingId;
      }
      i = R.id.shop_header_kanban;
      NetworkImageView shopHeaderKanban = ViewBindings.findChildViewById(rootView,i);
      if(shopHeaderKanban == null) {
        break missingId;
      }
      i = R.id.shop_header_kanban_name_placeholder;
      AutoResizeTextView shopHeaderKanbanNamePlaceholder = ViewBindings.findChildViewById(rootView,i);
      if(shopHeaderKanbanNamePlaceholder == null) {
        break missingId;
      }
      i = R.id.soy_button_icon;
      ImageView soyButtonIcon = ViewBindings.findChildViewById(rootView,i);
      if(soyButtonIcon == null) {
        break missingId;
      }
      i = R.id.soy_button_text;
      TextView soyButtonText = ViewBindings.findChildViewById(rootView,i);
      if(soyButtonText == null) {
        break missingId;
      }
      // Unlike the other IDs, this one uses the camel-case resource name soyContainer.
      i = R.id.soyContainer;
      ConstraintLayout soyContainer = ViewBindings.findChildViewById(rootView,i);
      if(soyContainer == null) {
        break missingId;
      }
      i = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView,i);
      if(tabLayout == null) {
        break missingId;
      }
      i = R.id.thank_you_shop_label;
      ThankYouShopLabel thankYouShopLabel = ViewBindings.findChildViewById(rootView,i);
      if(thankYouShopLabel == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both root and appBarLayout.
      return new ShopHeaderBinding(rootView2, rootView2, headerShopButtonBookmark,
          headerShopButtonPopmenu, headerShopIcon, headerShopIconPlaceholder, headerShopName,
          headerShopPointUpContainer, headerShopPointUpDetail, headerShopPointUpIcon,
          headerShopPointUpTitle, headerShopRatingCount, headerShopRatingGroup, headerShopRatingStars,
          headerShopRatingValue, reviewActionDetail, shopHeaderKanban, shopHeaderKanbanNamePlaceholder,
          soyButtonIcon, soyButtonText, soyContainer, tabLayout, thankYouShopLabel);
    }
    // The numeric ID is turned into its resource name for a readable message.
    String resourceName = rootView.getResources().getResourceName(i);
    // Reported as NullPointerException, so callers catching that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
