/*
 * Callback for list item clicks that receives the item's position and the item.
 */
package jp.co.valvilio.android.common.listener;

/**
 * リスト内のアイテムをクリックする時にアクションを追加する為
 */
public interface OnItemClickListener<T> {

    public void onItemClick(final int position, final T item);

}
