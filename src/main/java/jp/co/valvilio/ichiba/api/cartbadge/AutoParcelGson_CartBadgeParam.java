/*
 * Provides the concrete, immutable value behind CartBadgeParam: a sid and a non-null referer, with
 * value equality, a readable toString and Parcel support. Instances come from the nested Builder
 * or from CREATOR reading a Parcel. Both paths end in the private two-argument constructor, which
 * rejects a null referer. writeToParcel writes sid then referer, and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package jp.co.valvilio.ichiba.api.cartbadge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

public final class AutoParcelGson_CartBadgeParam extends CartBadgeParam {
    /**
     * Android looks up this static CREATOR field to rebuild instances, and createFromParcel
     * delegates to the private Parcel constructor below.
     */
    public static final Parcelable.Creator<AutoParcelGson_CartBadgeParam> CREATOR
            = new Parcelable.Creator<AutoParcelGson_CartBadgeParam>() {
        @Override
        public AutoParcelGson_CartBadgeParam createFromParcel(Parcel parcel) {
            return new AutoParcelGson_CartBadgeParam(parcel);
        }

        @Override
        public AutoParcelGson_CartBadgeParam[] newArray(int i) {
            return new AutoParcelGson_CartBadgeParam[i];
        }
    };
    /**
     * Class loader handed to readValue when unpacking each field from a Parcel.
     */
    private static final ClassLoader CL = AutoParcelGson_CartBadgeParam.class.getClassLoader();
    private final int sid;
    private final String referer;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any CartBadgeParam, not only this class, and compares through its accessors;
        // referer can be dereferenced directly because the constructor forbids null.
        if (object instanceof CartBadgeParam) {
            CartBadgeParam that = (CartBadgeParam) object;
            return (this.sid == that.sid())
                    && this.referer.equals(that.referer());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap; two
        // values equal under equals always get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= this.sid;
        h *= 1000003;
        h ^= this.referer.hashCode();
        return h;
    }

    @Override
    public String referer() {
        return this.referer;
    }

    @Override
    public int sid() {
        return this.sid;
    }

    @Override
    public String toString() {
        return "CartBadgeParam{"
                + "sid=" + sid
                + ", "
                + "referer=" + referer
                + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue boxes sid to an Integer, which the Parcel constructor casts back.
        parcel.writeValue(this.sid);
        parcel.writeValue(this.referer);
    }

    private AutoParcelGson_CartBadgeParam(
            int sid,
            String referer) {
        this.sid = sid;
        if (referer == null) {
            throw new NullPointerException("Null referer");
        }
        this.referer = referer;
    }

    private AutoParcelGson_CartBadgeParam(Parcel in) {
        // Reads sid then referer, matching the write order in writeToParcel.
        this((Integer) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends CartBadgeParam.Builder {
        private int sid;
        private String referer;
        /**
         * Bit 0 marks sid as set and bit 1 marks referer; build needs both bits.
         */
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        /**
         * Copies both properties from an existing param, so build succeeds at once.
         */
        public Builder(CartBadgeParam source) {
            sid(source.sid());
            referer(source.referer());
        }

        @Override
        public CartBadgeParam build() {
            // Names each unset property in index order, e.g. with only sid set the message is
            // "Missing required properties: referer".
            if (set$.cardinality() < 2) {
                String[] IMPLEMENTATIONS =
                        {"sid", "referer"};
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < IMPLEMENTATIONS.length; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(IMPLEMENTATIONS[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_CartBadgeParam(
                    this.sid,
                    this.referer);
        }

        @Override
        public CartBadgeParam.Builder referer(String referer) {
            this.referer = referer;
            set$.set(1);
            return this;
        }

        @Override
        public CartBadgeParam.Builder sid(int sid) {
            this.sid = sid;
            set$.set(0);
            return this;
        }

    }

}
