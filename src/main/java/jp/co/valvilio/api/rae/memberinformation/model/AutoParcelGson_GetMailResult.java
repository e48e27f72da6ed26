/*
 * Holds an immutable pair of email strings, read from the JSON keys "emailAddress" and
 * "mobileEmail", as both a Gson-mapped value and an Android Parcelable. Instances come from the
 * nested Builder, from the Parcel constructor used by CREATOR, or from Gson mapping the annotated
 * fields. The Builder and the Parcel constructor both end in the private field constructor, which
 * rejects nulls. writeToParcel and the Parcel constructor must keep the same field order, and
 * equals and hashCode read the same two fields so that equal values hash alike.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetMailResult extends GetMailResult {
    /**
     * Class loader passed to Parcel.readValue so that any class named in the parcel is resolved
     * through this class's loader.
     */
    private static final ClassLoader CL = AutoParcelGson_GetMailResult.class.getClassLoader();

    @SerializedName("emailAddress")
    private final String emailAddress;
    @SerializedName("mobileEmail")
    private final String mobileEmail;

    private AutoParcelGson_GetMailResult(
            String emailAddress,
            String mobileEmail) {
        // Both fields must be non-null past this point, which lets equals, hashCode and the
        // getters use them without checks; a builder setter given null still marks its bit, so the
        // failure surfaces here instead of in build's check.
        if (emailAddress == null) {
            throw new NullPointerException("Null emailAddress");
        }
        this.emailAddress = emailAddress;
        if (mobileEmail == null) {
            throw new NullPointerException("Null mobileEmail");
        }
        this.mobileEmail = mobileEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GetMailResult, not only this class, and reads the other side through its
        // getters.
        if (o instanceof GetMailResult) {
            GetMailResult that = (GetMailResult) o;
            return (this.emailAddress.equals(that.getEmailAddress()))
                    && (this.mobileEmail.equals(that.getMobileEmail()));
        }
        return false;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public String getMobileEmail() {
        return mobileEmail;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
        // field order matters; int overflow just wraps.
        int h = 1;
        h *= 1000003;
        h ^= emailAddress.hashCode();
        h *= 1000003;
        h ^= mobileEmail.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetMailResult{"
                + "emailAddress=" + emailAddress + ", "
                + "mobileEmail=" + mobileEmail
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(emailAddress);
        dest.writeValue(mobileEmail);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetMailResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetMailResult>() {
        @Override
        public AutoParcelGson_GetMailResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetMailResult(in);
        }

        @Override
        public AutoParcelGson_GetMailResult[] newArray(int size) {
            return new AutoParcelGson_GetMailResult[size];
        }
    };

    /**
     * Reads the values in the same order writeToParcel wrote them; reordering only one side would
     * swap the two addresses.
     */
    private AutoParcelGson_GetMailResult(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    public static final class Builder extends GetMailResult.Builder {
        private String emailAddress;
        private String mobileEmail;
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetMailResult source) {
            emailAddress(source.getEmailAddress());
            mobileEmail(source.getMobileEmail());
        }

        @Override
        public GetMailResult build() {
            // Each setter turns on its own bit, so fewer than two set bits means some setter was
            // never called; with only mobileEmail set, bit 1 is on and the message reads "Missing
            // required properties: emailAddress".
            if (set$.cardinality() < 2) {
                String[] PROPERTY_NAMES = {"emailAddress", "mobileEmail",};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(PROPERTY_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetMailResult(
                    emailAddress,
                    mobileEmail);
        }

        @Override
        public GetMailResult.Builder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            set$.set(0);
            return this;
        }

        @Override
        public GetMailResult.Builder mobileEmail(String mobileEmail) {
            this.mobileEmail = mobileEmail;
            set$.set(1);
            return this;
        }

    }

}
