/*
 * Adds a single requirePointRateShopId value to the base basket API request.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
　*GetCartRequestModelクラス.
 */
public class GetCartRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * requirePointRateShopIdを取得します.
     *
     * @return requirePointRateShopId
     */

    public long getRequirePointRateShopId() {
        return requirePointRateShopId;
    }

    /**
     * requirePointRateShopIdを格納します.
     *
     * @param requirePointRateShopId requirePointRateShopId
     */

    public void setRequirePointRateShopId(long requirePointRateShopId) {
        this.requirePointRateShopId = requirePointRateShopId;
    }

    /**
     * Declared after its accessors, which Java allows; as a primitive long it reads 0 until set.
     */
    protected long requirePointRateShopId;
}
