package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import jp.co.valvilio.ichiba.feature.search.widget.ControlledEditText;
import jp.co.valvilio.ichiba.feature.search.widget.SearchButton;
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;

/**
 * Holds the views of the fragment_search_refine layout that its fragment uses.
 */
public final class SearchRefineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final ImageView clearKeywordButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ControlledEditText keywordInput;

  @NonNull
  public final ImageView mediaSearchButton;

  @NonNull
  public final CartButton resultCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBarIconArea;

  @NonNull
  public final SearchButton searchButton;

  @NonNull
  public final SearchFilterSection section1;

  @NonNull
  public final SearchFilterSection section2;

  @NonNull
  public final SearchFilterSection section3;

  @NonNull
  public final SearchFilterSection section4;

  @NonNull
  public final SearchFilterSection section5;

  @NonNull
  public final ImageView voiceSearchButton;

  public SearchRefineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatButton clearButton, @NonNull ImageView clearKeywordButton, @NonNull ImageView closeButton, @NonNull ControlledEditText keywordInput, @NonNull ImageView mediaSearchButton, @NonNull CartButton resultCount, @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchBarIconArea, @NonNull SearchButton searchButton, @NonNull SearchFilterSection section1, @NonNull SearchFilterSection section2, @NonNull SearchFilterSection section3, @NonNull SearchFilterSection section4, @NonNull SearchFilterSection section5, @NonNull ImageView voiceSearchButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clearButton = clearButton;
    this.clearKeywordButton = clearKeywordButton;
    this.closeButton = closeButton;
    this.keywordInput = keywordInput;
    this.mediaSearchButton = mediaSearchButton;
    this.resultCount = resultCount;
    this.scrollView = scrollView;
    this.searchBarIconArea = searchBarIconArea;
    this.searchButton = searchButton;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.voiceSearchButton = voiceSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_refine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.keyword;
      ControlledEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.media_search_button;
      ImageView mediaSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaSearchButton == null) {
        break missingId;
      }

      id = R.id.result_count;
      CartButton resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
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

      id = R.id.search_button_view;
      SearchButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.first_section;
      SearchFilterSection section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.second_section;
      SearchFilterSection section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.third_section;
      SearchFilterSection section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.fourth_section;
      SearchFilterSection section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.fifth_section;
      SearchFilterSection section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.voice_search_button;
      ImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      return new SearchRefineBinding((LinearLayout) rootView, buttonContainer, clearButton, clearKeywordButton, closeButton, keywordInput, mediaSearchButton, resultCount, scrollView, searchBarIconArea, searchButton, section1, section2, section3, section4, section5, voiceSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
