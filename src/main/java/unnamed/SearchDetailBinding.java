/*
 * Holds references to every view of the search detail screen under a CoordinatorLayout root. These
 * include a keyword field, clear, close, media and voice buttons, five filter sections, a scroll
 * view and a fragment container. inflate builds the layout unattached and passes its root to bind.
 * bind resolves twenty-two children one by one and builds the binding only if none is missing.
 * Every field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.ichiba.feature.search.widget.SearchButton;
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection;
import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.EditTextThemed;

/**
 * 検索詳細画面
 */
public final class SearchDetailBinding implements ViewBinding {
  /**
   * The outermost CoordinatorLayout, returned by getRoot; it is the view bind was given, not a
   * looked-up child.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final ImageView clearKeywordButton;

  @NonNull
  public final BackButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final View divider;

  /**
   * Five fields share the type SearchFilterSection and are matched to layout IDs only by name in
   * bind. So fifthSection always comes from R.id.fifth_section, whatever its position on screen.
   */
  @NonNull
  public final SearchFilterSection fifthSection;

  @NonNull
  public final SearchFilterSection firstSection;

  @NonNull
  public final SearchFilterSection fourthSection;

  @NonNull
  public final EditTextThemed keyword;

  @NonNull
  public final ImageView mediaSearchButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBarIconArea;

  @NonNull
  public final SearchButton searchButton;

  @NonNull
  public final SearchFilterSection secondSection;

  @NonNull
  public final SearchFilterSection thirdSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView voiceSearchButton;

  /**
   * Parameters follow the alphabetical order of the layout IDs, not screen order, so fifthSection
   * precedes firstSection. Because five parameters share the SearchFilterSection type, swapping
   * two in a call still compiles but binds the wrong section.
   */
  public SearchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatButton clearButton,
      @NonNull ImageView clearKeywordButton, @NonNull BackButton closeButton,
      @NonNull LinearLayout container, @NonNull FrameLayout containerFragment, @NonNull View divider,
      @NonNull SearchFilterSection fifthSection, @NonNull SearchFilterSection firstSection,
      @NonNull SearchFilterSection fourthSection, @NonNull EditTextThemed keyword,
      @NonNull ImageView mediaSearchButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout searchBarIconArea, @NonNull SearchButton searchButton,
      @NonNull SearchFilterSection secondSection, @NonNull SearchFilterSection thirdSection,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView voiceSearchButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.buttonContainer = buttonContainer;
    this.clearButton = clearButton;
    this.clearKeywordButton = clearKeywordButton;
    this.closeButton = closeButton;
    this.container = container;
    this.containerFragment = containerFragment;
    this.divider = divider;
    this.fifthSection = fifthSection;
    this.firstSection = firstSection;
    this.fourthSection = fourthSection;
    this.keyword = keyword;
    this.mediaSearchButton = mediaSearchButton;
    this.scrollView = scrollView;
    this.searchBarIconArea = searchBarIconArea;
    this.searchButton = searchButton;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.title = title;
    this.toolbar = toolbar;
    this.voiceSearchButton = voiceSearchButton;
  }

  /**
   * Returns the CoordinatorLayout type rather than View, so callers get the root's layout API
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and all IDs come from the imported R class. Inflating with false keeps the result
    // as this layout's own root, and attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_search_detail, parent, false);
    // When true, the finished root is added to parent through addView after inflation is complete.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDetailBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so that, when a break fires, it names the view whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order. With several views absent, only the first in this
      // order is reported, for example action_bar before toolbar.
      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_keyword_button;
      ImageView clearKeywordButton = ViewBindings.findChildViewById(rootView, id);
      if (clearKeywordButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      BackButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      // divider is only required to exist; because it is typed as plain View, a view of any class
      // with this ID satisfies it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The five filter sections are found in ID order fifth, first, fourth, second, third, and
      // each must be present for the screen to bind.
      id = R.id.fifth_section;
      SearchFilterSection fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = R.id.first_section;
      SearchFilterSection firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.fourth_section;
      SearchFilterSection fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      // EditTextThemed is resolved through the same generic lookup. A view with this ID but of
      // another class fails with ClassCastException on assignment rather than returning null.
      id = R.id.keyword;
      EditTextThemed keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.media_search_button;
      ImageView mediaSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaSearchButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_bar_icon_area;
      LinearLayout searchBarIconArea = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIconArea == null) {
        break missingId;
      }

      id = R.id.search_button;
      SearchButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.second_section;
      SearchFilterSection secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      SearchFilterSection thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      // R.id.title is looked up under this root only, so a title view elsewhere in the window does
      // not satisfy it.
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

      id = R.id.voice_search_button;
      ImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's alphabetical order. The root cast makes a
      // non-CoordinatorLayout root fail with ClassCastException here, after all twenty-two
      // lookups.
      return new SearchDetailBinding((CoordinatorLayout) rootView, actionBar, appBarLayout,
          buttonContainer, clearButton, clearKeywordButton, closeButton, container,
          containerFragment, divider, fifthSection, firstSection, fourthSection, keyword,
          mediaSearchButton, scrollView, searchBarIconArea, searchButton, secondSection,
          thirdSection, title, toolbar, voiceSearchButton);
    }
    // getResourceName turns the stored ID into a readable package:type/entry string for the
    // NullPointerException message, so a missing voice_search_button is reported by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
