/*
 * Binds the refine tab layout's views to the fragment's fields and wires their clicks to its
 * handler methods. inject looks up each view by resource id in source and casts it to the field's
 * type. For clickable views it installs a listener that calls the fragment method, and reset later
 * nulls every field that inject assigned. A required lookup fails with the quoted description when
 * its view is absent, while an optional lookup yields null and gets a listener only when present.
 * inject has to run after the layout is inflated and before any field is read.
 */
package jp.co.valvilio.android.search.refine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.common.view.EditTextWithDelete;

public class SearchRefineTabFragment$$ViewInjector {
  /**
   * The Finder decides how source is searched, so the same code can bind from a view or an
   * activity. target is final because every anonymous listener below captures it.
   */
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.search.refine.SearchRefineTabFragment target, Object source) {
    View view;
    // The quoted text names the field, so a missing view reports which binding failed.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.search_refine_scroll, "field 'mScrollView'");
    target.mScrollView = (ScrollView) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.search_refine_keyword, "field 'mSearchKeyword'");
    target.mSearchKeyword = (EditTextWithDelete) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.ngkeyword_edit, "field 'mExcludedKeyword'");
    target.mExcludedKeyword = (EditTextWithDelete) view;
    // The selected and unselected genre rows both call onSelectGenreClicked, so tapping either
    // state opens the same picker.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.genre_unselected, "field 'mUnselectedGenre' and method 'onSelectGenreClicked'");
    // Stored as a plain View with no cast, because the fragment only toggles its visibility.
    target.mUnselectedGenre = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSelectGenreClicked();
        }
      });
    // Reassigning the view variable does not affect the listener already attached to the previous
    // view.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.genre_selected, "field 'mSelectedGenre' and method 'onSelectGenreClicked'");
    target.mSelectedGenre = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSelectGenreClicked();
        }
      });
    // Title of the chosen genre; the fragment fills it when a genre id is set and empties it
    // otherwise.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.selected_genre_title, "field 'mSelectedGenreTitle'");
    target.mSelectedGenreTitle = (TextView) view;
    // The two price fields are cast to EditText; the fragment reads their text only at submit and
    // while resizing the font.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.search_starting_price, "field 'mStartingPrice'");
    target.mStartingPrice = (EditText) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.search_end_price, "field 'mEndPrice'");
    target.mEndPrice = (EditText) view;
    // The container whose height and alpha the small-screen toggle animates.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.additional_options, "field 'mAdditionalContainer'");
    target.mAdditionalContainer = view;
    // Shop rows follow the same pair pattern, and both states call onShopSelectClicked.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.shop_unselected, "field 'mShopUnselected' and method 'onShopSelectClicked'");
    target.mShopUnselected = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onShopSelectClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.shop_selected, "field 'mShopSelected' and method 'onShopSelectClicked'");
    target.mShopSelected = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onShopSelectClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.selected_shop_title, "field 'mShopTitle'");
    target.mShopTitle = (TextView) view;
    // Area rows likewise share onAreaSelectClicked for the selected and unselected states.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.area_unselected, "field 'mAreaUnselected' and method 'onAreaSelectClicked'");
    target.mAreaUnselected = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAreaSelectClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.area_selected, "field 'mAreaSelected' and method 'onAreaSelectClicked'");
    target.mAreaSelected = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAreaSelectClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.selected_area_title, "field 'mAreaTitle'");
    target.mAreaTitle = (TextView) view;
    // The whole option row is clickable. Its handler toggles the matching checkbox bound next,
    // which in turn fires the fragment's checked-change listener.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.availability_option, "field 'mAvailabilityOption' and method 'onAvailabilityToggle'");
    target.mAvailabilityOption = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAvailabilityToggle();
        }
      });
    // The checkbox gets no click listener here; the fragment registers a checked-change listener
    // on it instead.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.availability_checkbox, "field 'mAvailabilityCheckbox'");
    target.mAvailabilityCheckbox = (CheckBox) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.postage_option, "field 'mPostageOption' and method 'onPostageToggle'");
    target.mPostageOption = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onPostageToggle();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.postage_checkbox, "field 'mPostageCheckbox'");
    target.mPostageCheckbox = (CheckBox) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.credit_card_option, "field 'mCreditCardOption' and method 'onCreditCardToggle'");
    target.mCreditCardOption = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onCreditCardToggle();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.credit_card_checkbox, "field 'mCreditCardCheckBox'");
    target.mCreditCardCheckBox = (CheckBox) view;
    // The hybrid checkbox is bound before its row, unlike the other option pairs. Each lookup is
    // independent, so the order has no effect.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.hybrid_search_checkbox, "field 'mHybridSearchCheckBox'");
    target.mHybridSearchCheckBox = (CheckBox) view;
    // Cast to LinearLayout; the fragment reads this row's margin layout params and height when it
    // computes the collapsed container height.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.hybrid_search_option, "field 'mHybridSearchOptionView' and method 'onHybridSearchToggle'");
    target.mHybridSearchOptionView = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onHybridSearchToggle();
        }
      });
    // The execute and clear buttons map to the fragment's submit and reset paths.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.execute_search_button, "field 'mExecuteSearchButton' and method 'onExecuteSearchClicked'");
    target.mExecuteSearchButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onExecuteSearchClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.clear_search_button, "field 'mClearSearchButton' and method 'onClearSearchClicked'");
    target.mClearSearchButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClearSearchClicked();
        }
      });
    // findOptionalView returns null when the layout lacks the view, so the listener is attached
    // only when the toggle exists.
    view = finder.findOptionalView(source, jp.co.valvilio.android.R.id.show_more_button);
    target.mToggleButton = view;
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.onToggleMoreClicked();
          }
        });
    }
    // These four toggle-menu views are also optional. Their fields stay null when the layout lacks
    // them, and none of them has a listener.
    target.mToggleMenuCloseTitle = (TextView) finder.findOptionalView(source, jp.co.valvilio.android.R.id.additional_menu_close_title);
    target.mToggleMenuOpenTitle = (TextView) finder.findOptionalView(source, jp.co.valvilio.android.R.id.additional_menu_open_title);
    target.mToggleMenuOpen = finder.findOptionalView(source, jp.co.valvilio.android.R.id.additional_menu_open);
    target.mToggleMenuClose = finder.findOptionalView(source, jp.co.valvilio.android.R.id.additional_menu_close);
    // The voice button has no stored field, only a click listener, so the description names the
    // method instead of a field.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.voice_search_btn, "method 'onVoiceSearchClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onVoiceSearchClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.barcode_search_button, "method 'onBarcodeSearchClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBarcodeSearchClicked();
        }
      });
    // Each clear icon calls its own handler, which empties the genre, shop or area in the
    // fragment's search state.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.selected_genre_clear, "method 'onDeleteGenreClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onDeleteGenreClicked();
        }
      });
    // The resource id is used exactly as spelled; the description is what gets reported if it is
    // missing.
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.selcted_shop_clear, "method 'onShopUnselectClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onShopUnselectClicked();
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.selected_area_clear, "method 'onAreaUnselected'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAreaUnselected();
        }
      });
  }

  /**
   * Drops every stored view reference so the fragment stops holding the old hierarchy. Listeners
   * stay on the views themselves, and views bound only for clicks have no field to clear.
   */
  public static void reset(jp.co.valvilio.android.search.refine.SearchRefineTabFragment target) {
    target.mScrollView = null;
    target.mSearchKeyword = null;
    target.mExcludedKeyword = null;
    target.mUnselectedGenre = null;
    target.mSelectedGenre = null;
    target.mSelectedGenreTitle = null;
    target.mStartingPrice = null;
    target.mEndPrice = null;
    target.mAdditionalContainer = null;
    target.mShopUnselected = null;
    target.mShopSelected = null;
    target.mShopTitle = null;
    target.mAreaUnselected = null;
    target.mAreaSelected = null;
    target.mAreaTitle = null;
    target.mAvailabilityOption = null;
    target.mAvailabilityCheckbox = null;
    target.mPostageOption = null;
    target.mPostageCheckbox = null;
    target.mCreditCardOption = null;
    target.mCreditCardCheckBox = null;
    target.mHybridSearchCheckBox = null;
    target.mHybridSearchOptionView = null;
    target.mExecuteSearchButton = null;
    target.mClearSearchButton = null;
    target.mToggleButton = null;
    target.mToggleMenuCloseTitle = null;
    target.mToggleMenuOpenTitle = null;
    target.mToggleMenuOpen = null;
    target.mToggleMenuClose = null;
  }
}
