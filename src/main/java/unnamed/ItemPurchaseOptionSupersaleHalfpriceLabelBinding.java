/*
 * View binding for a label layout whose ConstraintLayout root also serves as the label container
 * and holds one required TextView. inflate inflates detached, adds the root to the parent when
 * asked, and hands it to bind. bind casts the root, finds the text view by id, and either builds
 * the binding or throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemPurchaseOptionSupersaleHalfpriceLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView superSaleHalfPriceLabel;

  public ItemPurchaseOptionSupersaleHalfpriceLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView superSaleHalfPriceLabel) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.superSaleHalfPriceLabel = superSaleHalfPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseOptionSupersaleHalfpriceLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutResources3.item_purchase_option_supersale_halfprice_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOptionSupersaleHalfpriceLabelBinding bind(@NonNull View rootView) {
    // The root view doubles as the label container.
    ConstraintLayout labelContainer = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports super_sale_half_price_label.
      id = ViewIds5.super_sale_half_price_label;
      TextView superSaleHalfPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (superSaleHalfPriceLabel == null) {
        break missingId;
      }

      return new ItemPurchaseOptionSupersaleHalfpriceLabelBinding((ConstraintLayout) rootView,
          labelContainer, superSaleHalfPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
