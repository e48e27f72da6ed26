/*
 * Holds typed references to the views of the refine-by-filter search screen. The layout matches
 * the main search screen view for view, apart from one extra divider View. A subclass finds each
 * view and passes it to the constructor, which stores it in a final field for callers to use
 * directly. No variables or observable fields are declared, so ViewDataBinding alone handles
 * rebind requests and the root tag.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.ichiba.search.filter.SearchFilterSection;

/**
 * Abstract so that a subclass can supply the views found in an inflated layout. This type fixes
 * only the set of views and their types.
 */
public abstract class FragmentSearchRefineFilterBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView barcodeSearchButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final ImageView clearKeywordButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerFragment;

  /**
   * A plain View, with no more specific type, so callers can use only the methods that View
   * offers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SearchFilterSection fifthSection;

  @NonNull
  public final SearchFilterSection firstSection;

  @NonNull
  public final SearchFilterSection fourthSection;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBarIconArea;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final SearchFilterSection secondSection;

  @NonNull
  public final SearchFilterSection thirdSection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView voiceSearchButton;

  /**
   * Arguments must follow the alphabetical order of the fields, with divider placed between
   * containerFragment and fifthSection. Views of the same type, such as the five
   * SearchFilterSection views, are easy to swap without a compile error.
   */
  public FragmentSearchRefineFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      ImageView barcodeSearchButton, ConstraintLayout buttonContainer, AppCompatButton clearButton,
      ImageView clearKeywordButton, LinearLayout container,
      FrameLayout containerFragment, View divider, SearchFilterSection fifthSection,
      SearchFilterSection firstSection, SearchFilterSection fourthSection, EditText keyword,
      NestedScrollView scrollView, LinearLayout searchBarIconArea, AppCompatButton searchButton,
      SearchFilterSection secondSection, SearchFilterSection thirdSection, Toolbar toolbar,
      ImageView voiceSearchButton) {
    // Passes the binding component, the root and the observable field count up to ViewDataBinding
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barcodeSearchButton = barcodeSearchButton;
    this.buttonContainer = buttonContainer;
    this.clearButton = clearButton;
    this.clearKeywordButton = clearKeywordButton;
    this.container = container;
    this.containerFragment = containerFragment;
    this.divider = divider;
    this.fifthSection = fifthSection;
    this.firstSection = firstSection;
    this.fourthSection = fourthSection;
    this.keyword = keyword;
    this.scrollView = scrollView;
    this.searchBarIconArea = searchBarIconArea;
    this.searchButton = searchButton;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.toolbar = toolbar;
    this.voiceSearchButton = voiceSearchButton;
  }
}
