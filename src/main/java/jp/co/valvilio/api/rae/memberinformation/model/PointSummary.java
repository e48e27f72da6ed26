package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.lang.reflect.Type;

/**
 * Implemented by {@link AutoParcelGson_PointSummary}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class PointSummary implements Parcelable {

    public static Type getImplementationType() {
        return AutoParcelGson_PointSummary.class;
    }

    public Builder edit() {
        return new AutoParcelGson_PointSummary.Builder(this);
    }

    public abstract java.lang.String getAccountNumber();

    public abstract int getFixedPoints();

    public abstract jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails getLimitedTimePointDetails();

    public abstract int getLimitedTimePoints();

    public abstract int getPendingPoints();

    public abstract int getRakutenCash();

    public abstract int getRakutenSuperPoints();

    @Nullable
    public abstract org.threeten.bp.ZonedDateTime getResponseDateTime();

    public abstract int getTotalPoints();

    public abstract int getUseablePoints();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder accountNumber(java.lang.String accountNumber);

        public abstract Builder fixedPoints(int fixedPoints);

        public abstract Builder limitedTimePointDetails(LimitedTimePointDetails limitedTimePointDetails);

        public abstract Builder limitedTimePoints(int limitedTimePoints);

        public abstract Builder pendingPoints(int pendingPoints);

        public abstract Builder rakutenCash(int rakutenCash);

        public abstract Builder rakutenSuperPoints(int rakutenSuperPoints);

        public abstract Builder responseDateTime(org.threeten.bp.ZonedDateTime responseDateTime);

        public abstract Builder totalPoints(int totalPoints);

        public abstract Builder useablePoints(int useablePoints);

        public abstract PointSummary build();
    }
}
