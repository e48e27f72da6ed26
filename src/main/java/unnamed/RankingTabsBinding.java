/*
 * Holds typed references to the views of one inflated layout, so callers avoid repeated lookups.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, then hands it
 * to bind. bind looks up nine child views by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The root view must be a CoordinatorLayout,
 * because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding class for the fragment_home layout.
 */
public final class RankingTabsBinding implements ViewBinding {
    /**
     * The same view that was passed to bind; getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout root;
  
    @NonNull
    public final AppBarLayout appBar;
  
    @NonNull
    public final ImageView cameraButton;
  
    @NonNull
    public final FrameLayout containerFragment;
  
    @NonNull
    public final LinearLayout genreButton;
  
    /**
     * Filled from a view id whose name differs from this field's name; the matching constructor
     * parameter also uses that other name.
     */
    @NonNull
    public final ImageView logoIcon;
  
    @NonNull
    public final TextView searchBar;
  
    @NonNull
    public final TabLayout tabLayout;
  
    @NonNull
    public final Toolbar toolbar;
  
    @NonNull
    public final ViewPager viewPager;
  
    /**
     * Stores the views as given, with no checks; bind is the path that ensures none of them is
     * null.
     */
    public RankingTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
        @NonNull ImageView cameraButton, @NonNull FrameLayout containerFragment,
        @NonNull LinearLayout genreButton, @NonNull ImageView rakutenIcon,
        @NonNull TextView searchBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
        @NonNull ViewPager viewPager) {
      root = rootView;
      this.appBar = appBar;
      this.cameraButton = cameraButton;
      this.containerFragment = containerFragment;
      this.genreButton = genreButton;
      this.logoIcon = rakutenIcon;
      this.searchBar = searchBar;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
    }
  
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
      return root;
    }
  
    @NonNull
    public static RankingTabsBinding bind(@NonNull View rootView) {
      // Set by whichever lookup fails. The labelled block lets each failure skip the return and
      // reach the shared error code below it.
      final int missingId;
      // Missing identifier.
      missingId: {
        final AppBarLayout appBar;
        // Ids come from two classes, ViewIds and R.id. The order of these checks decides which id
        // is reported when several views are missing.
        appBar = ViewBindings.findChildViewById(rootView, ViewIds.app_bar_layout);
        if (appBar == null) {
          missingId = ViewIds.app_bar_layout;
          break missingId;
        }
        final ImageView cameraButton;
        cameraButton = ViewBindings.findChildViewById(rootView, R.id.camera_button);
        if (cameraButton == null) {
          missingId = R.id.camera_button;
          break missingId;
        }
        final FrameLayout containerFragment;
        containerFragment = ViewBindings.findChildViewById(rootView, ViewIds.container_fragment);
        if (containerFragment == null) {
          missingId = ViewIds.container_fragment;
          break missingId;
        }
        final LinearLayout genreButton;
        genreButton = ViewBindings.findChildViewById(rootView, R.id.genre_button);
        if (genreButton == null) {
          missingId = R.id.genre_button;
          break missingId;
        }
        final ImageView logoIcon;
        logoIcon = ViewBindings.findChildViewById(rootView, R.id.rakuten_icon);
        if (logoIcon == null) {
          missingId = R.id.rakuten_icon;
          break missingId;
        }
        final TextView searchBar;
        searchBar = ViewBindings.findChildViewById(rootView, ViewIds.search_bar);
        if (searchBar == null) {
          missingId = ViewIds.search_bar;
          break missingId;
        }
        final TabLayout tabLayout;
        tabLayout = ViewBindings.findChildViewById(rootView, ViewIds.tab_layout);
        if (tabLayout == null) {
          missingId = ViewIds.tab_layout;
          break missingId;
        }
        final Toolbar toolbar;
        toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
        if (toolbar == null) {
          missingId = ViewIds.toolbar;
          break missingId;
        }
        final ViewPager viewPager;
        viewPager = ViewBindings.findChildViewById(rootView, ViewIds.view_pager);
        if (viewPager == null) {
          missingId = ViewIds.view_pager;
          break missingId;
        }
        // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
        return new RankingTabsBinding((CoordinatorLayout) rootView, appBar, cameraButton,
            containerFragment, genreButton, logoIcon, searchBar, tabLayout, toolbar, viewPager);
      }
      // Turns the numeric id into its resource name, so the message names the view that was not
      // found.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  
    @NonNull
    public static RankingTabsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot set to false returns the layout's own root rather than the
      // parent, which is the view bind needs; attaching is done separately just below.
      View root = inflater.inflate(UiResourceIds.fragment_home, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
