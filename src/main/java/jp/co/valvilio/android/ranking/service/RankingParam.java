/*
 * Describes a ranking request and provides a builder whose defaults are page 1, no genre, not
 * real-time and no filters. build always returns an AutoParcelGson_RankingParam. toBuilder copies
 * an existing instance so a caller can change one field, such as the page, and build again.
 * toItemRankingParamBuilder turns it into the API client's ItemRankingParam, which
 * RankingServiceNetwork sends.
 */
package jp.co.valvilio.android.ranking.service;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingParam;
import jp.co.valvilio.api.app.ichiba.model.type.AgeType;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

@AutoParcelGson
public abstract class RankingParam implements Parcelable {

    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Only null filters count as unfiltered here. A RankingGenderType.ALL or RankingAgeType.ALL
     * value makes this return false, even though toItemRankingParamBuilder unwraps ALL to null and
     * sends it like no filter.
     */
    public boolean isUnfiltered() {
        return getGenderType() == null && getAgeType() == null;
    }

    /**
     * ALL constants unwrap to null just like a missing filter. For example, age ALL with no gender
     * still takes the genre branch, and a missing genre is sent as id 0.
     */
    ItemRankingParam.Builder toItemRankingParamBuilder() {
        AgeType ageType = (getAgeType() == null) ? null : getAgeType().getData();
        GenderType genderType = (getGenderType() == null) ? null : getGenderType().getData();

        ItemRankingParam.Builder builder = ItemRankingParam.builder();
        // Genre is only sent when no age or gender filter is set
        if (ageType == null && genderType == null) {
            builder.setGenreId((getGenre() == null) ? 0 : getGenre().getGenreId());
        } else {
            builder.setAgeType(ageType).setGenderType(genderType);
        }
        builder.setRealtime(isRealTime());
        builder.setPage(getPage());

        return builder;
    }

    public abstract int getPage();

    @Nullable
    public abstract IchibaGenreItem getGenre();

    public abstract boolean isRealTime();

    @Nullable
    public abstract RankingGenderType getGenderType();

    @Nullable
    public abstract RankingAgeType getAgeType();

    /**
     * Setters return the builder for chaining. Each build call makes a new instance from the
     * current values, so one builder can produce several pages in turn.
     */
    public static class Builder {
        private int page = 1;
        private IchibaGenreItem genre = null;
        private boolean realTime = false;
        private RankingGenderType genderType = null;
        private RankingAgeType ageType = null;

        public Builder() {
        }

        /**
         * Copies all five values, so building straight away yields an instance equal to
         * rankingParam.
         */
        public Builder(RankingParam rankingParam) {
            page = rankingParam.getPage();
            genre = rankingParam.getGenre();
            ageType = rankingParam.getAgeType();
            genderType = rankingParam.getGenderType();
            realTime = rankingParam.isRealTime();
        }

        public Builder setPage(int page) {
            this.page = page;
            return this;
        }

        public Builder setGenre(@Nullable IchibaGenreItem genre) {
            this.genre = genre;
            return this;
        }

        public Builder setRealTime(boolean realTime) {
            this.realTime = realTime;
            return this;
        }

        public Builder setGenderType(@Nullable RankingGenderType genderType) {
            this.genderType = genderType;
            return this;
        }

        public Builder setAgeType(@Nullable RankingAgeType ageType) {
            this.ageType = ageType;
            return this;
        }

        public RankingParam build() {
            return new AutoParcelGson_RankingParam(
                    page, genre, realTime, genderType, ageType
            );
        }
    }
}
