/*
 * Marker type for Parcelable items; it declares no members of its own.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Parcelable;

public interface IchibaAdapterItem extends Parcelable {

}
