/*
 * Holds an immutable set of three numbers (telephone, mobile and fax), filled from the JSON keys
 * "tel", "keitai" and "fax", from an Android Parcel, or through the nested Builder. None of the
 * three may be null when the main constructor runs. Parcel writing and reading are positional and
 * must keep the same order. The Builder marks each setter in a bit set, and build refuses to
 * construct until all three are given.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetTelephoneResult extends GetTelephoneResult {

    @SerializedName("tel")
    private final String telephoneNumber;
    @SerializedName("keitai")
    private final String mobileNumber;
    @SerializedName("fax")
    private final String faxNumber;

    /**
     * Checks in the order telephone, mobile, fax and throws NullPointerException naming the first
     * null one.
     */
    private AutoParcelGson_GetTelephoneResult(
            String telephoneNumber,
            String mobileNumber,
            String faxNumber) {
        if (telephoneNumber == null) {
            throw new NullPointerException("Null telephoneNumber");
        }
        this.telephoneNumber = telephoneNumber;
        if (mobileNumber == null) {
            throw new NullPointerException("Null mobileNumber");
        }
        this.mobileNumber = mobileNumber;
        if (faxNumber == null) {
            throw new NullPointerException("Null faxNumber");
        }
        this.faxNumber = faxNumber;
    }

    /**
     * This class loader is passed to readValue when rebuilding values from a parcel.
     */
    private final static ClassLoader CL = AutoParcelGson_GetTelephoneResult.class.getClassLoader();

    /**
     * Reads the three values in writeToParcel's order, and Java's left-to-right argument
     * evaluation keeps that pairing. A null in the parcel fails in the main constructor.
     */
    private AutoParcelGson_GetTelephoneResult(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Get 電話番号
     *
     * @return telephoneNumber
     */
    @Override
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * Get 携帯電話番号
     *
     * @return mobileNumber
     */
    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Get FAX番号
     *
     * @return faxNumber
     */
    @Override
    public String getFaxNumber() {
        return faxNumber;
    }

    @Override
    public String toString() {
        return "GetTelephoneResult{"
                + "telephoneNumber=" + telephoneNumber + ", "
                + "mobileNumber=" + mobileNumber + ", "
                + "faxNumber=" + faxNumber
                + "}";
    }

    public static final Parcelable.Creator<AutoParcelGson_GetTelephoneResult> CREATOR
            = new Parcelable.Creator<AutoParcelGson_GetTelephoneResult>() {
        @Override
        public AutoParcelGson_GetTelephoneResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetTelephoneResult(in);
        }

        @Override
        public AutoParcelGson_GetTelephoneResult[] newArray(int size) {
            return new AutoParcelGson_GetTelephoneResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.telephoneNumber);
        dest.writeValue(this.mobileNumber);
        dest.writeValue(this.faxNumber);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GetTelephoneResult and compares through its getters. All three fields are
        // non-null, so calling equals on them cannot throw.
        if (o instanceof GetTelephoneResult) {
            GetTelephoneResult that = (GetTelephoneResult) o;
            return (this.telephoneNumber.equals(that.getTelephoneNumber()))
                    && (this.mobileNumber.equals(that.getMobileNumber()))
                    && (this.faxNumber.equals(that.getFaxNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, wrapping on overflow. This
        // uses the same three values as equals, so equal records hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.telephoneNumber.hashCode();
        h *= 1000003;
        h ^= this.mobileNumber.hashCode();
        h *= 1000003;
        h ^= this.faxNumber.hashCode();
        return h;
    }

    /**
     * Bits 0, 1 and 2 of set$ record calls to telephoneNumber, mobileNumber and faxNumber.
     */
    public static final class Builder extends GetTelephoneResult.Builder {
        private String telephoneNumber;
        private String mobileNumber;
        private String faxNumber;
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetTelephoneResult source) {
            telephoneNumber(source.getTelephoneNumber());
            mobileNumber(source.getMobileNumber());
            faxNumber(source.getFaxNumber());
        }

        @Override
        public GetTelephoneResult.Builder telephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
            // The bit is set even when the argument is null, so a null passes build's check and
            // fails in the constructor instead.
            set$.set(0);
            return this;
        }

        @Override
        public GetTelephoneResult.Builder mobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            set$.set(1);
            return this;
        }

        @Override
        public GetTelephoneResult.Builder faxNumber(String faxNumber) {
            this.faxNumber = faxNumber;
            set$.set(2);
            return this;
        }

        @Override
        public GetTelephoneResult build() {
            if (set$.cardinality() < 3) {
                // Index i names the field for bit i. A builder given only telephoneNumber throws
                // "Missing required properties: mobileNumber faxNumber".
                String[] fields = {"telephoneNumber", "mobileNumber", "faxNumber"};
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        sb.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + sb);
            }
            return new AutoParcelGson_GetTelephoneResult(
                    this.telephoneNumber,
                    this.mobileNumber,
                    this.faxNumber);
        }
    }

}
