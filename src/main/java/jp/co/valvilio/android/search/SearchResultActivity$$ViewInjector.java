/*
 * Binds SearchResultActivity's view fields and click handlers to its layout, in the form
 * ButterKnife's injectors take. inject first lets the cart-badge base injector bind the inherited
 * views. It then looks up each required view by id and casts it to the field's type, and on the
 * clickable ones it installs a listener that calls an activity method. reset calls the base reset
 * first and then nulls every field that inject set, so the activity keeps no view references once
 * its layout is gone.
 */
package jp.co.valvilio.android.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;
import jp.co.valvilio.ichiba.views.SearchResultTabHost;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

public class SearchResultActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a missing id fails here with the quoted text
   * naming the field or handler. A cast fails if the layout holds a view of another type under
   * that id.
   */
  public static void inject(ButterKnife.Finder finder, final SearchResultActivity target, Object source) {
    // The base views are bound before this class's own, so they are already set when the lookups
    // below run.
    BaseActivityWithCartBadge$$ViewInjector.inject(finder, target, source);
    // Reused for each view that both fills a field and receives a click listener.
    View view;
    target.mLayoutContainer = (ConstraintLayout) finder.findRequiredView(source, jp.co.valvilio.sdtd.user.R.id.container, "field 'mLayoutContainer'");
    target.mAppBarLayout = (AppBarLayout) finder.findRequiredView(source, R.id.search_result_appbar, "field 'mAppBarLayout'");
    target.mSearchOverlay = finder.findRequiredView(source, R.id.search_overlay, "field 'mSearchOverlay'");
    target.mViewModeButton = (ImageView) finder.findRequiredView(source, R.id.img_view_switcher_improved, "field 'mViewModeButton'");
    target.mSearchResultToolbar = finder.findRequiredView(source, R.id.search_result_toolbar, "field 'mSearchResultToolbar'");
    target.mToolbarContainer = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbarContainer'");
    target.mSearchResultControls = finder.findRequiredView(source, R.id.search_result_controls, "field 'mSearchResultControls'");
    target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.search_result_viewpager, "field 'mViewPager'");
    target.mTabHost = (SearchResultTabHost) finder.findRequiredView(source, R.id.search_result_tab_host, "field 'mTabHost'");
    target.mFacetCount = (TextView) finder.findRequiredView(source, R.id.facet_count, "field 'mFacetCount'");
    // The quoted text only labels the lookup in error messages. A click actually runs
    // openGenreSelection.
    view = finder.findRequiredView(source, R.id.current_genre_improved, "field 'mCurrentGenre' and method 'onGenreDrillDownClicked'");
    target.mCurrentGenre = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.openGenreSelection();
        }
      });
    // A tap runs clearGenreFilter, which starts a new search without a genre and finishes this
    // screen.
    view = finder.findRequiredView(source, R.id.iv_close_genre_selection, "field 'mCloseGenreView' and method 'onGenreCloseSelected'");
    target.mCloseGenreView = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.clearGenreFilter();
        }
      });
    // The drop-down icon and the genre label both lead to the genre selection screen, through
    // different activity methods.
    view = finder.findRequiredView(source, R.id.iv_close_genre_selection_down, "field 'mDropDownGenreView' and method 'onGenreDropDownSelected'");
    target.mDropDownGenreView = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.openGenreDropDown();
        }
      });
    target.mFilterImageView = (ImageView) finder.findRequiredView(source, R.id.img_refine_selected, "field 'mFilterImageView'");
    target.mFilterTextView = (TextView) finder.findRequiredView(source, R.id.textview_refine_selected, "field 'mFilterTextView'");
    target.mSortImageView = (ImageView) finder.findRequiredView(source, R.id.img_sort_improved, "field 'mSortImageView'");
    target.mSortTextView = (TextView) finder.findRequiredView(source, R.id.textview_sort_improved, "field 'mSortTextView'");
    target.mCloseButton = (CloseButton) finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton'");
    // Views bound only for clicks are kept in no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_refine_selected, "method 'onRefineClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.openRefine();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sort_improved, "method 'onSortClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.openSortDialog();
        }
      });
    // Toggles between view modes through the activity, which also swaps the icon in
    // mViewModeButton.
    view = finder.findRequiredView(source, R.id.btn_view_switcher_improved, "method 'onViewSwitcherClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.toggleViewMode();
        }
      });
    // The back control only finishes this screen, unlike mCloseButton, whose listener is set in
    // the activity itself.
    view = finder.findRequiredView(source, R.id.home_menu_back, "method 'onHomeMenuBackClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.closeActivity();
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned, after the base reset has run. The click listeners
   * stay attached to their views.
   */
  public static void reset(SearchResultActivity target) {
    BaseActivityWithCartBadge$$ViewInjector.reset(target);
    target.mLayoutContainer = null;
    target.mAppBarLayout = null;
    target.mSearchOverlay = null;
    target.mViewModeButton = null;
    target.mSearchResultToolbar = null;
    target.mToolbarContainer = null;
    target.mSearchResultControls = null;
    target.mViewPager = null;
    target.mTabHost = null;
    target.mFacetCount = null;
    target.mCurrentGenre = null;
    target.mCloseGenreView = null;
    target.mDropDownGenreView = null;
    target.mFilterImageView = null;
    target.mFilterTextView = null;
    target.mSortImageView = null;
    target.mSortTextView = null;
    target.mCloseButton = null;
  }
}
