/*
 * Base for item-detail controllers that keep the current search item, item detail and item id.
 * setItemInfo supplies all three at once, and the repository callbacks update them as data
 * arrives. Loaded values replace the held ones only when non-null, and onTearDown drops both
 * Optionals.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java8.util.Optional;

import jp.co.valvilio.android.item.repository.IchibaAdItemCallback;
import jp.co.valvilio.android.item.repository.ItemDetailCallback;
import jp.co.valvilio.android.item.repository.SearchItemCallback;
import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * This abstract class has some generic implementation of item callbacks
 */
abstract class AbsItemDetailUiControllerWithItemInfo extends AbsItemDetailUiController implements IchibaAdItemCallback, ItemDetailCallback, SearchItemCallback {

    /**
     * Both Optionals start empty, and itemId stays null until setItemInfo or onItemDetailMessage
     * assigns it.
     */
    protected Optional<IchibaSearchItem> searchItem = Optional.empty();
    protected Optional<IchibaItemDetail> itemDetail = Optional.empty();
    protected String itemId = null;

    public AbsItemDetailUiControllerWithItemInfo() {
        super();
    }

    public void setItemInfo(@NonNull Optional<IchibaSearchItem> searchItem, @NonNull Optional<IchibaItemDetail> itemDetail, @NonNull String itemId) {
        this.searchItem = searchItem;
        this.itemDetail = itemDetail;
        this.itemId = itemId;

    }

    @Override
    public void onTearDown() {
        // After teardown these fields hold null rather than an empty Optional, so they must not be
        // read after onStop.
        searchItem = null;
        itemDetail = null;
    }

    @Override
    public void onItemDetailLoaded(@Nullable IchibaItemDetail detail) {
        // A null detail leaves the earlier value in place instead of clearing it.
        if (detail != null) {
            itemDetail = Optional.of(detail);
        }
    }

    @Override
    public void onSearchItemLoaded(@Nullable IchibaSearchItem item) {
        if (item != null) {
            searchItem = Optional.of(item);
        }
    }

    @Override
    public void onCouponAcquisitionInfoLoaded(@Nullable CouponAcquisitionInfo couponAcquisitionInfo) {

    }

    @Override
    public void onItemDetailMessage(String message) {
        // The received message string is stored as the item id.
        itemId = message;
    }
}
