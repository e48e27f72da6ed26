package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * View binding of fragment_review_item.xml (the item reviews' page: sort and filter buttons, the review list, the error and maintenance views, the progress bar): written by hand in the shape of the bindings beside it.
 */
public final class FragmentReviewItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final FilterButton filterButton;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View reloadContainer;

  @NonNull
  public final View maintenanceView;

  private FragmentReviewItemBinding(@NonNull View rootView, @NonNull SortButton sortButton, @NonNull FilterButton filterButton, @NonNull View progressBar, @NonNull View listContainer, @NonNull RecyclerView recyclerView, @NonNull View errorView, @NonNull View reloadContainer, @NonNull View maintenanceView) {
    this.rootView = rootView;
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.progressBar = progressBar;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.reloadContainer = reloadContainer;
    this.maintenanceView = maintenanceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sort_button;
      SortButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      FilterButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.list_container;
      View listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.reload_container;
      View reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }

      id = R.id.maintenance_view;
      View maintenanceView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceView == null) {
        break missingId;
      }

      return new FragmentReviewItemBinding(rootView, sortButton, filterButton, progressBar, listContainer, recyclerView, errorView, reloadContainer, maintenanceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
