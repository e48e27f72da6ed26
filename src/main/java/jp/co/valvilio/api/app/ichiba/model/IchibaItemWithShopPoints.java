/*
 * Declares lookups for a shop point value by ShopPointType and for the start and end dates of the
 * shop point period.
 */
package jp.co.valvilio.api.app.ichiba.model;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.type.ShopPointType;

/**
 * アイテムの店舗ごとの特典(キャンペーン等)に対するメソッドを定義したインターフェース。
 *
 * @see IchibaItem
 */
public interface IchibaItemWithShopPoints extends IchibaItem {

    int getShopPoint(ShopPointType type);

    Date getShopPointStartTime();

    Date getShopPointEndTime();
}
