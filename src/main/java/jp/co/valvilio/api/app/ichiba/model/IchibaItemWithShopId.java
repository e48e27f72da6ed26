package jp.co.valvilio.api.app.ichiba.model;

/**
 * アイテムが所属する店舗IDに対するメソッドを定義したインターフェース。
 *
 * @see IchibaItem
 */
public interface IchibaItemWithShopId extends IchibaItem {

    /**
     * 商品が含まれるショップのIDを取得します。
     * @return 商品が含まれるショップのID
     */
    long getShopId();
}
