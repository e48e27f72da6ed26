package jp.co.valvilio.api.rae.memberinformation.model;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;

/**
 * Implemented by {@link AutoParcelGson_LimitedTimePointExpiration}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class LimitedTimePointExpiration {

    public static Builder builder() {
        return new AutoParcelGson_LimitedTimePointExpiration.Builder();
    }


    @Nullable
    public abstract LocalDate getExpirationDate();

    public abstract int getPoints();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder expirationDate(LocalDate expirationDate);

        public abstract Builder points(int points);

        public abstract LimitedTimePointExpiration build();
    }
}
