/*
 * Binds one layout's ConstraintLayout root to the two child views with ids ic_shop and shop_text.
 * inflate inflates without attaching, adds the view to the parent only when asked, and calls bind.
 * bind finds each child by id and throws NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icShop;

  @NonNull
  public final TextView shopText;

  public ShopButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icShop,
      @NonNull TextView shopText) {
    this.root = rootView;
    this.icShop = icShop;
    this.shopText = shopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that only addView below attaches, while a non-null parent still sets
    // the layout parameters.
    View root = inflater.inflate(LayoutResources3.button_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id.
    int id;
    missingId: {
      // If ic_shop is absent, the block exits with this id and shop_text is never searched for.
      id = ViewIds5.ic_shop;
      ImageView icShop = ViewBindings.findChildViewById(rootView, id);
      if (icShop == null) {
        break missingId;
      }

      id = ViewIds5.shop_text;
      TextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShopButtonBinding((ConstraintLayout) rootView, icShop, shopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
