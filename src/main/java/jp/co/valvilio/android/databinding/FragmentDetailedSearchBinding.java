/*
 * Holds typed, final references to the views of a search form (keyword, price range, filter
 * switches, sort and view mode), so callers reach them without lookups. The constructor takes one
 * argument per view that FragmentDetailedSearchBindingImpl pulls from its bindings array, in a
 * fixed positional order. It stores only some of them: labels, several containers, the toolbar and
 * others are accepted and dropped. The base ViewDataBinding receives the binding component, root
 * and local field count first.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.ichiba.views.EditTextWithDeleteAndUnderline;

public abstract class FragmentDetailedSearchBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's bindings array, the view with id app_bar_layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView asurakuValue;

  /**
   * Slot 52 (availability_switch); its container, container_availability at slot 51, is passed in
   * but not kept.
   */
  @NonNull
  public final SwitchCompat availabilitySwitch;

  @NonNull
  public final ImageView barcodeSearchButton;

  /**
   * Slot 61; searchButton is slot 62, and these two are the last ids in the Impl's map.
   */
  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final ConstraintLayout containerAsuraku;

  @NonNull
  public final ConstraintLayout containerPrefecture;

  @NonNull
  public final ConstraintLayout containerRelevanceSort;

  @NonNull
  public final ConstraintLayout containerReview;

  @NonNull
  public final ConstraintLayout containerShop;

  /**
   * Slot 44, one of three EditTextWithDeleteAndUnderline fields, with searchStartingPrice (slot
   * 16) and searchEndPrice (slot 18).
   */
  @NonNull
  public final EditTextWithDeleteAndUnderline excludeKeyword;

  @NonNull
  public final ConstraintLayout freeShippingContainer;

  @NonNull
  public final SwitchCompat freeShippingSwitch;

  @NonNull
  public final SwitchCompat gakuwariPremiumSwitch;

  @NonNull
  public final ConstraintLayout genreContainer;

  @NonNull
  public final TextView genreValue;

  /**
   * modeGrid is slot 32 and modeList slot 33; the view_mode LinearLayout at slot 31 is passed in
   * but not kept.
   */
  @NonNull
  public final ImageButton modeGrid;

  @NonNull
  public final ImageButton modeList;

  @NonNull
  public final TextView prefectureValue;

  @NonNull
  public final SwitchCompat relevanceSortSwitch;

  @NonNull
  public final TextView reviewValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBarIconArea;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final EditTextWithDeleteAndUnderline searchEndPrice;

  /**
   * A plain EditText from slot 3, unlike the price and exclude inputs.
   */
  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final EditTextWithDeleteAndUnderline searchStartingPrice;

  @NonNull
  public final TextView sectionTags;

  @NonNull
  public final TextView shopValue;

  @NonNull
  public final ConstraintLayout sortContainer;

  @NonNull
  public final TextView sortValue;

  /**
   * Slot 58, while superDealSwitch is slot 54; both are SwitchCompat, so swapping them in the
   * constructor call would still compile and wire the wrong switch to each field.
   */
  @NonNull
  public final SwitchCompat subDistSwitch;

  @NonNull
  public final SwitchCompat superDealSwitch;

  @NonNull
  public final ConstraintLayout tagsContainer;

  /**
   * tagsProgress is slot 24 and tagsRecycler slot 23, both after tagsContainer at slot 22.
   */
  @NonNull
  public final ProgressBar tagsProgress;

  @NonNull
  public final RecyclerView tagsRecycler;

  /**
   * Slot 5 and the last constructor parameter, although its slot is early; barcodeSearchButton is
   * slot 6.
   */
  @NonNull
  public final ImageView voiceSearchButton;

  /**
   * Parameter order, not slot order, decides which view lands in which field, so the Impl's super
   * call must list its casts in exactly this sequence. For example, the second view argument,
   * asurakuLabel (slot 39), is dropped, and the third, asurakuValue (slot 40), is stored.
   */
  public FragmentDetailedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView asurakuLabel, TextView asurakuValue, SwitchCompat availabilitySwitch,
      ImageView barcodeSearchButton, AppCompatButton clearButton, ConstraintLayout containerAsuraku,
      ConstraintLayout containerAvailability, ConstraintLayout containerExcludeKeyword,
      FrameLayout containerFragment, ConstraintLayout containerGakuwariPremium,
      ConstraintLayout containerPrefecture, ConstraintLayout containerRelevanceSort,
      ConstraintLayout containerReview, ConstraintLayout containerShop,
      ConstraintLayout containerSubDist, ConstraintLayout containerSuperDeal,
      EditTextWithDeleteAndUnderline excludeKeyword, TextView excludeLabel,
      ConstraintLayout freeShippingContainer, SwitchCompat freeShippingSwitch,
      SwitchCompat gakuwariPremiumSwitch, ConstraintLayout genreContainer, TextView genreLabel,
      TextView genreValue, ConstraintLayout mainContainer, ImageButton modeGrid,
      ImageButton modeList, TextView prefectureLabel, TextView prefectureValue,
      ConstraintLayout priceRangeContainer, TextView priceRangeLabel,
      SwitchCompat relevanceSortSwitch, TextView reviewLabel, TextView reviewValue,
      NestedScrollView scrollView, LinearLayout searchBarIconArea, AppCompatButton searchButton,
      EditTextWithDeleteAndUnderline searchEndPrice, EditText searchKeyword,
      TextView searchPriceRangeLabel, EditTextWithDeleteAndUnderline searchStartingPrice,
      TextView sectionCommon, TextView sectionOthers, TextView sectionShipping,
      TextView sectionTags, TextView sectionViewMode, TextView shopLabel, TextView shopValue,
      ConstraintLayout sortContainer, TextView sortLabel, TextView sortValue,
      SwitchCompat subDistSwitch, SwitchCompat superDealSwitch,
      ConstraintLayout tagsContainer, ProgressBar tagsProgress, RecyclerView tagsRecycler,
      Toolbar toolbar, LinearLayout viewMode, ConstraintLayout viewModeContainer,
      TextView viewModeLabel, ImageView voiceSearchButton) {
    // Must come first; the base class keeps the binding component and root and sizes its local
    // field tracking from _localFieldCount, which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Only these assignments decide which views are reachable through the binding; adding a field
    // means adding its assignment here too.
    this.appBarLayout = appBarLayout;
    this.asurakuValue = asurakuValue;
    this.availabilitySwitch = availabilitySwitch;
    this.barcodeSearchButton = barcodeSearchButton;
    this.clearButton = clearButton;
    this.containerAsuraku = containerAsuraku;
    this.containerPrefecture = containerPrefecture;
    this.containerRelevanceSort = containerRelevanceSort;
    this.containerReview = containerReview;
    this.containerShop = containerShop;
    this.excludeKeyword = excludeKeyword;
    this.freeShippingContainer = freeShippingContainer;
    this.freeShippingSwitch = freeShippingSwitch;
    this.gakuwariPremiumSwitch = gakuwariPremiumSwitch;
    this.genreContainer = genreContainer;
    this.genreValue = genreValue;
    this.modeGrid = modeGrid;
    this.modeList = modeList;
    this.prefectureValue = prefectureValue;
    this.relevanceSortSwitch = relevanceSortSwitch;
    this.reviewValue = reviewValue;
    this.scrollView = scrollView;
    this.searchBarIconArea = searchBarIconArea;
    this.searchButton = searchButton;
    this.searchEndPrice = searchEndPrice;
    this.searchKeyword = searchKeyword;
    this.searchStartingPrice = searchStartingPrice;
    this.sectionTags = sectionTags;
    this.shopValue = shopValue;
    this.sortContainer = sortContainer;
    this.sortValue = sortValue;
    this.subDistSwitch = subDistSwitch;
    this.superDealSwitch = superDealSwitch;
    this.tagsContainer = tagsContainer;
    this.tagsProgress = tagsProgress;
    this.tagsRecycler = tagsRecycler;
    this.voiceSearchButton = voiceSearchButton;
  }
}
