/*
 * Binds the benefits calculation header layout to typed fields for its two text views, the point
 * total title and value. inflate builds the view tree and hands it to bind. bind looks each child
 * up by id and builds the binding only when both are found; otherwise it throws, naming the first
 * id that was missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitsCalculationHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView pointTotalTitle;

  @NonNull
  public final TextView pointTotalValue;

  public BenefitsCalculationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointTotalTitle, @NonNull TextView pointTotalValue) {
    this.root = rootView;
    this.pointTotalTitle = pointTotalTitle;
    this.pointTotalValue = pointTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BenefitsCalculationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always receives the layout's own root. Attaching
    // is done separately below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_benefits_calculation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsCalculationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it holding the id of the missing view for
    // the message below.
    missingId: {
      id = R.id.point_total_title;
      TextView pointTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTotalTitle == null) {
        break missingId;
      }

      id = R.id.point_total_value;
      TextView pointTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (pointTotalValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new BenefitsCalculationHeaderBinding((ConstraintLayout) rootView, pointTotalTitle,
          pointTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
