package jp.co.valvilio.api.ichiba.model;

import java.util.Date;

import jp.co.valvilio.api.ichiba.model.type.ShopPointType;

/**
 * Represents the Ichiba items that have shop points.
 *
 */
public interface IchibaItemWithShopPoints extends IchibaItem {

    /**
     * Gets the shop point for the specified type.
     *
     * @param type The shop point type to retrieve the point for
     * @return The points for the specified type of shop point
     */
    int getShopPoint(ShopPointType type);

    /**
     * Gets the shop point start time.
     *
     * @return Date of start time
     */
    Date getShopPointStartTime();

    /**
     * Gets the shop point end time.
     *
     * @return Date of end time
     */
    Date getShopPointEndTime();
}
