/*
 * View binding for a ConstraintLayout root with an arrow image, three value and label pairs of
 * AutoSizeTextView, a barrier view and three optional Barrier widgets. bind looks each child up by
 * ID in a fixed order. The first required child found missing stops the lookups and raises
 * NullPointerException naming that ID's resource, while the three Barrier lookups may return null.
 * The constructor stores whatever it is given, and getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.widget.AutoSizeTextView;

public final class PointsSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AutoSizeTextView availablePoint;

  @NonNull
  public final AutoSizeTextView availablePointLabel;

  /**
   * Required and typed as a plain View, unlike the three optional Barrier fields below.
   */
  @NonNull
  public final View barrier;

  /**
   * May be null when the layout lacks this child, since bind does not require it.
   */
  @Nullable
  public final Barrier barrierAvailablePoints;

  @Nullable
  public final Barrier barrierAvailableTimed;

  @Nullable
  public final Barrier barrierHolding;

  @NonNull
  public final AutoSizeTextView holdingPoint;

  @NonNull
  public final AutoSizeTextView holdingPointLabel;

  @NonNull
  public final AutoSizeTextView timedPoint;

  @NonNull
  public final AutoSizeTextView timedPointLabel;

  /**
   * Stores each reference as given without checks; bind is where required views are enforced.
   */
  public PointsSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull AutoSizeTextView availablePoint, @NonNull AutoSizeTextView availablePointLabel,
      @NonNull View barrier, @Nullable Barrier barrierAvailablePoints,
      @Nullable Barrier barrierAvailableTimed, @Nullable Barrier barrierHolding,
      @NonNull AutoSizeTextView holdingPoint, @NonNull AutoSizeTextView holdingPointLabel,
      @NonNull AutoSizeTextView timedPoint, @NonNull AutoSizeTextView timedPointLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.availablePoint = availablePoint;
    this.availablePointLabel = availablePointLabel;
    this.barrier = barrier;
    this.barrierAvailablePoints = barrierAvailablePoints;
    this.barrierAvailableTimed = barrierAvailableTimed;
    this.barrierHolding = barrierHolding;
    this.holdingPoint = holdingPoint;
    this.holdingPointLabel = holdingPointLabel;
    this.timedPoint = timedPoint;
    this.timedPointLabel = timedPointLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSummaryBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the missing view.
    int id;
    // A break out of this labeled block skips the return and reaches the error code after it.
    missingId: {
      id = ViewIds15.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds15.available_point;
      AutoSizeTextView availablePoint = ViewBindings.findChildViewById(rootView, id);
      if (availablePoint == null) {
        break missingId;
      }

      id = ViewIds15.available_point_label;
      AutoSizeTextView availablePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointLabel == null) {
        break missingId;
      }

      id = ViewIds15.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The three Barrier lookups have no null check, so a layout without them still binds, with
      // null in those fields.
      id = ViewIds15.barrier_available_points;
      Barrier barrierAvailablePoints = ViewBindings.findChildViewById(rootView, id);

      id = ViewIds15.barrier_available_timed;
      Barrier barrierAvailableTimed = ViewBindings.findChildViewById(rootView, id);

      id = ViewIds15.barrier_holding;
      Barrier barrierHolding = ViewBindings.findChildViewById(rootView, id);

      id = ViewIds15.holding_point;
      AutoSizeTextView holdingPoint = ViewBindings.findChildViewById(rootView, id);
      if (holdingPoint == null) {
        break missingId;
      }

      id = ViewIds15.holding_point_label;
      AutoSizeTextView holdingPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdingPointLabel == null) {
        break missingId;
      }

      id = ViewIds15.timed_point;
      AutoSizeTextView timedPoint = ViewBindings.findChildViewById(rootView, id);
      if (timedPoint == null) {
        break missingId;
      }

      id = ViewIds15.timed_point_label;
      AutoSizeTextView timedPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (timedPointLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even when
      // every child was found.
      return new PointsSummaryBinding((ConstraintLayout) rootView, arrow, availablePoint,
          availablePointLabel, barrier, barrierAvailablePoints, barrierAvailableTimed,
          barrierHolding, holdingPoint, holdingPointLabel, timedPoint, timedPointLabel);
    }
    // Turns the numeric ID into its resource name, e.g. a missing holding_point gives a message
    // ending in id/holding_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
