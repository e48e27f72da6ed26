package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetPointSummaryResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetPointSummaryResult implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_GetPointSummaryResult.Builder();
    }

    public abstract PointSummary getPointSummary();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder pointSummary(PointSummary pointSummary);

        public abstract GetPointSummaryResult build();
    }
}
