package jp.co.valvilio.api.app.ichiba.model;

/**
 * アイテムのアスラク配送商品IDに対するメソッドを定義したインターフェース。
 *
 * @see IchibaItem
 */
public interface IchibaItemWithAsuraku extends IchibaItem {

}
