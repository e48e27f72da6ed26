/*
 * Looks up the hybrid search header layout in the source and stores it in the holder's field, and
 * reset clears the field again; a missing view fails the lookup.
 */
package jp.co.valvilio.android.search;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SearchResultBaseAdapter$HeaderHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SearchResultBaseAdapter.HeaderHolder target, Object source) {
        target.mHybridHeaderView = (LinearLayout) finder.findRequiredView(source, R.id.hybrid_search_header, "field 'mHybridHeaderView'");
    }

    public static void reset(SearchResultBaseAdapter.HeaderHolder target) {
        target.mHybridHeaderView = null;
    }
}
