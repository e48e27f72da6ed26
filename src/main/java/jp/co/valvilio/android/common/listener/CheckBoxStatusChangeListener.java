/*
 * Deprecated callback that receives checkbox states keyed by position in a SparseBooleanArray.
 */
package jp.co.valvilio.android.common.listener;

import android.util.SparseBooleanArray;

@Deprecated
public interface CheckBoxStatusChangeListener<T> {
    public void onStatusChanged(final SparseBooleanArray positions);
}
