package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.OptionButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;

/**
 * View binding of item_category_list_controls.xml (the category item list's controls: in-stock filter, sort and view mode): written by hand in the shape of the bindings beside it.
 */
public final class ItemCategoryListControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OptionButton inStockFilterButton;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final ViewModeButton viewModeButton;

  private ItemCategoryListControlsBinding(@NonNull View rootView, @NonNull OptionButton inStockFilterButton, @NonNull SortButton sortButton, @NonNull ViewModeButton viewModeButton) {
    this.rootView = rootView;
    this.inStockFilterButton = inStockFilterButton;
    this.sortButton = sortButton;
    this.viewModeButton = viewModeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_list_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_stock_filter_button;
      OptionButton inStockFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (inStockFilterButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      SortButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.view_mode_button;
      ViewModeButton viewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewModeButton == null) {
        break missingId;
      }

      return new ItemCategoryListControlsBinding(rootView, inStockFilterButton, sortButton, viewModeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
