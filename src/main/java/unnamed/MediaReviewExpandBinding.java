/*
 * Binds the expanded media-review layout: a CoordinatorLayout root and sixteen child views, kept
 * as final typed fields. inflate creates the tree from R.layout.fragment_media_review_expand
 * without attaching it, adds it to parent only when asked, then calls bind. bind resolves each
 * R.id in declaration order, and any id that resolves to nothing aborts with an exception naming
 * that id. A successful bind passes the found views to the constructor, and getRoot hands back the
 * root they came from.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

public final class MediaReviewExpandBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root that is not a CoordinatorLayout passes every child
   * lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout expandedViewContainer;

  @NonNull
  public final TextView reviewBody;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView reviewerInfo;

  @NonNull
  public final LinearLayout reviewerInfoContainer;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopComment;

  @NonNull
  public final ConstraintLayout shopCommentContainer;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopReplyDate;

  @NonNull
  public final TextView shopReplyTitle;

  @NonNull
  public final TextView skuInfo;

  /**
   * Typed as plain View, so whatever widget class carries top_bar is accepted here without a cast
   * failure.
   */
  @NonNull
  public final View topBar;

  /**
   * Plain assignment of every reference. All null and type checking has already happened in bind
   * before this runs.
   */
  public MediaReviewExpandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout expandedViewContainer, @NonNull TextView reviewBody,
      @NonNull TextView reviewDate, @NonNull RatingBar reviewRatingBar,
      @NonNull TextView reviewTitle, @NonNull TextView reviewerInfo,
      @NonNull LinearLayout reviewerInfoContainer, @NonNull TextView reviewerName,
      @NonNull NestedScrollView scrollView, @NonNull TextView shopComment,
      @NonNull ConstraintLayout shopCommentContainer, @NonNull ImageView shopIcon,
      @NonNull TextView shopReplyDate, @NonNull TextView shopReplyTitle, @NonNull TextView skuInfo,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.expandedViewContainer = expandedViewContainer;
    this.reviewBody = reviewBody;
    this.reviewDate = reviewDate;
    this.reviewRatingBar = reviewRatingBar;
    this.reviewTitle = reviewTitle;
    this.reviewerInfo = reviewerInfo;
    this.reviewerInfoContainer = reviewerInfoContainer;
    this.reviewerName = reviewerName;
    this.scrollView = scrollView;
    this.shopComment = shopComment;
    this.shopCommentContainer = shopCommentContainer;
    this.shopIcon = shopIcon;
    this.shopReplyDate = shopReplyDate;
    this.shopReplyTitle = shopReplyTitle;
    this.skuInfo = skuInfo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaReviewExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // while returning the layout root itself, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_media_review_expand, parent, false);
    // addView runs only on request and needs a non-null parent. Otherwise the caller owns
    // attaching the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaReviewExpandBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches
    // getResourceName below.
    int id;
    // Every lookup that returns null jumps past the return to the error path. Falling through to
    // the return proves all sixteen children exist.
    missingId: {
      id = R.id.expanded_view_container;
      // Only descendants of rootView are searched, and the match is cast to the variable's type. A
      // LinearLayout is required here, for example, and a different widget under
      // expanded_view_container throws ClassCastException.
      LinearLayout expandedViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewContainer == null) {
        break missingId;
      }

      id = R.id.review_body;
      TextView reviewBody = ViewBindings.findChildViewById(rootView, id);
      if (reviewBody == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_rating_bar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewer_info;
      TextView reviewerInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewerInfo == null) {
        break missingId;
      }

      id = R.id.reviewer_info_container;
      LinearLayout reviewerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerInfoContainer == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_comment;
      TextView shopComment = ViewBindings.findChildViewById(rootView, id);
      if (shopComment == null) {
        break missingId;
      }

      id = R.id.shop_comment_container;
      ConstraintLayout shopCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopCommentContainer == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_reply_date;
      TextView shopReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyDate == null) {
        break missingId;
      }

      id = R.id.shop_reply_title;
      TextView shopReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyTitle == null) {
        break missingId;
      }

      id = R.id.sku_info;
      TextView skuInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuInfo == null) {
        break missingId;
      }

      // Final lookup. If several ids are absent, only the first in this sequence is reported.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many are TextViews, so a swap
      // would compile silently but misassign fields.
      return new MediaReviewExpandBinding((CoordinatorLayout) rootView, expandedViewContainer,
          reviewBody, reviewDate, reviewRatingBar, reviewTitle, reviewerInfo, reviewerInfoContainer,
          reviewerName, scrollView, shopComment, shopCommentContainer, shopIcon, shopReplyDate,
          shopReplyTitle, skuInfo, topBar);
    }
    // Resolves the stored id to its resource name. If review_rating_bar is the first absent view,
    // the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
