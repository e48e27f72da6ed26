/*
 * View binding for a coordinator-layout screen with two dividers, a tab layout, a title, a toolbar
 * and a lockable view pager inside a constraint-layout container. The one-argument inflate creates
 * an unattached tree, and the three-argument form can attach it. Both pass the root to bind, which
 * resolves all seven children by ID before constructing the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.lib.ui.viewpager.LockableViewPager;

public final class ReviewMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  public ReviewMainBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TabLayout tabLayout, @NonNull TextView titleView,
      @NonNull Toolbar toolbar, @NonNull LockableViewPager viewPager,
      @NonNull ConstraintLayout viewPagerContainer) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly only when requested, so bind receives
    // the layout's own root. parent must be non-null in that case.
    View root = inflater.inflate(LayoutResourceIds5.fragment_review_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first view that was not
    // found. Lookups stop at that miss.
    int id;
    missingId: {
      id = ViewIds10.divider_1;
      // The dividers need no cast, so they can be any View type.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds10.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds10.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds10.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds10.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds10.view_pager;
      LockableViewPager viewPager = (LockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds10.view_pager_container;
      ConstraintLayout viewPagerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ReviewMainBinding((CoordinatorLayout) rootView, divider1, divider2, tabLayout,
          titleView, toolbar, viewPager, viewPagerContainer);
    }
    // The exception message names the missing view by its resource name, not by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
