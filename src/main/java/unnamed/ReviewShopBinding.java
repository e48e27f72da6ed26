/*
 * View binding for the review-shop screen layout. bind looks up ten required children of a
 * NestedCoordinatorLayout root by id, in field order, and keeps them in final fields. inflate
 * creates the layout from LayoutResourceIds5.fragment_review_shop and binds it. The first child
 * not found aborts binding with a NullPointerException naming its resource, so a partly filled
 * binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton;
import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ReviewShopBinding implements ViewBinding {
  /**
   * Root of the screen. bind casts the incoming view to NestedCoordinatorLayout, so the layout's
   * root element must be of that class.
   */
  @NonNull
  public final NestedCoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionMenuContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView errorContainer;

  @NonNull
  public final FilterButton filterButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final NestedScrollView maintenanceContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * This RecyclerView is the type imported in this file, not AndroidX's. The view declared under
   * recycler_view must be of this class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloadContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, with no lookup or null check. bind is the path that guarantees they
   * match the layout.
   */
  public ReviewShopBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ConstraintLayout actionMenuContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull NestedScrollView errorContainer, @NonNull FilterButton filterButton,
      @NonNull FrameLayout listContainer, @NonNull NestedScrollView maintenanceContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reloadContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionMenuContainer = actionMenuContainer;
    this.appBarLayout = appBarLayout;
    this.errorContainer = errorContainer;
    this.filterButton = filterButton;
    this.listContainer = listContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reloadContainer = reloadContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each miss breaks out of this labelled block with id set to the view that was not found.
    // Success leaves by return instead.
    missingId: {
      id = ViewIds10.action_menu_container;
      ConstraintLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuContainer == null) {
        break missingId;
      }

      id = ViewIds10.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds10.error_container;
      NestedScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds10.filter_button;
      FilterButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ViewIds10.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds10.maintenance_container;
      NestedScrollView maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = ViewIds10.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds10.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds10.reload_container;
      LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }

      id = ViewIds10.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new ReviewShopBinding((NestedCoordinatorLayout) rootView, actionMenuContainer,
          appBarLayout, errorContainer, filterButton, listContainer, maintenanceContainer,
          progressBar, recyclerView, reloadContainer, toolbar);
    }
    // Converts the numeric id into its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReviewShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent size the root's layout parameters.
    // Attaching is done separately below.
    View root = inflater.inflate(LayoutResourceIds5.fragment_review_shop, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding comes after the optional addView, so the lookups run on the same tree whether or not
    // it is attached.
    return bind(root);
  }
}
