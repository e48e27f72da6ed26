/*
 * Binds a layout holding error, maintenance and reload containers beside a list container,
 * progress bar and list, resolving all six children by id so each becomes a non-null typed field.
 * The one-argument inflate creates a detached view; the three-argument form inflates, adds to the
 * parent only when asked, then calls bind. bind checks the ids in a fixed order and throws naming
 * the first one it cannot find, so a layout missing several views reports only the earliest.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class LayoutBindingWithList implements ViewBinding {
  @NonNull
  public final NestedScrollView errorContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final NestedScrollView maintenanceContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloadContainer;

  @NonNull
  public final ConstraintLayout rootView;

  public LayoutBindingWithList(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView errorContainer, @NonNull FrameLayout listContainer,
      @NonNull NestedScrollView maintenanceContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reloadContainer) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.listContainer = listContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reloadContainer = reloadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindingWithList inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is never attached, and the root's layout attributes have no parent
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindingWithList inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the layout root comes back rather than the parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(LayoutIds5.fragment_genre_search_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindingWithList bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds11.error_container;
      NestedScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds11.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds11.maintenance_container;
      NestedScrollView maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = ViewIds11.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds11.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds11.reload_container;
      LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutBindingWithList((ConstraintLayout) rootView, errorContainer, listContainer,
          maintenanceContainer, progressBar, recyclerView, reloadContainer);
    }
    // For example, if progress_bar and reload_container are both absent, the break happens at
    // progress_bar, so id holds ViewIds11.progress_bar and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
