/*
 * Binds and unbinds the fragment's RecyclerView field: inject looks up the required view
 * shop_bookmark_list in source and assigns it, and reset clears the field.
 */
package jp.co.valvilio.android.myshop;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class MyShopBookmarkListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyShopBookmarkListFragment target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.shop_bookmark_list, "field 'mRecyclerView'");
    }

    public static void reset(MyShopBookmarkListFragment target) {
        target.mRecyclerView = null;
    }
}
