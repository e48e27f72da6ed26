package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Implemented by {@link AutoParcelGson_LimitedTimePointDetails}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class LimitedTimePointDetails implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_LimitedTimePointDetails.Builder();
    }

    public abstract List<LimitedTimePointExpiration> getPointsExpireWithinAMonth();

    public abstract int getPointsValidForOverAMonth();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder pointsExpireWithinAMonth(List<LimitedTimePointExpiration> pointsExpireWithinAMonth);

        public abstract Builder pointsValidForOverAMonth(int pointsValidForOverAMonth);

        public abstract LimitedTimePointDetails build();
    }
}
