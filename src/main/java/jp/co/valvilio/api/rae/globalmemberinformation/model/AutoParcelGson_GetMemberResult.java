/*
 * Holds one member lookup result made of an auth record, a profile, a list of addresses and a list
 * of cards, and all four must be non-null. Instances come from the nested Builder, from the
 * Parcelable CREATOR, or from Gson, which fills the public final fields from the JSON keys given
 * in the SerializedName annotations. The Builder records each property it receives in a bit set
 * and refuses to build until all four are marked. The Parcel path reads the four values back in
 * the same order writeToParcel writes them. equals and hashCode cover all four fields in one fixed
 * order.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

public final class AutoParcelGson_GetMemberResult extends GetMemberResult {

    @SerializedName("auth")
    public final UserAuth auth;
    @SerializedName("profile")
    public final UserProfile profile;
    @SerializedName("addresses")
    public final List<UserAddress> addresses;
    @SerializedName("cards")
    public final List<UserCard> cards;

    /**
     * Arguments are checked in declared order, so the first null found names itself in the
     * exception. For example, a null profile together with null cards reports only "Null profile".
     * Both the Builder and the Parcel constructor pass through here.
     */
    private AutoParcelGson_GetMemberResult(UserAuth auth, UserProfile profile, List<UserAddress> addresses, List<UserCard> cards) {
        if (auth == null) {
            throw new NullPointerException("Null auth");
        } else {
            this.auth = auth;
            if (profile == null) {
                throw new NullPointerException("Null profile");
            } else {
                this.profile = profile;
                if (addresses == null) {
                    throw new NullPointerException("Null addresses");
                } else {
                    this.addresses = addresses;
                    if (cards == null) {
                        throw new NullPointerException("Null cards");
                    } else {
                        this.cards = cards;
                    }
                }
            }
        }
    }

    public List<UserCard> getCards() {
        return this.cards;
    }

    public List<UserAddress> getAddresses() {
        return this.addresses;
    }

    public UserProfile getProfile() {
        return this.profile;
    }

    public UserAuth getAuth() {
        return this.auth;
    }

    public String toString() {
        return "GetMemberResult{auth=" + this.auth + ", profile=" + this.profile + ", addresses=" + this.addresses + ", cards=" + this.cards + "}";
    }

    /**
     * Any GetMemberResult is accepted and read through its getters, so another subclass holding
     * equal values compares equal. The fields are dereferenced directly because this constructor
     * rejects nulls.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetMemberResult)) {
            return false;
        } else {
            GetMemberResult that = (GetMemberResult) o;
            return this.auth.equals(that.getAuth()) && this.profile.equals(that.getProfile()) && this.addresses.equals(that.getAddresses()) && this.cards.equals(that.getCards());
        }
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
     * same order equals uses. Overflow wraps silently. For example, an auth hash of 5 gives
     * 1000003 ^ 5 = 1000006 after the first step.
     */
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.auth.hashCode();
        h = h * 1000003 ^ this.profile.hashCode();
        h = h * 1000003 ^ this.addresses.hashCode();
        h = h * 1000003 ^ this.cards.hashCode();
        return h;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and also to allocate typed arrays for
     * them.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetMemberResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetMemberResult>() {
        public AutoParcelGson_GetMemberResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetMemberResult(in);
        }

        public AutoParcelGson_GetMemberResult[] newArray(int size) {
            return new AutoParcelGson_GetMemberResult[size];
        }
    };

    /**
     * The four reads must match the write order in writeToParcel. Swapping either side assigns
     * values to the wrong fields or fails a cast. The result goes through the checking
     * constructor, so a null read back throws.
     */
    private AutoParcelGson_GetMemberResult(Parcel in) {
        this((UserAuth) in.readValue(AutoParcelGson_GetMemberResult.CL), (UserProfile) in.readValue(AutoParcelGson_GetMemberResult.CL), (List) in.readValue(AutoParcelGson_GetMemberResult.CL), (List) in.readValue(AutoParcelGson_GetMemberResult.CL));
    }

    /**
     * writeValue tags each value with its type so readValue can restore it. flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.auth);
        dest.writeValue(this.profile);
        dest.writeValue(this.addresses);
        dest.writeValue(this.cards);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * CL is declared after CREATOR but is read only when createFromParcel runs, which is after
     * static initialisation has finished.
     */
    public static final ClassLoader CL = AutoParcelGson_GetMemberResult.class.getClassLoader();

    public static final class Builder extends GetMemberResult.Builder {
        /**
         * Bit 0 is auth, 1 profile, 2 addresses and 3 cards, matching the VALUES order in build.
         * Passing null still sets the bit, so build proceeds and the constructor then throws.
         */
        public final BitSet set$ = new BitSet();
        public UserAuth auth;
        public UserProfile profile;
        public List<UserAddress> addresses;
        public List<UserCard> cards;

        public Builder() {
        }

        /**
         * Copies through the setters, so every bit is set and build succeeds at once.
         */
        public Builder(GetMemberResult source) {
            this.auth(source.getAuth());
            this.profile(source.getProfile());
            this.addresses(source.getAddresses());
            this.cards(source.getCards());
        }

        public GetMemberResult.Builder auth(UserAuth auth) {
            this.auth = auth;
            this.set$.set(0);
            return this;
        }

        public GetMemberResult.Builder profile(UserProfile profile) {
            this.profile = profile;
            this.set$.set(1);
            return this;
        }

        public GetMemberResult.Builder addresses(List<UserAddress> addresses) {
            this.addresses = addresses;
            this.set$.set(2);
            return this;
        }

        public GetMemberResult.Builder cards(List<UserCard> cards) {
            this.cards = cards;
            this.set$.set(3);
            return this;
        }

        /**
         * If fewer than four bits are set, every missing name is listed in index order, each after
         * a space. For example, with only auth and cards set the message is "Missing required
         * properties: profile addresses".
         */
        public GetMemberResult build() {
            if (this.set$.cardinality() < 4) {
                String[] VALUES = {"auth", "profile", "addresses", "cards"};
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < 4; i++) {
                    if (!this.set$.get(i)) {
                        builder.append(' ').append(VALUES[i]);
                    }
                }

                throw new IllegalStateException("Missing required properties:" + builder);
            } else {
                return new AutoParcelGson_GetMemberResult(this.auth, this.profile, this.addresses, this.cards);
            }
        }
    }
}
