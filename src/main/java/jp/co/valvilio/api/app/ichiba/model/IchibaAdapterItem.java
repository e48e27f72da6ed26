package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

/**
 * Marker interface for allowing only certain items to be passed to the list adapter.
 */
public interface IchibaAdapterItem extends Parcelable {
}
