package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetPointResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetPointResult implements Parcelable {

    public abstract int getFixedPoints();

    public abstract int getFuturePoints();

    public abstract int getLimitedTimePoints();

    @Deprecated
    public abstract int getPendingPoints();

    public abstract int getRakutenCash();

    public abstract RankType getRank();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder fixedPoints(int fixedPoints);

        public abstract Builder futurePoints(int futurePoints);

        public abstract Builder limitedTimePoints(int limitedTimePoints);

        public abstract Builder pendingPoints(int pendingPoints);

        public abstract Builder rakutenCash(int rakutenCash);

        public abstract Builder rank(RankType rank);

        public abstract GetPointResult build();
    }
}
