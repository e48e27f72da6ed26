/*
 * Binds SearchSuggestionFragment's toolbar, suggestion list, barcode button and root layout from
 * an inflated view, and routes barcode taps to launchBarcodeScan. reset drops all four references.
 */
package jp.co.valvilio.android.search.suggestion;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SearchSuggestionFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SearchSuggestionFragment searchSuggestionFragment, Object obj) {
        // Every lookup here is required, so a layout missing any of these ids fails binding.
        searchSuggestionFragment.mToolbar = (Toolbar) finder.findRequiredView(obj, R.id.search_suggestions_toolbar, "field 'mToolbar'");
        searchSuggestionFragment.mSuggestionsList = (ListView) finder.findRequiredView(obj, R.id.search_suggestions_list, "field 'mSuggestionsList'");
        // One lookup serves both the field and the click handler, so the barcode view is stored
        // and then given its listener.
        View view = finder.findRequiredView(obj, R.id.search_suggestions_barcode, "field 'mBarcodeSearch' and method 'onBarcodeClicked'");
        searchSuggestionFragment.mBarcodeSearch = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                searchSuggestionFragment.launchBarcodeScan();
            }
        });
        searchSuggestionFragment.mSearchSuggestionRootLayout = finder.findRequiredView(obj, R.id.search_suggestion_frag_root_layout, "field 'mSearchSuggestionRootLayout'");
    }

    /**
     * After reset the fields stay null until inject runs again.
     */
    public static void reset(SearchSuggestionFragment searchSuggestionFragment) {
        searchSuggestionFragment.mToolbar = null;
        searchSuggestionFragment.mSuggestionsList = null;
        searchSuggestionFragment.mBarcodeSearch = null;
        searchSuggestionFragment.mSearchSuggestionRootLayout = null;
    }
}
