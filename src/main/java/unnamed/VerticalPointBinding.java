package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout include_top_vertical_point (written by hand): the member's points stacked: held, available, time-limited.
 */
public final class VerticalPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holdingPoint;

  @NonNull
  public final TextView availablePoint;

  @NonNull
  public final TextView timedPoint;

  private VerticalPointBinding(@NonNull LinearLayout rootView, @NonNull TextView holdingPoint, @NonNull TextView availablePoint, @NonNull TextView timedPoint) {
    this.rootView = rootView;
    this.holdingPoint = holdingPoint;
    this.availablePoint = availablePoint;
    this.timedPoint = timedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_top_vertical_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holding_point;
      TextView holdingPoint = ViewBindings.findChildViewById(rootView, id);
      if (holdingPoint == null) {
        break missingId;
      }

      id = R.id.available_point;
      TextView availablePoint = ViewBindings.findChildViewById(rootView, id);
      if (availablePoint == null) {
        break missingId;
      }

      id = R.id.timed_point;
      TextView timedPoint = ViewBindings.findChildViewById(rootView, id);
      if (timedPoint == null) {
        break missingId;
      }

      return new VerticalPointBinding((LinearLayout) rootView, holdingPoint, availablePoint, timedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
