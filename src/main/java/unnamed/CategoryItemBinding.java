package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of shop_category_chips.xml (the category item list's sub-category chips with see-all): written by hand in the shape of the bindings beside it.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View seeAllGroup;

  @NonNull
  public final ImageView seeMoreArrow;

  @NonNull
  public final TextView seeMoreCategories;

  @NonNull
  public final LinearLayout chipContainer;

  private CategoryItemBinding(@NonNull View rootView, @NonNull View seeAllGroup, @NonNull ImageView seeMoreArrow, @NonNull TextView seeMoreCategories, @NonNull LinearLayout chipContainer) {
    this.rootView = rootView;
    this.seeAllGroup = seeAllGroup;
    this.seeMoreArrow = seeMoreArrow;
    this.seeMoreCategories = seeMoreCategories;
    this.chipContainer = chipContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_category_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_group;
      View seeAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGroup == null) {
        break missingId;
      }

      id = R.id.see_more_arrow;
      ImageView seeMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreArrow == null) {
        break missingId;
      }

      id = R.id.see_more_categories;
      TextView seeMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreCategories == null) {
        break missingId;
      }

      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      return new CategoryItemBinding(rootView, seeAllGroup, seeMoreArrow, seeMoreCategories, chipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
