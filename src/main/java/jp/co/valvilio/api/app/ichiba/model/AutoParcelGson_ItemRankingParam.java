/*
 * Holds the request values for an item ranking as an immutable object: a genre id, a page number
 * and a realtime flag, which are required, plus an optional age type and gender type. The nested
 * Builder records in a BitSet which of the three required setters were called. Those values are
 * primitives, so a zero or false gives no sign of being unset. The build method refuses to go on
 * until all three are marked. writeToParcel and the Parcel constructor carry the five values in
 * the same fixed order.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.type.AgeType;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

final class AutoParcelGson_ItemRankingParam extends ItemRankingParam {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AutoParcelGson_ItemRankingParam> CREATOR =
        new Parcelable.Creator<AutoParcelGson_ItemRankingParam>() {
            @Override
            public AutoParcelGson_ItemRankingParam createFromParcel(final Parcel in) {
                return new AutoParcelGson_ItemRankingParam(in);
            }

            @Override
            public AutoParcelGson_ItemRankingParam[] newArray(final int size) {
                return new AutoParcelGson_ItemRankingParam[size];
            }
        };

    private static final ClassLoader CL = AutoParcelGson_ItemRankingParam.class.getClassLoader();

    private final int genreId;
    private final int page;
    private final boolean realtime;
    private final AgeType ageType;
    private final GenderType genderType;

    /**
     * No null checks are made here: the three primitives cannot be null and the two type values
     * are optional.
     */
    private AutoParcelGson_ItemRankingParam(
        final int genreId,
        final int page,
        final boolean realtime,
        final AgeType ageType,
        final GenderType genderType) {
        this.genreId = genreId;
        this.page = page;
        this.realtime = realtime;
        this.ageType = ageType;
        this.genderType = genderType;
    }

    @Override
    public int genreId() {
        return genreId;
    }

    @Override
    public int page() {
        return page;
    }

    @Override
    public boolean realtime() {
        return realtime;
    }

    @Override
    @Nullable
    public AgeType ageType() {
        return ageType;
    }

    @Override
    @Nullable
    public GenderType genderType() {
        return genderType;
    }

    @Override
    public String toString() {
        return "ItemRankingParam{genreId=" + genreId + ", page=" + page + ", realtime=" + realtime + ", ageType="
            + ageType + ", genderType=" + genderType + "}";
    }

    /**
     * Compares the primitives with == and the optional types with equals, treating two nulls as
     * equal; any ItemRankingParam is accepted and read through its accessors.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof ItemRankingParam) {
                final ItemRankingParam param = (ItemRankingParam) o;
                if (genreId != param.genreId() || page != param.page() || realtime != param.realtime()
                    || (ageType == null ? param.ageType() != null : !ageType.equals(param.ageType()))
                    || (genderType == null ? param.genderType() != null : !genderType.equals(param.genderType()))) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Mixes in genreId and page as their plain int values, then realtime as 1231 or 1237, the same
     * values Boolean.hashCode uses, then the two optional types with 0 for null. Each step is an
     * XOR followed by multiplication by 1000003.
     */
    @Override
    public int hashCode() {
        final int h1 = ((genreId ^ 0xf4243) * 1000003 ^ page) * 1000003;
        final int h2 = ((realtime ? 1231 : 1237) ^ h1) * 1000003;
        return ((ageType == null ? 0 : ageType.hashCode()) ^ h2) * 1000003
            ^ (genderType != null ? genderType.hashCode() : 0);
    }

    /**
     * Reads back in the order writeToParcel wrote. The boxed Integer and Boolean values are
     * unboxed for the constructor, which works because writeToParcel always writes the primitives
     * as non-null boxed values.
     */
    private AutoParcelGson_ItemRankingParam(final Parcel in) {
        this(
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Boolean) in.readValue(CL),
            (AgeType) in.readValue(CL),
            (GenderType) in.readValue(CL));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(genreId());
        dest.writeValue(page());
        dest.writeValue(realtime());
        dest.writeValue(ageType());
        dest.writeValue(genderType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bits 0, 1 and 2 of set$ mark calls to setGenreId, setPage and setRealtime. setAgeType and
     * setGenderType set no bit, so leaving them out still lets build succeed with null for those
     * values.
     */
    static final class Builder extends ItemRankingParam.Builder {
        private int genreId;
        private int page;
        private boolean realtime;
        private AgeType ageType;
        private GenderType genderType;
        private final BitSet set$ = new BitSet();

        @Override
        public ItemRankingParam.Builder setGenreId(final int genreId) {
            this.genreId = genreId;
            set$.set(0);
            return this;
        }

        @Override
        public ItemRankingParam.Builder setPage(final int page) {
            this.page = page;
            set$.set(1);
            return this;
        }

        @Override
        public ItemRankingParam.Builder setRealtime(final boolean realtime) {
            this.realtime = realtime;
            set$.set(2);
            return this;
        }

        @Override
        public ItemRankingParam.Builder setAgeType(final AgeType ageType) {
            this.ageType = ageType;
            return this;
        }

        @Override
        public ItemRankingParam.Builder setGenderType(final GenderType genderType) {
            this.genderType = genderType;
            return this;
        }

        @Override
        public ItemRankingParam build() {
            // Example: after only setPage(2), bit 1 is set and cardinality is 1, so the loop
            // reports bits 0 and 2 as "Missing required properties: genreId realtime". Calling
            // setGenreId(0) counts as set even though 0 is also the field's default.
            if (set$.cardinality() < 3) {
                final String[] VALUE_NAMES = new String[]{
                    "genreId",
                    "page",
                    "realtime",
                };
                final StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(VALUE_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_ItemRankingParam(
                genreId,
                page,
                realtime,
                ageType,
                this.genderType);
        }

        Builder() {
        }
    }
}
