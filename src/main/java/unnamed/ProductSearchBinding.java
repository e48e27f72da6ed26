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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;

/**
 * Holds the views of the fragment_product_search layout that its fragment uses.
 */
public final class ProductSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CartButton countView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout initialStateView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout sortPanel;

  @NonNull
  public final FrameLayout categoryPanel;

  @NonNull
  public final FrameLayout filterPanel;

  @NonNull
  public final FrameLayout emptyStateView;

  public ProductSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull CartButton countView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull FrameLayout initialStateView, @NonNull FrameLayout loadingView, @NonNull FrameLayout sortPanel, @NonNull FrameLayout categoryPanel, @NonNull FrameLayout filterPanel, @NonNull FrameLayout emptyStateView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.countView = countView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.initialStateView = initialStateView;
    this.loadingView = loadingView;
    this.sortPanel = sortPanel;
    this.categoryPanel = categoryPanel;
    this.filterPanel = filterPanel;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.count_view;
      CartButton countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.initial_state_view;
      FrameLayout initialStateView = ViewBindings.findChildViewById(rootView, id);
      if (initialStateView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sort_panel;
      FrameLayout sortPanel = ViewBindings.findChildViewById(rootView, id);
      if (sortPanel == null) {
        break missingId;
      }

      id = R.id.category_panel;
      FrameLayout categoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (categoryPanel == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      FrameLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      FrameLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      return new ProductSearchBinding((CoordinatorLayout) rootView, toolbar, countView, progressBar, recyclerView, initialStateView, loadingView, sortPanel, categoryPanel, filterPanel, emptyStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
