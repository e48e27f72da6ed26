/*
 * View binding for a coordinator-layout screen with an app bar, toolbar, title, back and cart
 * buttons, a fragment container and a recycler view. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up each required child by ID and hands them all to the
 * constructor, and callers then reach the views through the public final fields and getRoot.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Holds the views of R.id.fragment_help, looked up through AppBarIds. bind fails if any
 * of the seven child views is absent.
 */
public final class AppBarRecyclerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to this type, so the layout's root
   * must be a CoordinatorLayout or bind throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CartButton cartButton;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  public AppBarRecyclerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BackButton backButton, @NonNull CartButton cartButton,
      @NonNull FrameLayout containerFragment, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.cartButton = cartButton;
    this.containerFragment = containerFragment;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching
    // the view, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarRecyclerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the ID of the first view that
    // was not found. Checks run in field order and stop at the first miss.
    int id;
    missingId: {
      id = AppBarIds.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppBarIds.back_button;
      BackButton backButton = (BackButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppBarIds.cart_button;
      CartButton cartButton = (CartButton) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = AppBarIds.container_fragment;
      FrameLayout containerFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = AppBarIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppBarIds.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppBarIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new AppBarRecyclerBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          cartButton, containerFragment, recyclerView, titleView, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing toolbar is
    // reported by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
