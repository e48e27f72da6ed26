package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * The type Fragment others binding.
 */
public final class FragmentOthersBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The Container fragment.
   */
  @NonNull
  public final FrameLayout containerFragment;

  /**
   * The Recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentOthersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerFragment, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.containerFragment = containerFragment;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflate fragment others binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment others binding
   */
  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the inflated root rather than the
    // parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_others, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment others binding.
   *
   * @param rootView the root view
   * @return the fragment others binding
   */
  @NonNull
  public static FragmentOthersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // Each break skips the return with id holding the first child not found. The children are
    // checked in order: container, recycler view, toolbar.
    missingId: {
      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This RecyclerView is the imported library class, not the androidx one. A view of another
      // type under this id fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws.
      return new FragmentOthersBinding((CoordinatorLayout) rootView, containerFragment,
          recyclerView, toolbar);
    }
    // The message names the missing view by its resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
