package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_TermPointInfo}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class TermPointInfo implements Parcelable {

    public abstract java.lang.String getTermEnd();

    public abstract int getTermPoint();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder termEnd(java.lang.String termEnd);

        public abstract Builder termPoint(int termPoint);

        public abstract TermPointInfo build();
    }
}
