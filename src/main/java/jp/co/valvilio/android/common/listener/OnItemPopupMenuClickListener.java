/*
 * Adds a popup menu click to the item click callback, which also receives the clicked view.
 */
package jp.co.valvilio.android.common.listener;

import android.view.View;

/**
 * リスト内のアイテムをクリックする時にポップアップメニューのアクションを追加する為
 */
public interface OnItemPopupMenuClickListener<T> extends OnItemClickListener<T> {

    public void onItemPopupMenuClick(View view, int position, T item);

}
