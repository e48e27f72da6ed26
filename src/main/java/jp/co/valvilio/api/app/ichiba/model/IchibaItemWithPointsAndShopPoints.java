package jp.co.valvilio.api.app.ichiba.model;

/**
 * アイテムのポイントおよび店舗ごとの特典(キャンペーン等)に対するメソッドを定義したインターフェース。
 *
 * @see IchibaItem
 * @see IchibaItemWithPoints
 * @see IchibaItemWithShopPoints
 */
public interface IchibaItemWithPointsAndShopPoints extends IchibaItem, IchibaItemWithPoints , IchibaItemWithShopPoints{

}
