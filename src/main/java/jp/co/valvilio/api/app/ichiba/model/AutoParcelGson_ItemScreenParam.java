/*
 * Holds the values for an item screen as an immutable object: a shop id and item id, which must be
 * non-null Longs, a required fetchSuperDeals flag, and four optional values (scPgId, vId, scClId,
 * scMcId). The nested Builder marks in a BitSet which of the three required setters ran, and build
 * checks that all three did. The private constructor then rejects a null shopId or itemId.
 * writeToParcel and the Parcel constructor move the seven values in one fixed order, so the two
 * must change together.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_ItemScreenParam extends ItemScreenParam {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AutoParcelGson_ItemScreenParam> CREATOR =
        new Parcelable.Creator<AutoParcelGson_ItemScreenParam>() {
            @Override
            public AutoParcelGson_ItemScreenParam createFromParcel(final Parcel in) {
                return new AutoParcelGson_ItemScreenParam(in);
            }

            @Override
            public AutoParcelGson_ItemScreenParam[] newArray(final int size) {
                return new AutoParcelGson_ItemScreenParam[size];
            }
        };

    private static final ClassLoader CL = AutoParcelGson_ItemScreenParam.class.getClassLoader();

    private final Long shopId;
    private final Long itemId;
    private final boolean fetchSuperDeals;
    private final Integer scPgId;
    private final String vId;
    private final String scClId;
    private final String scMcId;

    /**
     * Checks shopId before itemId, so when both are null the exception names shopId; the flag and
     * the optional values are stored without checks.
     */
    private AutoParcelGson_ItemScreenParam(
        final Long shopId,
        final Long itemId,
        final boolean fetchSuperDeals,
        final Integer scPgId,
        final String vId,
        final String scClId,
        final String scMcId) {
        if (shopId == null) {
            throw new NullPointerException("Null shopId");
        }
        this.shopId = shopId;
        if (itemId == null) {
            throw new NullPointerException("Null itemId");
        }
        this.itemId = itemId;
        this.fetchSuperDeals = fetchSuperDeals;
        this.scPgId = scPgId;
        this.vId = vId;
        this.scClId = scClId;
        this.scMcId = scMcId;
    }

    @Override
    public Long shopId() {
        return shopId;
    }

    @Override
    public Long itemId() {
        return itemId;
    }

    @Override
    public boolean fetchSuperDeals() {
        return fetchSuperDeals;
    }

    @Override
    @Nullable
    public Integer scPgId() {
        return scPgId;
    }

    @Override
    @Nullable
    public String vId() {
        return vId;
    }

    @Override
    @Nullable
    public String scClId() {
        return scClId;
    }

    @Override
    @Nullable
    public String scMcId() {
        return scMcId;
    }

    @Override
    public String toString() {
        return "ItemScreenParam{shopId=" + shopId + ", itemId=" + itemId + ", fetchSuperDeals=" + fetchSuperDeals
            + ", scPgId=" + scPgId + ", vId=" + vId + ", scClId=" + scClId + ", scMcId=" + scMcId + "}";
    }

    /**
     * shopId and itemId are compared with Long.equals, so two distinct Long objects holding the
     * same value match. Optional values match when both are null or both are equal. Any
     * ItemScreenParam is accepted and read through its accessors.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof ItemScreenParam) {
                final ItemScreenParam param = (ItemScreenParam) o;
                if (!shopId.equals(param.shopId()) || !itemId.equals(param.itemId())
                    || fetchSuperDeals != param.fetchSuperDeals()
                    || (scPgId == null ? param.scPgId() != null : !scPgId.equals(param.scPgId()))
                    || (vId == null ? param.vId() != null : !vId.equals(param.vId()))
                    || (scClId == null ? param.scClId() != null : !scClId.equals(param.scClId()))
                    || (scMcId == null ? param.scMcId() != null : !scMcId.equals(param.scMcId()))) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Hashes in field order, each step an XOR followed by multiplication by 1000003. The flag
     * contributes 1231 for true and 1237 for false, and each null optional value contributes 0,
     * which keeps the result consistent with equals.
     */
    @Override
    public int hashCode() {
        final int h1 = ((shopId.hashCode() ^ 0xf4243) * 1000003 ^ itemId.hashCode()) * 1000003;
        final int h2 = ((fetchSuperDeals ? 1231 : 1237) ^ h1) * 1000003;
        final int h3 = ((scPgId == null ? 0 : scPgId.hashCode()) ^ h2) * 1000003;
        final int h4 = ((vId == null ? 0 : vId.hashCode()) ^ h3) * 1000003;
        return ((scClId == null ? 0 : scClId.hashCode()) ^ h4) * 1000003 ^ (scMcId != null ? scMcId.hashCode() : 0);
    }

    /**
     * The third value is cast to Boolean and unboxed, which relies on writeToParcel always writing
     * the flag. The Longs come back as Long objects and go through the constructor's null checks
     * again.
     */
    private AutoParcelGson_ItemScreenParam(final Parcel in) {
        this(
            (Long) in.readValue(CL),
            (Long) in.readValue(CL),
            (Boolean) in.readValue(CL),
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(shopId());
        dest.writeValue(itemId());
        dest.writeValue(fetchSuperDeals());
        dest.writeValue(scPgId());
        dest.writeValue(vId());
        dest.writeValue(scClId());
        dest.writeValue(scMcId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bits 0 to 2 of set$ track calls to setShopId, setItemId and setFetchSuperDeals. The bit
     * records the call alone: setShopId(null) satisfies build's count, and the constructor then
     * throws NullPointerException with "Null shopId".
     */
    static final class Builder extends ItemScreenParam.Builder {
        private Long shopId;
        private Long itemId;
        private boolean fetchSuperDeals;
        private Integer scPgId;
        private String vId;
        private String scClId;
        private String scMcId;
        private final BitSet set$ = new BitSet();

        @Override
        public ItemScreenParam.Builder setShopId(final Long shopId) {
            this.shopId = shopId;
            set$.set(0);
            return this;
        }

        @Override
        public ItemScreenParam.Builder setItemId(final Long itemId) {
            this.itemId = itemId;
            set$.set(1);
            return this;
        }

        @Override
        public ItemScreenParam.Builder setFetchSuperDeals(final boolean fetchSuperDeals) {
            this.fetchSuperDeals = fetchSuperDeals;
            set$.set(2);
            return this;
        }

        /**
         * This setter and the three after it set no bit, so build succeeds whether or not they
         * were called, passing null for any left out.
         */
        @Override
        public ItemScreenParam.Builder setScPgId(final Integer scPgId) {
            this.scPgId = scPgId;
            return this;
        }

        @Override
        public ItemScreenParam.Builder setVId(final String vId) {
            this.vId = vId;
            return this;
        }

        @Override
        public ItemScreenParam.Builder setScClId(final String scClId) {
            this.scClId = scClId;
            return this;
        }

        @Override
        public ItemScreenParam.Builder setScMcId(final String scMcId) {
            this.scMcId = scMcId;
            return this;
        }

        @Override
        public ItemScreenParam build() {
            // Example: calling setShopId and setFetchSuperDeals but not setItemId leaves bit 1
            // clear, so build throws IllegalStateException with "Missing required properties:
            // itemId". setFetchSuperDeals(false) still counts as set even though false is the
            // field's default.
            if (set$.cardinality() < 3) {
                final String[] VALUE_NAMES = new String[]{
                    "shopId",
                    "itemId",
                    "fetchSuperDeals",
                };
                final StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(VALUE_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_ItemScreenParam(
                shopId,
                itemId,
                fetchSuperDeals,
                scPgId,
                this.vId,
                this.scClId,
                this.scMcId);
        }

        Builder() {
        }
    }
}
