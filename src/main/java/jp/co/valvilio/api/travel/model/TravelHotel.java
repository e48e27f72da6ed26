/*
 * Marks hotel models that can be written to an Android Parcel.
 */
package jp.co.valvilio.api.travel.model;

import android.os.Parcelable;

public interface TravelHotel extends Parcelable {
}
