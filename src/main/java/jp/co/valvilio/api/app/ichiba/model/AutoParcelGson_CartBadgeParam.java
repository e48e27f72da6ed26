/*
 * Holds an int sid and a required referer string as an immutable CartBadgeParam, built through the
 * nested Builder or restored from a Parcel via CREATOR. The Builder records set properties in a
 * BitSet, and build fails until both were set. Every instance passes through the private
 * constructor, which rejects a null referer.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_CartBadgeParam
        extends CartBadgeParam {

    public static final Parcelable.Creator<AutoParcelGson_CartBadgeParam> CREATOR = new Parcelable.Creator<AutoParcelGson_CartBadgeParam>() {

        @Override
        public AutoParcelGson_CartBadgeParam createFromParcel(Parcel source) {
            return new AutoParcelGson_CartBadgeParam(source);
        }

        @Override
        public AutoParcelGson_CartBadgeParam[] newArray(int size) {
            return new AutoParcelGson_CartBadgeParam[size];
        }
    };

    private static final ClassLoader classLoader = AutoParcelGson_CartBadgeParam.class.getClassLoader();
    private final int sid;
    private final String referer;

    /**
     * Because sid is a primitive, only referer can be null-checked; a builder that never set sid
     * would hold the default 0, which is why build checks its presence flag instead.
     */
    private AutoParcelGson_CartBadgeParam(int sid, String referer) {
        this.sid = sid;
        if (referer == null) {
            throw new NullPointerException("Null referer");
        }
        this.referer = referer;
    }

    @Override
    public int sid() {
        return sid;
    }

    @Override
    public String referer() {
        return referer;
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartBadgeParam) {
            CartBadgeParam that = (CartBadgeParam) o;
            return (this.sid == that.sid())
                    && (this.referer.equals(that.referer()));
        }
        return false;
    }

    /**
     * The int sid is XORed in as its own hash, e.g. sid 5 gives 1000003 ^ 5 = 1000006, which is
     * then multiplied by 1000003 with int wraparound before the referer hash is folded in.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= sid;
        h *= 1000003;
        h ^= referer.hashCode();
        return h;
    }

    /**
     * Bit 0 of presentFlags marks sid and bit 1 marks referer.
     */
    static final class Builder extends CartBadgeParam.Builder {
        private int sid;
        private String referer;
        private final BitSet presentFlags = new BitSet();

        Builder() {
        }

        @Override
        public CartBadgeParam.Builder sid(int sid) {
            this.sid = sid;
            this.presentFlags.set(0);
            return this;
        }

        @Override
        public CartBadgeParam.Builder referer(String referer) {
            this.referer = referer;
            this.presentFlags.set(1);
            return this;
        }

        /**
         * With only sid set, the message is "Missing required properties: referer".
         */
        @Override
        public CartBadgeParam build() {
            if (presentFlags.cardinality() < 2) {
                String[] propNames = {"sid", "referer"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!presentFlags.get(i)) {
                        missing.append(' ').append(propNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_CartBadgeParam(sid,
                    referer);
        }
    }

    /**
     * writeValue boxes sid to an Integer, which matches the Integer cast on read; the write order
     * must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sid);
        dest.writeValue(this.referer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Integer that is read is unboxed into the int parameter of the field constructor.
     */
    private AutoParcelGson_CartBadgeParam(Parcel in) {
        this(
                (Integer) in.readValue(classLoader),
                (String) in.readValue(classLoader)
        );
    }

}
