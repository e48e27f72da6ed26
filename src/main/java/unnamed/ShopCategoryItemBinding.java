/*
 * Binds one category row, made of an arrow, a title and a separator under a ConstraintLayout root.
 * inflate builds the row layout unattached and passes its root to bind. bind looks up the three
 * children in order and throws as soon as one is missing, naming that view's ID in a
 * NullPointerException.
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

public final class ShopCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Bound from R.id.shop_category_row_separator, so the field name and layout ID differ; renaming
   * either needs the lookup in bind changed to match.
   */
  @NonNull
  public final View separator;

  public ShopCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView categoryTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.categoryTitle = categoryTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row comes from item_category_set_item, not a layout named after this class. The false
    // flag returns the row root itself for bind.
    View root = inflater.inflate(R.layout.item_category_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.shop_category_row_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new ShopCategoryItemBinding((ConstraintLayout) rootView, arrow, categoryTitle,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
