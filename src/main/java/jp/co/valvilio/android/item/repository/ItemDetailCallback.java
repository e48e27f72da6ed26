package jp.co.valvilio.android.item.repository;

import android.support.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

/**
 * ItemDetailDataManager Callback for loading {@link IchibaItemDetail} and {@link
 * CouponAcquisitionInfo}
 **/
public interface ItemDetailCallback {

    /**
     * Called if an error occurs while loading Item Detail.
     */
    void onItemDetailError(@Nullable Exception e);

    void onItemDetailMessage(String message);

    /**
     * The coupon info may be null and arrives apart from the item detail.
     */
    void onCouponAcquisitionInfoLoaded(@Nullable CouponAcquisitionInfo couponAcquisitionInfo);

    /**
     * The detail may be null; failures come through onItemDetailError instead.
     */
    void onItemDetailLoaded(@Nullable IchibaItemDetail ichibaItemDetail);

}
