package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetEncryptedEasyIdResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetEncryptedEasyIdResult implements Parcelable {

    public abstract String getEasyId();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder easyId(String easyId);

        public abstract GetEncryptedEasyIdResult build();
    }
}
