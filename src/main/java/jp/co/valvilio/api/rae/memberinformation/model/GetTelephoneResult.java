package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetTelephoneResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetTelephoneResult implements Parcelable {

    public abstract String getTelephoneNumber();

    public abstract String getMobileNumber();

    public abstract String getFaxNumber();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder telephoneNumber(String telephoneNumber);

        public abstract Builder mobileNumber(String mobileNumber);

        public abstract Builder faxNumber(String faxNumber);

        public abstract GetTelephoneResult build();
    }
}
