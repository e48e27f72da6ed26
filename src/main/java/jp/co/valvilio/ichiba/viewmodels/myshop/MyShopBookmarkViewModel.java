/*
 * Plain getters and setters hold the selected shop, the paging offset, whether the last page was
 * reached and the loaded rows; there is no logic here, so callers must keep these values
 * consistent with each other themselves.
 */
package jp.co.valvilio.ichiba.viewmodels.myshop;

import java.util.List;

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopInfo;

/**
 * Keeps the bookmarked shop list's paging state and rows across recreation of the screen.
 */
public class MyShopBookmarkViewModel extends BaseViewModel {
    private MyShopInfo selectedShop;
    /**
     * Starts false, so a fresh instance assumes more pages can still be loaded.
     */
    private boolean endReached;
    /**
     * Starts at 0 and only changes through setOffset.
     */
    private int offset;
    // Null until the first page has been loaded.
    private List<MyShopBookmarkAdapterModel> models;

    public MyShopInfo getSelectedShop() {
        return selectedShop;
    }

    public void setSelectedShop(MyShopInfo selectedShop) {
        this.selectedShop = selectedShop;
    }

    public boolean isEndReached() {
        return endReached;
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<MyShopBookmarkAdapterModel> getModels() {
        return models;
    }

    public void setModels(List<MyShopBookmarkAdapterModel> models) {
        this.models = models;
    }
}
