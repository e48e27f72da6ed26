/*
 * View contract for a popup that lists a shop's featured items, each wrapped with its bookmark
 * state, and that reports taps on them.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.view.View;

import java.util.List;

import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

public interface ShopFeaturedItemPopupFragmentView extends BaseView {

    void showFeaturedItems(List<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>> featuredItems);

    /**
     * Receives the tapped wrapper together with its view and its position in the list.
     */
    void onFeaturedItemClicked(BookmarkedStatefulItemWrapper item, View view, int position);

}
