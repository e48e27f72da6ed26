/*
 * View binding for the item-category section layout. bind finds three required children by id and
 * stores them, and inflate builds the layout from LayoutResources3.item_category_section before
 * binding it. Unlike the other fields, itemDetailViewReviews is not looked up: it is the root
 * itself, so rootView and itemDetailViewReviews hold the same object in every binding bind
 * returns.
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

import com.google.android.material.chip.ChipGroup;

public final class ItemCategorySectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup itemCategoryContainer;

  @NonNull
  public final ConstraintLayout itemDetailViewReviews;

  @NonNull
  public final ImageView seeAllButton;

  @NonNull
  public final TextView title;

  public ItemCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup itemCategoryContainer, @NonNull ConstraintLayout itemDetailViewReviews,
      @NonNull ImageView seeAllButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemCategoryContainer = itemCategoryContainer;
    this.itemDetailViewReviews = itemDetailViewReviews;
    this.seeAllButton = seeAllButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A miss breaks out of this block with id still naming the absent view.
    missingId: {
      id = ViewIds5.item_category_container;
      ChipGroup itemCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryContainer == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException only after the chip group has been found.
      ConstraintLayout itemDetailViewReviews = (ConstraintLayout) rootView;

      id = ViewIds5.see_all_button;
      ImageView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = ViewIds5.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as itemDetailViewReviews.
      return new ItemCategorySectionBinding(itemDetailViewReviews, itemCategoryContainer,
          itemDetailViewReviews, seeAllButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.item_category_section, parent, false);
    // When attachToParent is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
