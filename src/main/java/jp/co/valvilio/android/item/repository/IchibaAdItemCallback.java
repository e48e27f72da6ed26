/*
 * Receives the result of loading an ad item; the item passed may be null.
 */
package jp.co.valvilio.android.item.repository;

import android.support.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;

/**
 * Callback for loading {@link IchibaAdItem}
 **/
public interface IchibaAdItemCallback {

    void onAdItemLoaded(@Nullable IchibaAdItem ichibaAdItem);

}
