/*
 * Binds the filtered item detail screen, rooted at a CoordinatorLayout, to typed fields for its
 * six required children, including a toolbar in an app bar, a progress bar and a list. inflate
 * builds the view tree and passes it to bind. bind resolves each child by id in a fixed order and
 * returns a binding only if all are present. The network error child is wrapped by
 * NetworkErrorBinding.bind, so this binding owns a nested binding rather than a raw view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class FragmentFilteredItemDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final View divider;

  /**
   * Held as a nested binding, not a View; its own children are resolved inside
   * NetworkErrorBinding.bind.
   */
  @NonNull
  public final NetworkErrorBinding networkErrorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  public FragmentFilteredItemDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull NetworkErrorBinding networkErrorContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.root = rootView;
    this.divider = divider;
    this.networkErrorContainer = networkErrorContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFilteredItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated layout itself. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_filtered_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first id not found ends the block; id still names that
    // view for the exception.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.network_error_container;
      View networkErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorContainer == null) {
        break missingId;
      }
      // Runs only after the container is found. Any exception thrown inside
      // NetworkErrorBinding.bind propagates from there, not through the missing-id message below.
      NetworkErrorBinding binding_networkErrorContainer = NetworkErrorBinding.bind(networkErrorContainer);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentFilteredItemDetailBinding((CoordinatorLayout) rootView, divider,
          binding_networkErrorContainer, progressBar, recyclerView, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
