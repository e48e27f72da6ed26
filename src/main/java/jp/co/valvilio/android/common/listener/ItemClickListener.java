/*
 * Deprecated callback that receives only the clicked item, without its position.
 */
package jp.co.valvilio.android.common.listener;

/**
 * 非推奨です。その代わり、OnItemClickListenerを使ってください。
 */
@SuppressWarnings("unused")
@Deprecated
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
