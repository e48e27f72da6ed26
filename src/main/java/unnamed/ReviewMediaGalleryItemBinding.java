/*
 * View binding for a review media gallery page. inflate builds the layout detached and attaches it
 * if asked, then bind looks up eighteen child views by id in a fixed order. bind either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

public final class ReviewMediaGalleryItemBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, cast from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout controllerContainer;

  @NonNull
  public final ConstraintLayout galleryImageContainer;

  /**
   * This is not a plain ImageView: the view under gallery_image_item must be a NetworkImageView,
   * or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NetworkImageView galleryImageItem;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final TextView reviewBody;

  @NonNull
  public final ConstraintLayout reviewCommentCard;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewIndexLabel;

  /**
   * Likewise, this is the imported custom RatingBar, not android.widget.RatingBar, and it must be
   * what sits under review_rating_bar.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final TextView reviewSeeMore;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView reviewerInfo;

  @NonNull
  public final LinearLayout reviewerInfoContainer;

  @NonNull
  public final TextView reviewerName;

  /**
   * Found among rootView's descendants by root_padding_view, unlike root, which is rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootPaddingView;

  /**
   * All nineteen references are stored as given with no null checks, so any caller other than bind
   * must supply every view.
   */
  public ReviewMediaGalleryItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout controllerContainer,
      @NonNull ConstraintLayout galleryImageContainer,
      @NonNull NetworkImageView galleryImageItem, @NonNull ImageView nextBtn,
      @NonNull ImageView playButton, @NonNull ImageView previousBtn, @NonNull TextView reviewBody,
      @NonNull ConstraintLayout reviewCommentCard, @NonNull TextView reviewDate,
      @NonNull TextView reviewIndexLabel, @NonNull RatingBar reviewRatingBar,
      @NonNull TextView reviewSeeMore, @NonNull TextView reviewTitle, @NonNull TextView reviewerInfo,
      @NonNull LinearLayout reviewerInfoContainer, @NonNull TextView reviewerName,
      @NonNull ConstraintLayout rootPaddingView) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.controllerContainer = controllerContainer;
    this.galleryImageContainer = galleryImageContainer;
    this.galleryImageItem = galleryImageItem;
    this.nextBtn = nextBtn;
    this.playButton = playButton;
    this.previousBtn = previousBtn;
    this.reviewBody = reviewBody;
    this.reviewCommentCard = reviewCommentCard;
    this.reviewDate = reviewDate;
    this.reviewIndexLabel = reviewIndexLabel;
    this.reviewRatingBar = reviewRatingBar;
    this.reviewSeeMore = reviewSeeMore;
    this.reviewTitle = reviewTitle;
    this.reviewerInfo = reviewerInfo;
    this.reviewerInfoContainer = reviewerInfoContainer;
    this.reviewerName = reviewerName;
    this.rootPaddingView = rootPaddingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReviewMediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means bind receives the page's own root rather than
    // parent; the layout id comes from LayoutResourceIds5 and the child ids from ViewIds10.
    View root = inflater.inflate(LayoutResourceIds5.item_review_media_gallery_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null despite its
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMediaGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, and the labelled break skips every remaining lookup,
    // so only one missing id is reported even when several views are absent.
    missingId: {
      id = ViewIds10.close_btn;
      // findChildViewById takes its return type from the assignment, so a view of another class
      // under close_btn raises ClassCastException here instead of the missing-view error.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds10.controller_container;
      ConstraintLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = ViewIds10.gallery_image_container;
      ConstraintLayout galleryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageContainer == null) {
        break missingId;
      }

      id = ViewIds10.gallery_image_item;
      // For example, a plain ImageView with id gallery_image_item is found but then fails the cast
      // to NetworkImageView.
      NetworkImageView galleryImageItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageItem == null) {
        break missingId;
      }

      id = ViewIds10.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Every lookup is mandatory and none is optional, so removing any of these ids from the
      // layout makes bind throw on every call.
      id = ViewIds10.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewIds10.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = ViewIds10.review_body;
      TextView reviewBody = ViewBindings.findChildViewById(rootView, id);
      if (reviewBody == null) {
        break missingId;
      }

      id = ViewIds10.review_comment_card;
      ConstraintLayout reviewCommentCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCommentCard == null) {
        break missingId;
      }

      id = ViewIds10.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = ViewIds10.review_index_label;
      TextView reviewIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewIndexLabel == null) {
        break missingId;
      }

      id = ViewIds10.review_rating_bar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = ViewIds10.review_see_more;
      TextView reviewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (reviewSeeMore == null) {
        break missingId;
      }

      id = ViewIds10.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = ViewIds10.reviewer_info;
      TextView reviewerInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewerInfo == null) {
        break missingId;
      }

      id = ViewIds10.reviewer_info_container;
      LinearLayout reviewerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerInfoContainer == null) {
        break missingId;
      }

      id = ViewIds10.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = ViewIds10.root_padding_view;
      // Last lookup; rootPaddingView is searched beneath rootView, so it is a different view from
      // root.
      ConstraintLayout rootPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (rootPaddingView == null) {
        break missingId;
      }

      // The only successful exit; the cast throws ClassCastException when the layout's top-level
      // view is not a ConstraintLayout.
      return new ReviewMediaGalleryItemBinding((ConstraintLayout) rootView, closeBtn,
          controllerContainer, galleryImageContainer, galleryImageItem, nextBtn, playButton,
          previousBtn, reviewBody, reviewCommentCard, reviewDate, reviewIndexLabel, reviewRatingBar,
          reviewSeeMore, reviewTitle, reviewerInfo, reviewerInfoContainer, reviewerName,
          rootPaddingView);
    }
    // getResourceName turns the id into a package:type/entry string, so a missing reviewer_name
    // gives a message ending in package:id/reviewer_name; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as a resource error, so callers that
    // handle missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
