package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Fragment category narrow down binding.
 */
public final class FragmentCategoryNarrowDownBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The Close button.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * The Recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentCategoryNarrowDownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflate fragment category narrow down binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment category narrow down binding
   */
  @NonNull
  public static FragmentCategoryNarrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the inflated root itself is returned, not the
    // parent. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_category_narrow_down, parent, false);
    // When attachToParent is true, parent must not be null despite the annotation, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment category narrow down binding.
   *
   * @param rootView the root view
   * @return the fragment category narrow down binding
   */
  @NonNull
  public static FragmentCategoryNarrowDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // Each break skips the return with id holding the first child that was not found. The children
    // are checked in order: close button, recycler view, title, toolbar.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentCategoryNarrowDownBinding((CoordinatorLayout) rootView, closeButton,
          recyclerView, title, toolbar);
    }
    // id is converted to its full resource name so the message names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
