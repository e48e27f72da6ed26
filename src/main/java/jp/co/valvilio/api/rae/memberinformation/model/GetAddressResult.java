package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetAddressResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetAddressResult implements Parcelable {

    public abstract String getCity();

    public abstract String getFullAddress();

    public abstract String getPrefecture();

    public abstract String getStreet();

    public abstract String getZip();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder city(String city);

        public abstract Builder fullAddress(String fullAddress);

        public abstract Builder prefecture(String prefecture);

        public abstract Builder street(String street);

        public abstract Builder zip(String zip);

        public abstract GetAddressResult build();
    }
}
