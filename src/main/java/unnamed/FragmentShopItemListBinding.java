package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton;
import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Holds the views of the fragment_shop_item_list layout that its fragment uses.
 */
public final class FragmentShopItemListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout nestedCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final FilterButton filterButton;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentShopItemListBinding(@NonNull FrameLayout rootView, @NonNull NestedCoordinatorLayout nestedCoordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull TextView itemCountText, @NonNull FilterButton filterButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.nestedCoordinatorLayout = nestedCoordinatorLayout;
    this.recyclerView = recyclerView;
    this.itemCountText = itemCountText;
    this.filterButton = filterButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nested_coordinator_layout;
      NestedCoordinatorLayout nestedCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.item_count_text;
      TextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.filter_button;
      FilterButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentShopItemListBinding((FrameLayout) rootView, nestedCoordinatorLayout, recyclerView, itemCountText, filterButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
