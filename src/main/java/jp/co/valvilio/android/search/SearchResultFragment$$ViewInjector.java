/*
 * Binds the search result fragment's view fields to views in an inflated layout, and clears them
 * again. inject looks each view up by id through the Finder and casts it where the field has a
 * narrower type. It also attaches a click listener to the prefecture header text that opens
 * prefecture selection. reset nulls the same fields, so the fragment stops holding the views once
 * they are released.
 */
package jp.co.valvilio.android.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.EmptyRecyclerView;

/**
 * Contains the Butterknife injections for the Search Results fragment.
 */
public class SearchResultFragment$$ViewInjector {

    /**
     * The string passed with each id is the description ButterKnife uses when a required view is
     * missing from source. A cast throws ClassCastException if the layout holds a view of another
     * type under that id.
     */
    public static void inject(ButterKnife.Finder finder, final SearchResultFragment target,
                              Object source) {
        target.mEmptyStateView = finder.findRequiredView(source, R.id.empty_state_parent_container,
                                                         "field 'mEmptyStateView'");
        target.mEmptyViewContainer = finder.findRequiredView(source,
                                                             R.id.empty_view_container,
                                                             "field 'mEmptyViewContainer'");
        target.mEmptyStateIcon = (ImageView) finder.findRequiredView(source, R.id.empty_search_prompt_ic,
                                                         "field 'mEmptyStateIcon'");
        target.mSearchEmptyPrefctureHeaderName = (TextView) finder.findRequiredView(
                source, R.id.searchPrefctureHeaderName, "field 'mSearchEmptyPrefctureHeaderName' and method 'onPrefectureTextClicked'");
        target.mSearchEmptyHeaderContainer = finder.findRequiredView(source,
                                                         R.id.search_header_layout_container,
                                                         "field 'mSearchEmptyHeaderContainer'");
        target.mSearchLabel = finder.findRequiredView(source,
                                                         R.id.search_prefecture_label,
                                                         "field 'mSearchLabel'");
        target.mSearchHighRelevancyLabel = (AppCompatTextView) finder.findRequiredView(source,
                                                         R.id.txt_high_relevancy_lbl,
                                                         "field 'mSearchHighRelevancyLabel'");
        // This has to come after the header field is assigned, because the listener is set on that
        // field. onCreateView later sets its own listener on the same view, which replaces this
        // one and reaches openPrefectureSelect through onPrefectureClicked.
        target.mSearchEmptyPrefctureHeaderName.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.openPrefectureSelect(view);
                    }
                });
        target.mEmptyStateMessage = (TextView) finder.findRequiredView(source,
                                                            R.id.empty_search_prompt_message,
                                                            "field 'mEmptyStateMessage'");
        target.mSearchResultRecyclerView = (EmptyRecyclerView) finder.findRequiredView(source,
                                                                   R.id.search_result_recycler_view,
                                                                   "field 'mSearchResultRecyclerView'");
    }

    /**
     * After this, code such as restoreViewState and refreshListView, which check
     * mSearchResultRecyclerView for null, returns early instead of touching the old view.
     */
    public static void reset(SearchResultFragment target) {
        target.mEmptyStateView = null;
        target.mEmptyViewContainer = null;
        target.mEmptyStateIcon = null;
        target.mSearchEmptyPrefctureHeaderName = null;
        target.mSearchEmptyHeaderContainer = null;
        target.mSearchLabel = null;
        target.mSearchHighRelevancyLabel = null;
        target.mEmptyStateMessage = null;
        target.mSearchResultRecyclerView = null;
    }
}
