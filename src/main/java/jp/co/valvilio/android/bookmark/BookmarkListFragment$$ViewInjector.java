/*
 * Connects the fragment's view fields to views inside an inflated layout and disconnects them
 * again. inject looks up each id through the ButterKnife Finder on source and casts the result to
 * the field's type. reset nulls the same eleven fields that inject sets, so afterwards the
 * fragment no longer references the view hierarchy.
 */
package jp.co.valvilio.android.bookmark;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.MultiAdapterGridView;
import jp.co.valvilio.android.common.view.SlidingHeaderLayout;
import jp.co.valvilio.android.common.view.ViewModeSwitcher;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;

public class BookmarkListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BookmarkListFragment target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the layout has no view
        // with this id, so a layout without R.id.grid cannot be bound.
        view = finder.findRequiredView(source, R.id.grid, "field 'mUiGridView'");
        // The cast is unchecked for the element type, so a wrong widget class under this id fails
        // here with a ClassCastException, but a wrong item type would only fail later.
        target.mUiGridView = (MultiAdapterGridView<FavoriteBookmarkItem>) view;
        view = finder.findRequiredView(source, R.id.container_settings, "field 'mSettingBar'");
        target.mSettingBar = (SlidingHeaderLayout) view;
        view = finder.findRequiredView(source, R.id.delete_button_container,
                "field 'mDeleteButtonContainer'");
        target.mDeleteButtonContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.btn_delete_bookmark_items, 
                "field 'mDeleteButton'");
        target.mDeleteButton = (Button) view;
        view = finder.findRequiredView(source, R.id.spinner_sort, "field 'mUiSortButton'");
        target.mUiSortButton = (Button) view;
        view = finder.findRequiredView(source, R.id.button_viewmode, "field 'mUiViewSwitcher'");
        target.mUiViewSwitcher = (ViewModeSwitcher) view;
        view = finder.findRequiredView(source, R.id.empty_state_container, "field 'mEmptyStateView'");
        // This field keeps the plain View type, so there is no cast and any widget placed under
        // this id is accepted.
        target.mEmptyStateView = view;
        view = finder.findRequiredView(source, R.id.empty_state_linear_layout,
                "field 'mEmptyStateContainer'");
        target.mEmptyStateContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.login_or_empty_prompt_ic, 
                "field 'mEmptyStateIcon'");
        target.mEmptyStateIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.login_or_empty_prompt_message_title,
                "field 'mEmptyStateMessageTitle'");
        target.mEmptyStateMessageTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.login_or_empty_prompt_message,
                "field 'mEmptyStateMessage'");
        target.mEmptyStateMessage = (TextView) view;
    }

    /**
     * Call this only after inject; the fields are null until the next inject, so code that runs in
     * between must not touch them.
     */
    public static void reset(BookmarkListFragment target) {
        target.mUiGridView = null;
        target.mSettingBar = null;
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
