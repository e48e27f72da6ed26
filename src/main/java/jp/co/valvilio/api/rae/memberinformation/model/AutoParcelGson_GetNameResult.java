/*
 * Holds five required name strings from the JSON reply (nickname, family and given names, and
 * katakana forms of both) as an immutable Gson-mapped value that can also travel in an Android
 * Parcel. The Builder collects values and records which ones were supplied; build and the Parcel
 * constructor both pass through the private constructor, which rejects nulls. The Parcel round
 * trip depends on writeToParcel and the Parcel constructor using one fixed field order. equals and
 * hashCode both cover all five fields, so equal objects hash alike.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetNameResult extends GetNameResult {
    /**
     * Loader passed to readValue so that classes named in the parcel resolve through this class's
     * loader.
     */
    private static final ClassLoader CL = AutoParcelGson_GetNameResult.class.getClassLoader();

    /**
     * The JSON keys differ from the Java names in case ("nickName" for nickname, "KataKana" for
     * Katakana), so Gson matches on these annotation strings, not on the field names.
     */
    @SerializedName("nickName")
    private final String nickname;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("firstNameKataKana")
    private final String firstNameKatakana;
    @SerializedName("lastNameKataKana")
    private final String lastNameKatakana;

    private AutoParcelGson_GetNameResult(
            String nickname,
            String lastName,
            String firstName,
            String firstNameKatakana,
            String lastNameKatakana) {
        // Each field is checked before it is stored, so the first null in parameter order decides
        // the exception message, e.g. "Null nickname" when both nickname and lastName are null.
        if (nickname == null) {
            throw new NullPointerException("Null nickname");
        }
        this.nickname = nickname;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (firstNameKatakana == null) {
            throw new NullPointerException("Null firstNameKatakana");
        }
        this.firstNameKatakana = firstNameKatakana;
        if (lastNameKatakana == null) {
            throw new NullPointerException("Null lastNameKatakana");
        }
        this.lastNameKatakana = lastNameKatakana;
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
        // Compares against any GetNameResult through its getters, which lets other implementations
        // of the type count as equal.
        if (o instanceof GetNameResult) {
            GetNameResult that = (GetNameResult) o;
            return (this.nickname.equals(that.getNickname()))
                    && (this.lastName.equals(that.getLastName()))
                    && (this.firstName.equals(that.getFirstName()))
                    && (this.firstNameKatakana.equals(that.getFirstNameKatakana()))
                    && (this.lastNameKatakana.equals(that.getLastNameKatakana()));
        }
        return false;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getFirstNameKatakana() {
        return firstNameKatakana;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getLastNameKatakana() {
        return lastNameKatakana;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes in declaration order, multiplying by 1000003 before each
        // XOR; swapping two field values gives a different hash, although equal objects always
        // hash alike.
        int h = 1;
        h *= 1000003;
        h ^= nickname.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= firstNameKatakana.hashCode();
        h *= 1000003;
        h ^= lastNameKatakana.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetNameResult{"
                + "nickname=" + nickname + ", "
                + "lastName=" + lastName + ", "
                + "firstName=" + firstName + ", "
                + "firstNameKatakana=" + firstNameKatakana + ", "
                + "lastNameKatakana=" + lastNameKatakana
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is nickname, lastName, firstName, firstNameKatakana, lastNameKatakana; the
        // Parcel constructor reads back in exactly this order.
        dest.writeValue(nickname);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(firstNameKatakana);
        dest.writeValue(lastNameKatakana);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetNameResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetNameResult>() {
        @Override
        public AutoParcelGson_GetNameResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetNameResult(in);
        }

        @Override
        public AutoParcelGson_GetNameResult[] newArray(int size) {
            return new AutoParcelGson_GetNameResult[size];
        }
    };

    /**
     * Each readValue result is matched to a constructor parameter by position only, so changing
     * the write order without this one would silently swap names.
     */
    private AutoParcelGson_GetNameResult(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    public static final class Builder extends GetNameResult.Builder {
        private String nickname;
        private String lastName;
        private String firstName;
        private String firstNameKatakana;
        private String lastNameKatakana;
        /**
         * Bit i is on once the setter for PROPERTY_NAMES[i] has run: 0 nickname, 1 lastName, 2
         * firstName, 3 firstNameKatakana, 4 lastNameKatakana.
         */
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetNameResult source) {
            nickname(source.getNickname());
            lastName(source.getLastName());
            firstName(source.getFirstName());
            firstNameKatakana(source.getFirstNameKatakana());
            lastNameKatakana(source.getLastNameKatakana());
        }

        @Override
        public GetNameResult build() {
            // With only nickname and firstName set, bits 0 and 2 are on, the count is 2, and the
            // loop builds "Missing required properties: lastName firstNameKatakana
            // lastNameKatakana" in bit order.
            if (set$.cardinality() < 5) {
                String[] PROPERTY_NAMES = {"nickname", "lastName", "firstName", "firstNameKatakana", "lastNameKatakana",};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 5; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(PROPERTY_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetNameResult(
                    nickname,
                    lastName,
                    firstName,
                    firstNameKatakana,
                    lastNameKatakana);
        }

        @Override
        public GetNameResult.Builder firstName(String firstName) {
            this.firstName = firstName;
            // Setters appear in alphabetical order, but their bit numbers follow the field order
            // in PROPERTY_NAMES, which is why firstName uses bit 2.
            set$.set(2);
            return this;
        }

        @Override
        public GetNameResult.Builder firstNameKatakana(String firstNameKatakana) {
            this.firstNameKatakana = firstNameKatakana;
            set$.set(3);
            return this;
        }

        @Override
        public GetNameResult.Builder lastName(String lastName) {
            this.lastName = lastName;
            set$.set(1);
            return this;
        }

        @Override
        public GetNameResult.Builder lastNameKatakana(String lastNameKatakana) {
            this.lastNameKatakana = lastNameKatakana;
            set$.set(4);
            return this;
        }

        @Override
        public GetNameResult.Builder nickname(String nickname) {
            this.nickname = nickname;
            set$.set(0);
            return this;
        }

    }

}
