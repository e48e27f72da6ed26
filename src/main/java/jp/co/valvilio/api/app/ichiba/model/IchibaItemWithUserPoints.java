package jp.co.valvilio.api.app.ichiba.model;

/**
 * アイテムのユーザーごとのポイントに対するメソッドを定義したインターフェース。
 *
 * @see IchibaItem
 */
public interface IchibaItemWithUserPoints extends IchibaItem {

}
