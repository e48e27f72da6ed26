/*
 * Binds the views of the discovery main fragment layout to typed final fields, so callers reach
 * them without repeated lookups. inflate creates the layout and hands its root to bind. bind finds
 * each required child by ID in a fixed order and builds the binding only when all of them are
 * present. The first missing view ends the search and raises a NullPointerException that names its
 * resource. The root view is stored twice, as rootView and as discoveryMainFragmentContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.ichiba.feature.discovery.DiscoveryViewPager;
import jp.co.valvilio.ichiba.framework.ui.widget.LoginWidget;

public final class FragmentDiscoveryMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout discoveryMainFragmentContainer;

  @NonNull
  public final FrameLayout feedDetailContainer;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final LoginWidget loginWidget;

  @NonNull
  public final ConstraintLayout mainContentContainer;

  @NonNull
  public final ImageView mediaSearchButton;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final LinearLayout searchBarIconArea;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final CoordinatorLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutShadow;

  @NonNull
  public final DiscoveryViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  @NonNull
  public final ImageView voiceSearchButton;

  /**
   * Stores the references as given without checking them; when called from bind, every argument
   * has already passed a null check.
   */
  public FragmentDiscoveryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout discoveryMainFragmentContainer,
      @NonNull FrameLayout feedDetailContainer, @NonNull ConstraintLayout loginContainer,
      @NonNull LoginWidget loginWidget, @NonNull ConstraintLayout mainContentContainer,
      @NonNull ImageView mediaSearchButton, @NonNull TextView searchBar,
      @NonNull LinearLayout searchBarIconArea, @NonNull Toolbar searchToolbar,
      @NonNull CoordinatorLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutShadow, @NonNull DiscoveryViewPager viewPager,
      @NonNull ConstraintLayout viewPagerContainer, @NonNull ImageView voiceSearchButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discoveryMainFragmentContainer = discoveryMainFragmentContainer;
    this.feedDetailContainer = feedDetailContainer;
    this.loginContainer = loginContainer;
    this.loginWidget = loginWidget;
    this.mainContentContainer = mainContentContainer;
    this.mediaSearchButton = mediaSearchButton;
    this.searchBar = searchBar;
    this.searchBarIconArea = searchBarIconArea;
    this.searchToolbar = searchToolbar;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabLayoutShadow = tabLayoutShadow;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.voiceSearchButton = voiceSearchButton;
  }

  /**
   * Returns the layout's top view, the same object held in discoveryMainFragmentContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params
    // without attaching the view, and it makes inflate return the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(ResourceIds10.fragment_discovery_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryMainBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after any break, it still holds the ID that
    // failed and the error can name it.
    int id;
    // Labeled block: a full pass returns from inside it, and any missing view breaks out to the
    // error code that follows.
    missingId: {
      id = ViewIds11.app_bar_layout;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is assigned to the declared type, so a view of another class fails with
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root view doubles as the fragment container.
      ConstraintLayout discoveryMainFragmentContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so only the first gap is reported: if both login_container
      // and search_bar are absent, the exception names login_container.
      id = R.id.feed_detail_container;
      FrameLayout feedDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailContainer == null) {
        break missingId;
      }

      id = ViewIds11.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = ViewIds11.login_widget;
      LoginWidget loginWidget = ViewBindings.findChildViewById(rootView, id);
      if (loginWidget == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      ConstraintLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = ViewIds11.media_search_button;
      ImageView mediaSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaSearchButton == null) {
        break missingId;
      }

      id = ViewIds11.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = ViewIds11.search_bar_icon_area;
      LinearLayout searchBarIconArea = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIconArea == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tab_container;
      CoordinatorLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds11.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_shadow;
      View tabLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutShadow == null) {
        break missingId;
      }

      id = ViewIds11.view_pager;
      DiscoveryViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds11.view_pager_container;
      ConstraintLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = ViewIds11.voice_search_button;
      ImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the same cast of rootView to
      // ConstraintLayout already succeeded above for discoveryMainFragmentContainer.
      return new FragmentDiscoveryMainBinding((ConstraintLayout) rootView, appBarLayout,
          discoveryMainFragmentContainer, feedDetailContainer, loginContainer, loginWidget,
          mainContentContainer, mediaSearchButton, searchBar, searchBarIconArea, searchToolbar,
          tabContainer, tabLayout, tabLayoutShadow, viewPager, viewPagerContainer,
          voiceSearchButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
