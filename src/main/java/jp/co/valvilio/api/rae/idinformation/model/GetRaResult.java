package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetRaResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetRaResult implements Parcelable {

    public abstract String getRa();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder ra(String ra);

        public abstract GetRaResult build();
    }
}
