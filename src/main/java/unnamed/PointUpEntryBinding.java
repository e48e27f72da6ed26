package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_shop_point_up_entry.xml (one member rank's point-up rate, in a regular and a
 * highlighted variant, and the divider below it): written by hand in the shape of the bindings
 * beside it, its fields under the names PointUpEntryBinder reads.
 */
public final class PointUpEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View pointUpEntryContainerHighlighted;

  @NonNull
  public final View pointUpEntryContainerRegular;

  @NonNull
  public final View pointUpEntryDivider;

  @NonNull
  public final TextView pointUpEntryLabelHighlighted;

  @NonNull
  public final TextView pointUpEntryRateHighlighted;

  @NonNull
  public final TextView pointUpEntryLabelRegular;

  @NonNull
  public final TextView pointUpEntryRateRegular;

  private PointUpEntryBinding(@NonNull View rootView, @NonNull View containerHighlighted,
      @NonNull View containerRegular, @NonNull View divider, @NonNull TextView labelHighlighted,
      @NonNull TextView rateHighlighted, @NonNull TextView labelRegular,
      @NonNull TextView rateRegular) {
    this.rootView = rootView;
    this.pointUpEntryContainerHighlighted = containerHighlighted;
    this.pointUpEntryContainerRegular = containerRegular;
    this.pointUpEntryDivider = divider;
    this.pointUpEntryLabelHighlighted = labelHighlighted;
    this.pointUpEntryRateHighlighted = rateHighlighted;
    this.pointUpEntryLabelRegular = labelRegular;
    this.pointUpEntryRateRegular = rateRegular;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointUpEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_point_up_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointUpEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.point_up_entry_container_highlighted;
      View containerHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (containerHighlighted == null) {
        break missingId;
      }

      id = R.id.point_up_entry_container_regular;
      View containerRegular = ViewBindings.findChildViewById(rootView, id);
      if (containerRegular == null) {
        break missingId;
      }

      id = R.id.point_up_entry_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.point_up_entry_highlighted_label;
      TextView labelHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (labelHighlighted == null) {
        break missingId;
      }

      id = R.id.point_up_entry_highlighted_points;
      TextView rateHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (rateHighlighted == null) {
        break missingId;
      }

      id = R.id.point_up_entry_regular_label;
      TextView labelRegular = ViewBindings.findChildViewById(rootView, id);
      if (labelRegular == null) {
        break missingId;
      }

      id = R.id.point_up_entry_regular_points;
      TextView rateRegular = ViewBindings.findChildViewById(rootView, id);
      if (rateRegular == null) {
        break missingId;
      }

      return new PointUpEntryBinding(rootView, containerHighlighted, containerRegular, divider,
          labelHighlighted, rateHighlighted, labelRegular, rateRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
