/*
 * Binds the fragment's view fields to views in an inflated layout. inject looks up each id through
 * the ButterKnife Finder in source, casts the view to the field's type and stores it. reset sets
 * the same eleven fields back to null. The fragment calls inject from onCreateView with its
 * inflated root view as source, so every id must exist in that layout.
 */
package jp.co.valvilio.android.browsinghistory;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.MultiViewModeRecyclerView;
import jp.co.valvilio.android.common.view.ViewModeSwitcher;

public class BrowsingHistoryListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder,
            final BrowsingHistoryListFragment target,
            Object source) {
        // findRequiredView fails instead of returning null when an id is missing, and the string
        // names the field in that failure. The cast fails if the layout holds a view of another
        // class under the id.
        target.mRecyclerView = (MultiViewModeRecyclerView) finder.findRequiredView(source,
                R.id.browsing_history_recycler_view,
                "field 'mRecyclerView'");
        // mSettingsBar and mEmptyStateView are typed as plain View, so they need no cast.
        target.mSettingsBar = finder.findRequiredView(source,
                R.id.container_settings,
                "field 'mSettingsBar'");
        target.mDeleteButtonContainer = (LinearLayout) finder.findRequiredView(source,
                R.id.delete_button_container,
                "field 'mDeleteButtonContainer'");
        target.mDeleteButton = (Button) finder.findRequiredView(source,
                R.id.btn_delete_browsing_history_items,
                "field 'mDeleteButton'");
        target.mUiSortButton = (Button) finder.findRequiredView(source,
                R.id.spinner_sort,
                "field 'mUiSortButton'");
        target.mUiViewSwitcher = (ViewModeSwitcher) finder.findRequiredView(source,
                R.id.button_viewmode,
                "field 'mUiViewSwitcher'");
        target.mEmptyStateView = finder.findRequiredView(source,
                R.id.empty_state_container,
                "field 'mEmptyStateView'");
        target.mEmptyStateContainer = (LinearLayout) finder.findRequiredView(source,
                R.id.empty_state_linear_layout,
                "field 'mEmptyStateContainer'");
        target.mEmptyStateIcon = (ImageView) finder.findRequiredView(source,
                R.id.login_or_empty_prompt_ic,
                "field 'mEmptyStateIcon'");
        target.mEmptyStateMessageTitle = (TextView) finder.findRequiredView(source,
                R.id.login_or_empty_prompt_message_title,
                "field 'mEmptyStateMessageTitle'");
        target.mEmptyStateMessage = (TextView) finder.findRequiredView(source,
                R.id.login_or_empty_prompt_message,
                "field 'mEmptyStateMessage'");
    }

    /**
     * Dropping the references means the fragment no longer holds the old view hierarchy. Any use
     * of these fields afterwards sees null until inject runs again.
     */
    public static void reset(BrowsingHistoryListFragment target) {
        target.mRecyclerView = null;
        target.mSettingsBar = null;
        target.mDeleteButtonContainer = null;
        target.mDeleteButton = null;
        target.mUiSortButton = null;
        target.mUiViewSwitcher = null;
        target.mEmptyStateView = null;
        target.mEmptyStateContainer = null;
        target.mEmptyStateIcon = null;
        target.mEmptyStateMessageTitle = null;
        target.mEmptyStateMessage = null;
    }
}
