/*
 * Holds a person's name as five required strings: last, first, the two kana readings and middle.
 * Gson maps the JSON keys firstNameKana and lastNameKana onto the fields named firstNameKatakana
 * and lastNameKatakana, while the other keys match their field names. Instances are made by the
 * Builder, which tracks set properties in a bit set, by the Parcel CREATOR, or by Gson. All of
 * these paths except Gson go through the same null-checking constructor. equals and hashCode cover
 * the five fields in declaration order.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

public final class AutoParcelGson_GetNameResult extends GetNameResult {

    @SerializedName("lastName")
    public final String lastName;
    @SerializedName("firstName")
    public final String firstName;
    @SerializedName("firstNameKana")
    public final String firstNameKatakana;
    @SerializedName("lastNameKana")
    public final String lastNameKatakana;
    @SerializedName("middleName")
    public final String middleName;

    /**
     * Each argument is checked in declared order, and the first null stops construction with its
     * own name in the message. Only null is rejected.
     */
    private AutoParcelGson_GetNameResult(String lastName, String firstName, String firstNameKatakana, String lastNameKatakana, String middleName) {
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        } else {
            this.lastName = lastName;
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            } else {
                this.firstName = firstName;
                if (firstNameKatakana == null) {
                    throw new NullPointerException("Null firstNameKatakana");
                } else {
                    this.firstNameKatakana = firstNameKatakana;
                    if (lastNameKatakana == null) {
                        throw new NullPointerException("Null lastNameKatakana");
                    } else {
                        this.lastNameKatakana = lastNameKatakana;
                        if (middleName == null) {
                            throw new NullPointerException("Null middleName");
                        } else {
                            this.middleName = middleName;
                        }
                    }
                }
            }
        }
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getLastNameKatakana() {
        return this.lastNameKatakana;
    }

    public String getFirstNameKatakana() {
        return this.firstNameKatakana;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String toString() {
        return "GetNameResult{lastName=" + this.lastName + ", firstName=" + this.firstName + ", firstNameKatakana=" + this.firstNameKatakana + ", lastNameKatakana=" + this.lastNameKatakana + ", middleName=" + this.middleName + "}";
    }

    /**
     * Any GetNameResult is compared through its getters. Because the constructor rejects nulls,
     * equals is called on each field without a null guard.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetNameResult)) {
            return false;
        } else {
            GetNameResult that = (GetNameResult) o;
            return this.lastName.equals(that.getLastName()) && this.firstName.equals(that.getFirstName()) && this.firstNameKatakana.equals(that.getFirstNameKatakana()) && this.lastNameKatakana.equals(that.getLastNameKatakana()) && this.middleName.equals(that.getMiddleName());
        }
    }

    /**
     * Same multiply-by-1000003-then-XOR scheme as equals' field order: lastName, firstName,
     * firstNameKatakana, lastNameKatakana, middleName. Changing the order changes every hash.
     */
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.lastName.hashCode();
        h = h * 1000003 ^ this.firstName.hashCode();
        h = h * 1000003 ^ this.firstNameKatakana.hashCode();
        h = h * 1000003 ^ this.lastNameKatakana.hashCode();
        h = h * 1000003 ^ this.middleName.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcelGson_GetNameResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetNameResult>() {
        public AutoParcelGson_GetNameResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetNameResult(in);
        }

        public AutoParcelGson_GetNameResult[] newArray(int size) {
            return new AutoParcelGson_GetNameResult[size];
        }
    };

    /**
     * Reads five values in the order writeToParcel writes them and casts each to String. A
     * mismatch in order swaps name parts silently, because all five share one type.
     */
    private AutoParcelGson_GetNameResult(Parcel in) {
        this((String) in.readValue(AutoParcelGson_GetNameResult.CL), (String) in.readValue(AutoParcelGson_GetNameResult.CL), (String) in.readValue(AutoParcelGson_GetNameResult.CL), (String) in.readValue(AutoParcelGson_GetNameResult.CL), (String) in.readValue(AutoParcelGson_GetNameResult.CL));
    }

    /**
     * The order here is the wire layout that the Parcel constructor relies on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.lastName);
        dest.writeValue(this.firstName);
        dest.writeValue(this.firstNameKatakana);
        dest.writeValue(this.lastNameKatakana);
        dest.writeValue(this.middleName);
    }

    public int describeContents() {
        return 0;
    }

    public static final ClassLoader CL = AutoParcelGson_GetNameResult.class.getClassLoader();

    public static final class Builder extends GetNameResult.Builder {
        /**
         * Bit 0 is lastName, 1 firstName, 2 firstNameKatakana, 3 lastNameKatakana and 4
         * middleName. These positions must line up with VALUES in build.
         */
        public final BitSet set$ = new BitSet();
        public String lastName;
        public String firstName;
        public String firstNameKatakana;
        public String lastNameKatakana;
        public String middleName;

        public Builder() {
        }

        /**
         * Copies all five values through the setters, so a copy of an existing result always has
         * every bit set.
         */
        public Builder(GetNameResult source) {
            this.lastName(source.getLastName());
            this.firstName(source.getFirstName());
            this.firstNameKatakana(source.getFirstNameKatakana());
            this.lastNameKatakana(source.getLastNameKatakana());
            this.middleName(source.getMiddleName());
        }

        public GetNameResult.Builder lastName(String lastName) {
            this.lastName = lastName;
            this.set$.set(0);
            return this;
        }

        public GetNameResult.Builder firstName(String firstName) {
            this.firstName = firstName;
            this.set$.set(1);
            return this;
        }

        /**
         * Sets bit 3 even though this setter appears before firstNameKatakana. The bit follows the
         * VALUES position, not the order of the setters in the source.
         */
        public GetNameResult.Builder lastNameKatakana(String lastKatakana) {
            this.lastNameKatakana = lastKatakana;
            this.set$.set(3);
            return this;
        }

        public GetNameResult.Builder firstNameKatakana(String firstKatakana) {
            this.firstNameKatakana = firstKatakana;
            this.set$.set(2);
            return this;
        }

        public GetNameResult.Builder middleName(String middleName) {
            this.middleName = middleName;
            this.set$.set(4);
            return this;
        }

        /**
         * If fewer than five bits are set, the loop appends each unset name in index order. For
         * example, with only lastName and firstName set the message is "Missing required
         * properties: firstNameKatakana lastNameKatakana middleName". Otherwise the checking
         * constructor still rejects any property that was set to null.
         */
        public GetNameResult build() {
            if (this.set$.cardinality() < 5) {
                String[] VALUES = {"lastName", "firstName", "firstNameKatakana", "lastNameKatakana", "middleName"};
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < 5; i++) {
                    if (!this.set$.get(i)) {
                        builder.append(' ').append(VALUES[i]);
                    }
                }

                throw new IllegalStateException("Missing required properties:" + builder);
            } else {
                return new AutoParcelGson_GetNameResult(this.lastName, this.firstName, this.firstNameKatakana, this.lastNameKatakana, this.middleName);
            }
        }
    }
}
