/*
 * Immutable, parcelable product value built only through static create factories, all of which end
 * in the AutoParcelGson_AdjustProductModel constructor.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

/**
 * A value object for product data.
 */
@AutoParcelGson
public abstract class AdjustProductModel implements Parcelable {

    public static final String EMPTY_CODE = "";
    public static final int UNDEFINED = 0;

    /**
     * Short form for callers without price data: price and tax are 0 and unit is UNDEFINED.
     */
    public static AdjustProductModel create(String itemCode,
                                            String shopCode,
                                            long shopId,
                                            int genreId) {
        return create(itemCode, 0, 0, UNDEFINED,
                shopCode, shopId, genreId);
    }

    /**
     * Every code is EMPTY_CODE and every number is 0, giving a non-null placeholder instance.
     */
    public static AdjustProductModel createEmpty() {
        return create(EMPTY_CODE, 0, 0, UNDEFINED,
                EMPTY_CODE, 0, UNDEFINED);
    }

    public abstract String getItemCode();

    public abstract long getPrice();

    public abstract long getTax();

    public abstract int getUnit();

    @Nullable
    public abstract String getShopCode();

    public abstract long getShopId();

    public abstract int getGenreId();

    /**
     * Full factory; a null itemCode throws NullPointerException in the constructor, while shopCode
     * may be null.
     */
    public static AdjustProductModel create(String itemCode,
                                            long price,
                                            long tax,
                                            int unit,
                                            String shopCode,
                                            long shopId,
                                            int genreId) {
        return new AutoParcelGson_AdjustProductModel(itemCode, price, tax, unit,
                shopCode, shopId, genreId);
    }
}
