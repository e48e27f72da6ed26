package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * The member's points and rank. Implemented by {@link AutoParcelGson_GetPointResult}, through
 * which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetPointResult implements Parcelable {

    public abstract int getFixedPoints();

    @Deprecated
    public abstract int getPendingPoints();

    public abstract int getFuturePoints();

    public abstract int getLimitedTimePoints();

    public abstract int getRank();

    public abstract int getRakutenCash();

    /**
     * The points the member can use now: the fixed points and the limited-time points.
     */
    public int getTotalPoints() {
        return getFixedPoints() + getLimitedTimePoints();
    }

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder fixedPoints(int fixedPoints);

        public abstract Builder pendingPoints(int pendingPoints);

        public abstract Builder futurePoints(int futurePoints);

        public abstract Builder limitedTimePoints(int limitedTimePoints);

        public abstract Builder rank(int rank);

        public abstract Builder rakutenCash(int rakutenCash);

        public abstract GetPointResult build();
    }
}
