package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetOpenIdResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetOpenIdResult implements Parcelable {

    public abstract String getOpenId();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder openId(String openId);

        public abstract GetOpenIdResult build();
    }
}
