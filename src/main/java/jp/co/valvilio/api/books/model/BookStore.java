/*
 * Describes one store location: codes, names, address, coordinates kept as strings, a distance,
 * opening and closing times and a note. It is filled from JSON and parcelled as a single Bundle.
 * Every field is final. The no-arg constructor sets each string to empty and distance to 0, and
 * the Parcel constructor sets each field from the Bundle. For the cvs fields and withinSphere, the
 * Bundle keys differ from the field names, so reads and writes must keep the same key for each
 * field.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BookStore implements Parcelable {

    @SerializedName("storeCode")
    private final String storeCode;

    @SerializedName("storeGenreCode")
    private final String storeGenreCode;

    @SerializedName("storeName")
    private final String storeName;

    @SerializedName("latitude")
    private final String latitude;

    @SerializedName("longitude")
    private final String longitude;

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("state")
    private final String state;

    @SerializedName("cityStreet")
    private final String cityStreet;

    /**
     * The only numeric field, parcelled with putInt and getInt, while latitude and longitude
     * travel as strings.
     */
    @SerializedName("distance")
    private final int distance;

    @SerializedName("withinSphere")
    private final String withinSphere;

    @SerializedName("openingTime")
    private final String openingTime;

    @SerializedName("closingTime")
    private final String closingTime;

    @SerializedName("note")
    private final String note;

    @SerializedName("cvsCode")
    private final String cvsCode;

    @SerializedName("cvsName")
    private final String cvsName;

    @SerializedName("cvsIndex")
    private final String cvsIndex;

    @SerializedName("areaCode")
    private final String areaCode;

    @SerializedName("depotCode")
    private final String depotCode;

    /**
     * Empty strings rather than nulls give a default store with no null fields.
     */
    public BookStore() {
        cvsIndex = "";
        cvsCode = "";
        cvsName = "";
        storeGenreCode = "";
        storeCode = "";
        storeName = "";
        postalCode = "";
        state = "";
        cityStreet = "";
        distance = 0;
        latitude = "";
        longitude = "";
        areaCode = "";
        depotCode = "";
        openingTime = "";
        closingTime = "";
        withinSphere = "";
        note = "";
    }

    public BookStore(final Parcel parcel) {

        final Bundle data = parcel.readBundle(getClass().getClassLoader());

        // The three cvs fields are stored under convenienceStore keys, so renaming the key on only
        // one side would load null here.
        cvsIndex = data.getString("convenienceStoreIndex");
        cvsCode = data.getString("convenienceStoreCode");
        cvsName = data.getString("convenienceStoreName");
        storeGenreCode = data.getString("storeGenreCode");
        storeCode = data.getString("storeCode");
        storeName = data.getString("storeName");
        postalCode = data.getString("postalCode");
        state = data.getString("state");
        cityStreet = data.getString("cityStreet");
        // A missing distance key falls back to 0, which matches the no-arg default.
        distance = data.getInt("distance", 0);
        latitude = data.getString("latitude");
        longitude = data.getString("longitude");
        areaCode = data.getString("areaCode");
        depotCode = data.getString("depotCode");
        // closingTime is read before openingTime while writeToParcel puts them the other way
        // round. This does no harm because Bundle lookups go by key, not by position.
        closingTime = data.getString("closingTime");
        openingTime = data.getString("openingTime");
        note = data.getString("note");
        // withinSphere is stored under distanceFromCardinalPoint, and that key must stay identical
        // in writeToParcel.
        withinSphere = data.getString("distanceFromCardinalPoint");
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookStore> CREATOR = new Parcelable.Creator<BookStore>() {
        @Override
        public BookStore createFromParcel(final Parcel in) {
            return new BookStore(in);
        }

        @Override
        public BookStore[] newArray(final int size) {
            return new BookStore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {

        final Bundle data = new Bundle();
        data.putString("convenienceStoreIndex", cvsIndex);
        data.putString("convenienceStoreCode", cvsCode);
        data.putString("convenienceStoreName", cvsName);
        data.putString("storeGenreCode", storeGenreCode);
        data.putString("storeCode", storeCode);
        data.putString("storeName", storeName);
        data.putString("postalCode", postalCode);
        data.putString("state", state);
        data.putString("cityStreet", cityStreet);
        data.putInt("distance", distance);
        data.putString("latitude", latitude);
        data.putString("longitude", longitude);
        data.putString("areaCode", areaCode);
        data.putString("depotCode", depotCode);
        data.putString("openingTime", openingTime);
        data.putString("closingTime", closingTime);
        data.putString("distanceFromCardinalPoint", withinSphere);
        data.putString("note", note);

        parcel.writeBundle(data);
    }
}
