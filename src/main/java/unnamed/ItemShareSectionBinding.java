/*
 * Wraps the share section layout in typed fields. inflate creates the view tree, and bind resolves
 * thirteen children by ID: two dividers, the affiliate link and bookmark buttons with their icons
 * and texts, four text-view buttons and a top container. Lookups run in declaration order and stop
 * at the first missing view, which is reported by resource name in a NullPointerException;
 * otherwise all fields are filled and the root is returned by getRoot.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.BookmarkIconView;

public final class ItemShareSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view kind with this ID satisfies the lookup.
   */
  @NonNull
  public final View affiliateLinkDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemDetailAffiliateLinkButton;

  /**
   * Declared as AppCompatImageView, so the view under this ID must be that class or a subclass, or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemDetailAffiliateLinkButtonIcon;

  @NonNull
  public final TextView itemDetailAffiliateLinkButtonText;

  @NonNull
  public final ConstraintLayout itemDetailBookmarkButton;

  /**
   * The lookup cast requires the layout to use BookmarkIconView, or a subclass, at this ID.
   */
  @NonNull
  public final BookmarkIconView itemDetailBookmarkButtonIcon;

  @NonNull
  public final TextView itemDetailBookmarkButtonText;

  @NonNull
  public final TextView itemDetailLineButton;

  @NonNull
  public final TextView itemDetailRoomButton;

  @NonNull
  public final TextView itemDetailShareButton;

  @NonNull
  public final TextView itemDetailViberButton;

  /**
   * topContainer is a ConstraintLayout child found by ID, distinct from rootView, which is the
   * layout root itself.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  public ItemShareSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View affiliateLinkDivider, @NonNull View divider,
      @NonNull ConstraintLayout itemDetailAffiliateLinkButton,
      @NonNull AppCompatImageView itemDetailAffiliateLinkButtonIcon,
      @NonNull TextView itemDetailAffiliateLinkButtonText,
      @NonNull ConstraintLayout itemDetailBookmarkButton,
      @NonNull BookmarkIconView itemDetailBookmarkButtonIcon,
      @NonNull TextView itemDetailBookmarkButtonText, @NonNull TextView itemDetailLineButton,
      @NonNull TextView itemDetailRoomButton, @NonNull TextView itemDetailShareButton,
      @NonNull TextView itemDetailViberButton, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.affiliateLinkDivider = affiliateLinkDivider;
    this.divider = divider;
    this.itemDetailAffiliateLinkButton = itemDetailAffiliateLinkButton;
    this.itemDetailAffiliateLinkButtonIcon = itemDetailAffiliateLinkButtonIcon;
    this.itemDetailAffiliateLinkButtonText = itemDetailAffiliateLinkButtonText;
    this.itemDetailBookmarkButton = itemDetailBookmarkButton;
    this.itemDetailBookmarkButtonIcon = itemDetailBookmarkButtonIcon;
    this.itemDetailBookmarkButtonText = itemDetailBookmarkButtonText;
    this.itemDetailLineButton = itemDetailLineButton;
    this.itemDetailRoomButton = itemDetailRoomButton;
    this.itemDetailShareButton = itemDetailShareButton;
    this.itemDetailViberButton = itemDetailViberButton;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attaching is done by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after an early break it is the first ID that was not
    // found.
    int id;
    // Breaking from this block skips the return and reaches the error path, while the normal path
    // returns inside it after all thirteen lookups.
    missingId: {
      id = ViewIds5.affiliate_link_divider;
      View affiliateLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkDivider == null) {
        break missingId;
      }

      id = ViewIds5.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The button container and its icon and text are separate lookups, each searched from
      // rootView, so each must carry its own ID in the layout.
      id = ViewIds5.item_detail_affiliate_link_button;
      ConstraintLayout itemDetailAffiliateLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAffiliateLinkButton == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_affiliate_link_button_icon;
      AppCompatImageView itemDetailAffiliateLinkButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAffiliateLinkButtonIcon == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_affiliate_link_button_text;
      TextView itemDetailAffiliateLinkButtonText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAffiliateLinkButtonText == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_bookmark_button;
      ConstraintLayout itemDetailBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailBookmarkButton == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_bookmark_button_icon;
      BookmarkIconView itemDetailBookmarkButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailBookmarkButtonIcon == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_bookmark_button_text;
      TextView itemDetailBookmarkButtonText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailBookmarkButtonText == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_line_button;
      TextView itemDetailLineButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLineButton == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_room_button;
      TextView itemDetailRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailRoomButton == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_share_button;
      TextView itemDetailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailShareButton == null) {
        break missingId;
      }

      id = ViewIds5.item_detail_viber_button;
      TextView itemDetailViberButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailViberButton == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds and top_container is missing, the break leaves
      // id as ViewIds5.top_container and the message names that resource.
      id = ViewIds5.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two same-typed TextViews here would
      // compile but bind fields to the wrong views.
      return new ItemShareSectionBinding((ConstraintLayout) rootView, affiliateLinkDivider, divider,
          itemDetailAffiliateLinkButton, itemDetailAffiliateLinkButtonIcon,
          itemDetailAffiliateLinkButtonText, itemDetailBookmarkButton, itemDetailBookmarkButtonIcon,
          itemDetailBookmarkButtonText, itemDetailLineButton, itemDetailRoomButton,
          itemDetailShareButton, itemDetailViberButton, topContainer);
    }
    // getResourceName turns the numeric ID into the package:type/entry name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
