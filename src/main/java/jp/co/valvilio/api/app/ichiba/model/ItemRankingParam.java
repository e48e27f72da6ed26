package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.type.AgeType;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

/**
 * Query parameters for an item ranking request. The implementation, with its Parcelable and Gson
 * support, comes from the generated AutoParcelGson_ItemRankingParam.
 */
@AutoParcelGson
public abstract class ItemRankingParam implements Parcelable {

    /**
     *  @return Integer / Genre ID of products to search. Default: 0
     */
    public abstract int genreId();

    /**
     * @return Integer / Page of the search result. Default: 1
     */
    public abstract int page();

    /**
     * @return Boolean / flag to determine if the result should be the realtime ranking or not. Default: false
     */
    public abstract boolean realtime();

    /**
     * @return Enum AgeType (optional)
     */
    @Nullable
    public abstract AgeType ageType();

    /**
     * @return Enum GenderType (optional)
     */
    @Nullable
    public abstract GenderType genderType();


    /**
     * Use this method to create a builder with defaults set.
     * @return Builder
     */
    public static Builder builder() {
        // Presets genreId 0, page 1 and realtime false, so build() needs nothing more. ageType and
        // genderType stay null unless they are set.
        return new AutoParcelGson_ItemRankingParam.Builder()
                .setGenreId(0)
                .setPage(1)
                .setRealtime(false);
    }

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder setGenreId(int genreId);

        public abstract Builder setPage(int page);

        public abstract Builder setRealtime(boolean realtime);

        public abstract Builder setAgeType(AgeType ageType);

        public abstract Builder setGenderType(GenderType genderType);

        public abstract ItemRankingParam build();

    }

}
