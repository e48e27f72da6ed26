package jp.co.valvilio.api.app.ichiba.model;

import java.util.Date;

/**
 * アイテムのポイント情報に対するメソッドを定義したインターフェース。
 *
 * @see IchibaItem
 */
public interface IchibaItemWithPoints extends IchibaItem {

    /**
     * 商品のポイント倍率を取得します。
     * @return 商品のポイント倍率
     */
    int getPointRate();

    /**
     * キャンペーン期間の開始日時を取得します。
     * @return ポイント倍率のキャンペーン期間の開始日時
     */
    Date getPointRateStartTime();

    /**
     * キャンペーン期間の終了日時を取得します。
     * @return ポイント倍率のキャンペーン期間の終了日時
     */
    Date getPointRateEndTime();
}
