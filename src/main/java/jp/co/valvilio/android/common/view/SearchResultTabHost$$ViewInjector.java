/*
 * Binds the three views of SearchResultTabHost by id from the inflated layout, and clears those
 * references again.
 */
package jp.co.valvilio.android.common.view;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SearchResultTabHost$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SearchResultTabHost target, Object source) {
        // findRequiredView fails, quoting the field name, when a view with this id is missing from
        // the source.
        target.mTabHolder = (RelativeLayout) finder.findRequiredView(source, R.id.search_result_tabs, "field 'mTabHolder'");
        target.mBackgroundView = finder.findRequiredView(source, R.id.bg_highlight, "field 'mBackgroundView'");
        target.mTabContainer = (LinearLayout) finder.findRequiredView(source, R.id.container_tabs, "field 'mTabContainer'");
    }

    /**
     * Nulls each bound view so the host keeps no view references after unbinding.
     */
    public static void reset(SearchResultTabHost target) {
        target.mTabHolder = null;
        target.mBackgroundView = null;
        target.mTabContainer = null;
    }
}
