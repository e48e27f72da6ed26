/*
 * Holds typed references to the views of a review section: a title, a see-all image button, a star
 * rating view with rating text and count, two nested ItemReadWriteReviewBinding objects, a
 * RecyclerView and two separators. A concrete subclass finds these views and passes them to the
 * constructor, which stores each in a public final field so callers reach views without lookups.
 * The class implements none of the rebind methods, so that behaviour comes from the subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.RatingStarsView;

public abstract class ItemReviewSectionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final RatingStarsView itemDetailRatingBar;

  @NonNull
  public final TextView itemDetailRatingCount;

  @NonNull
  public final TextView itemDetailRatingText;

  /**
   * Not a view but the binding of an included layout, and its own views are reached through it.
   * The subclass forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final ItemReadWriteReviewBinding firstReadWriteReview;

  @NonNull
  public final ItemReadWriteReviewBinding secondReadWriteReview;

  @NonNull
  public final ConstraintLayout reviewDetailContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout reviewRatingContainer;

  @NonNull
  public final ImageView seeAllButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the implementation
   * passes 2, one per nested binding.
   */
  public ItemReviewSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparatorView, RatingStarsView itemDetailRatingBar,
      TextView itemDetailRatingCount, TextView itemDetailRatingText,
      ItemReadWriteReviewBinding firstReadWriteReview,
      ItemReadWriteReviewBinding secondReadWriteReview, ConstraintLayout reviewDetailContainer,
      RecyclerView recyclerView, ConstraintLayout reviewRatingContainer, ImageView seeAllButton,
      View separatorView, TextView title) {
    // The super call must come first. Each argument is then stored in its own field, and several
    // parameters share a type (three TextViews, two nested bindings, two ConstraintLayouts), so
    // swapped arguments compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.itemDetailRatingBar = itemDetailRatingBar;
    this.itemDetailRatingCount = itemDetailRatingCount;
    this.itemDetailRatingText = itemDetailRatingText;
    this.firstReadWriteReview = firstReadWriteReview;
    this.secondReadWriteReview = secondReadWriteReview;
    this.reviewDetailContainer = reviewDetailContainer;
    this.recyclerView = recyclerView;
    this.reviewRatingContainer = reviewRatingContainer;
    this.seeAllButton = seeAllButton;
    this.separatorView = separatorView;
    this.title = title;
  }
}
