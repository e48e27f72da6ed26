package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the widget_illustration layout, written by hand: the views that its callers use.
 */
public final class DeliveryStatusIllustrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout illustration;

  @NonNull
  public final ConstraintLayout locations;

  @NonNull
  public final View nonActiveLineConstraint;

  @NonNull
  public final View activeLine;

  private DeliveryStatusIllustrationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout illustration, @NonNull ConstraintLayout locations, @NonNull View nonActiveLineConstraint, @NonNull View activeLine) {
    this.root = rootView;
    this.illustration = illustration;
    this.locations = locations;
    this.nonActiveLineConstraint = nonActiveLineConstraint;
    this.activeLine = activeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryStatusIllustrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryStatusIllustrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.illustration;
      ConstraintLayout illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }
      id = R.id.locations;
      ConstraintLayout locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }
      id = R.id.non_active_line_constraint;
      View nonActiveLineConstraint = ViewBindings.findChildViewById(rootView, id);
      if (nonActiveLineConstraint == null) {
        break missingId;
      }
      id = R.id.active_line;
      View activeLine = ViewBindings.findChildViewById(rootView, id);
      if (activeLine == null) {
        break missingId;
      }
      return new DeliveryStatusIllustrationBinding((ConstraintLayout) rootView, illustration, locations, nonActiveLineConstraint, activeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
