package jp.co.valvilio.ichiba.viewmodels.myshop.models;

import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop;
import jp.co.valvilio.ichiba.legacy.mvp.model.AdapterModel;

/**
 * A row of the bookmarked shop list: a header (view type 0) or a shop (view type 1), whose shop
 * is the payload.
 */
public class MyShopBookmarkAdapterModel extends AdapterModel<BookmarkShop> {
    // A header row above the currently selected shop rather than above the bookmarks.
    private boolean currentShopHeader;
    // The shop row of the currently selected shop.
    private boolean selected;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BookmarkShop getData() {
        return payload;
    }

    public void setData(BookmarkShop data) {
        this.payload = data;
    }

    public boolean isCurrentShopHeader() {
        return currentShopHeader;
    }

    public void setCurrentShopHeader(boolean currentShopHeader) {
        this.currentShopHeader = currentShopHeader;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
