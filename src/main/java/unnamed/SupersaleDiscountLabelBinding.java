/*
 * Binds the item_purchase_option_supersale_discount_label layout, a ConstraintLayout root holding
 * one super-sale label text. inflate creates the layout and calls bind. bind requires only one
 * child lookup, because the label container is the root itself.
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

public final class SupersaleDiscountLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView superSaleLabel;

  public SupersaleDiscountLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView superSaleLabel) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.superSaleLabel = superSaleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupersaleDiscountLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added manually, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_option_supersale_discount_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupersaleDiscountLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before super_sale_label is checked.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so a break always leaves id as R.id.super_sale_label.
      id = R.id.super_sale_label;
      TextView superSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (superSaleLabel == null) {
        break missingId;
      }

      return new SupersaleDiscountLabelBinding((ConstraintLayout) rootView, labelContainer,
          superSaleLabel);
    }
    // The numeric ID is converted to its resource name, so the exception names super_sale_label
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
