package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetMailResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetMailResult implements Parcelable {

    public abstract String getEmailAddress();

    public abstract String getMobileEmail();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder emailAddress(String emailAddress);

        public abstract Builder mobileEmail(String mobileEmail);

        public abstract GetMailResult build();
    }
}
