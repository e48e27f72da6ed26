package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_UserAuth}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class UserAuth implements Parcelable {

    public abstract String getUsername();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder username(String username);

        public abstract UserAuth build();
    }
}
