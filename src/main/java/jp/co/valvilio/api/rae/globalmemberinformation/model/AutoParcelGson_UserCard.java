/*
 * Holds one user card's details as an immutable value that Gson, the Android Parcel mechanism and
 * a nested builder can each create. Gson maps JSON keys onto the public final fields through their
 * `@SerializedName` keys. The builder collects values through chained setters, and `build()`
 * refuses to create a card until `primaryCard` has been set. `writeToParcel` writes all twelve
 * fields in a fixed order, and `CREATOR` rebuilds a card through the `Parcel` constructor, which
 * reads them back in that same order. Equality and hashing cover the same twelve fields, and
 * `equals` reads the other object only through `UserCard` getters.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.ZonedDateTime;

public final class AutoParcelGson_UserCard extends UserCard {
    /**
     * Class loader handed to every `readValue` call in the `Parcel` constructor, so the classes of
     * the values read back can be resolved while the card is rebuilt.
     */
    public static final ClassLoader CL = AutoParcelGson_UserCard.class.getClassLoader();

    /**
     * Mutable builder whose fields start as null, except `primaryCard`, which starts false. Each
     * setter returns the same instance so calls can be chained, and the instance can be built more
     * than once.
     */
    public static final class Builder extends UserCard.Builder {
        /**
         * Bit 0 records whether `primaryCard(...)` has been called. The field is a primitive
         * boolean whose default `false` cannot show "unset", so this bit is the only way `build()`
         * can tell. The nullable fields need no such tracking.
         */
        public final BitSet set$ = new BitSet();
        public String cardToken;
        public String countryCode;
        public String brandCode;
        public String cardHolderName;
        public Integer expirationYear;
        public Integer expirationMonth;
        public String maskedCardNumber;
        public CardStatusType status;
        public boolean primaryCard;
        public String billingAddressId;
        public ZonedDateTime updatedDateTime;
        public ZonedDateTime registeredDateTime;

        public Builder() {
        }

        /**
         * Copies all twelve properties from an existing card through the setters. Because this
         * goes through `primaryCard(...)`, bit 0 is set and `build()` succeeds without further
         * calls.
         */
        public Builder(UserCard source) {
            cardToken(source.getCardToken());
            countryCode(source.getCountryCode());
            brandCode(source.getBrandCode());
            cardHolderName(source.getCardHolderName());
            expirationYear(source.getExpirationYear());
            expirationMonth(source.getExpirationMonth());
            maskedCardNumber(source.getMaskedCardNumber());
            status(source.getStatus());
            primaryCard(source.isPrimaryCard());
            billingAddressId(source.getBillingAddressId());
            updatedDateTime(source.getUpdatedDateTime());
            registeredDateTime(source.getRegisteredDateTime());
        }

        @Override
        public UserCard.Builder cardToken(@Nullable String cardToken) {
            this.cardToken = cardToken;
            return this;
        }

        @Override
        public UserCard.Builder countryCode(@Nullable String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public UserCard.Builder brandCode(@Nullable String brandCode) {
            this.brandCode = brandCode;
            return this;
        }

        @Override
        public UserCard.Builder cardHolderName(@Nullable String cardHolderName) {
            this.cardHolderName = cardHolderName;
            return this;
        }

        @Override
        public UserCard.Builder expirationYear(@Nullable Integer expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }

        @Override
        public UserCard.Builder expirationMonth(@Nullable Integer expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }

        @Override
        public UserCard.Builder maskedCardNumber(@Nullable String maskedCardNumber) {
            this.maskedCardNumber = maskedCardNumber;
            return this;
        }

        @Override
        public UserCard.Builder status(@Nullable CardStatusType status) {
            this.status = status;
            return this;
        }

        /**
         * Sets the one property that `build()` requires, whether the value is true or false.
         */
        @Override
        public UserCard.Builder primaryCard(boolean primaryCard) {
            this.primaryCard = primaryCard;
            // Without this bit, `build()` would throw even after the value was assigned.
            set$.set(0);
            return this;
        }

        @Override
        public UserCard.Builder billingAddressId(@Nullable String billingAddressId) {
            this.billingAddressId = billingAddressId;
            return this;
        }

        @Override
        public UserCard.Builder updatedDateTime(@Nullable ZonedDateTime updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        @Override
        public UserCard.Builder registeredDateTime(@Nullable ZonedDateTime registeredDateTime) {
            this.registeredDateTime = registeredDateTime;
            return this;
        }

        @Override
        public UserCard build() {
            // A cardinality below 1 means bit 0 is clear. The loop then gathers the name of each
            // unset bit, so the exception message reads "Missing required properties:
            // primaryCard".
            if (set$.cardinality() < 1) {
                String[] VALUES = { "primaryCard" };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(VALUES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            // Passes the builder's current field values unchanged, nulls included. Later setter
            // calls on the builder do not alter a card already built.
            return new AutoParcelGson_UserCard(
                    cardToken,
                    countryCode,
                    brandCode,
                    cardHolderName,
                    expirationYear,
                    expirationMonth,
                    maskedCardNumber,
                    status,
                    primaryCard,
                    billingAddressId,
                    updatedDateTime,
                    registeredDateTime);
        }
    }

    /**
     * Android looks up this static `CREATOR` to rebuild cards from a `Parcel` and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<AutoParcelGson_UserCard> CREATOR
            = new Parcelable.Creator<AutoParcelGson_UserCard>() {
        @Override
        public AutoParcelGson_UserCard createFromParcel(Parcel source) {
            return new AutoParcelGson_UserCard(source);
        }

        @Override
        public AutoParcelGson_UserCard[] newArray(int size) {
            return new AutoParcelGson_UserCard[size];
        }
    };
    /**
     * The JSON keys match the Java names except "countryCd", "brandCd" and "isPrimary". Renaming a
     * field does not change its JSON key, but changing a key here breaks reading and writing of
     * existing JSON.
     */
    @SerializedName("cardToken")
    public final String cardToken;
    @SerializedName("countryCd")
    public final String countryCode;
    @SerializedName("brandCd")
    public final String brandCode;
    @SerializedName("cardHolderName")
    public final String cardHolderName;
    @SerializedName("expirationYear")
    public final Integer expirationYear;
    @SerializedName("expirationMonth")
    public final Integer expirationMonth;
    @SerializedName("maskedCardNumber")
    public final String maskedCardNumber;
    @SerializedName("status")
    public final CardStatusType status;
    @SerializedName("isPrimary")
    public final boolean primaryCard;
    @SerializedName("billingAddressId")
    public final String billingAddressId;
    @SerializedName("updatedDateTime")
    public final ZonedDateTime updatedDateTime;
    @SerializedName("registeredDateTime")
    public final ZonedDateTime registeredDateTime;

    private AutoParcelGson_UserCard(
            String cardToken,
            String countryCode,
            String brandCode,
            String cardHolderName,
            Integer expirationYear,
            Integer expirationMonth,
            String maskedCardNumber,
            CardStatusType status,
            boolean primaryCard,
            String billingAddressId,
            ZonedDateTime updatedDateTime,
            ZonedDateTime registeredDateTime) {
        this.cardToken = cardToken;
        this.countryCode = countryCode;
        this.brandCode = brandCode;
        this.cardHolderName = cardHolderName;
        this.expirationYear = expirationYear;
        this.expirationMonth = expirationMonth;
        this.maskedCardNumber = maskedCardNumber;
        this.status = status;
        this.primaryCard = primaryCard;
        this.billingAddressId = billingAddressId;
        this.updatedDateTime = updatedDateTime;
        this.registeredDateTime = registeredDateTime;
    }

    /**
     * Reads twelve values in exactly the order `writeToParcel` writes them. Reordering, adding or
     * removing a field in one method without the other shifts every later value into the wrong
     * slot or fails a cast. The `Boolean` read is auto-unboxed into `primaryCard`. It is written
     * from a primitive, so it comes back as a non-null `Boolean` when the order matches.
     */
    private AutoParcelGson_UserCard(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (CardStatusType) in.readValue(CL),
                (Boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (ZonedDateTime) in.readValue(CL),
                (ZonedDateTime) in.readValue(CL));
    }

    @Nullable
    @Override
    public String getCardToken() {
        return cardToken;
    }

    @Nullable
    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    @Override
    public String getBrandCode() {
        return brandCode;
    }

    @Nullable
    @Override
    public String getCardHolderName() {
        return cardHolderName;
    }

    @Nullable
    @Override
    public Integer getExpirationYear() {
        return expirationYear;
    }

    @Nullable
    @Override
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    @Nullable
    @Override
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    @Nullable
    @Override
    public CardStatusType getStatus() {
        return status;
    }

    @Override
    public boolean isPrimaryCard() {
        return primaryCard;
    }

    @Nullable
    @Override
    public String getBillingAddressId() {
        return billingAddressId;
    }

    @Nullable
    @Override
    public ZonedDateTime getUpdatedDateTime() {
        return updatedDateTime;
    }

    @Nullable
    @Override
    public ZonedDateTime getRegisteredDateTime() {
        return registeredDateTime;
    }

    /**
     * Zero tells Android that the parcelled form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists every field as name=value, and null fields print as "null". The output includes the
     * holder name, the masked number and the token, so it should be kept in mind wherever cards
     * are logged.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UserCard");
        builder.append("{");
        builder.append("cardToken=");
        builder.append(cardToken);
        builder.append(", ");
        builder.append("countryCode=");
        builder.append(countryCode);
        builder.append(", ");
        builder.append("brandCode=");
        builder.append(brandCode);
        builder.append(", ");
        builder.append("cardHolderName=");
        builder.append(cardHolderName);
        builder.append(", ");
        builder.append("expirationYear=");
        builder.append(expirationYear);
        builder.append(", ");
        builder.append("expirationMonth=");
        builder.append(expirationMonth);
        builder.append(", ");
        builder.append("maskedCardNumber=");
        builder.append(maskedCardNumber);
        builder.append(", ");
        builder.append("status=");
        builder.append(status);
        builder.append(", ");
        builder.append("primaryCard=");
        builder.append(primaryCard);
        builder.append(", ");
        builder.append("billingAddressId=");
        builder.append(billingAddressId);
        builder.append(", ");
        builder.append("updatedDateTime=");
        builder.append(updatedDateTime);
        builder.append(", ");
        builder.append("registeredDateTime=");
        builder.append(registeredDateTime);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Accepts any `UserCard`, not only this class, and compares through its getters. A field that
     * is null here matches only a null value there, and non-null fields are compared with
     * `equals`.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserCard) {
            UserCard that = (UserCard) obj;
            return (this.cardToken == null ? that.getCardToken() == null : this.cardToken.equals(that.getCardToken()))
                    && (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
                    && (this.brandCode == null ? that.getBrandCode() == null : this.brandCode.equals(that.getBrandCode()))
                    && (this.cardHolderName == null ? that.getCardHolderName() == null : this.cardHolderName.equals(that.getCardHolderName()))
                    && (this.expirationYear == null ? that.getExpirationYear() == null : this.expirationYear.equals(that.getExpirationYear()))
                    && (this.expirationMonth == null ? that.getExpirationMonth() == null : this.expirationMonth.equals(that.getExpirationMonth()))
                    && (this.maskedCardNumber == null ? that.getMaskedCardNumber() == null : this.maskedCardNumber.equals(that.getMaskedCardNumber()))
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
                    && this.primaryCard == that.isPrimaryCard()
                    && (this.billingAddressId == null ? that.getBillingAddressId() == null : this.billingAddressId.equals(that.getBillingAddressId()))
                    && (this.updatedDateTime == null ? that.getUpdatedDateTime() == null : this.updatedDateTime.equals(that.getUpdatedDateTime()))
                    && (this.registeredDateTime == null ? that.getRegisteredDateTime() == null : this.registeredDateTime.equals(that.getRegisteredDateTime()));
        }
        return false;
    }

    /**
     * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
     * field's hash, using 0 for null. Overflow simply wraps. For example, with a null `cardToken`,
     * h is 1000003 after the first field. The fields match those compared in `equals`, so equal
     * cards hash alike.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.cardToken == null ? 0 : this.cardToken.hashCode();
        h *= 1000003;
        h ^= this.countryCode == null ? 0 : this.countryCode.hashCode();
        h *= 1000003;
        h ^= this.brandCode == null ? 0 : this.brandCode.hashCode();
        h *= 1000003;
        h ^= this.cardHolderName == null ? 0 : this.cardHolderName.hashCode();
        h *= 1000003;
        h ^= this.expirationYear == null ? 0 : this.expirationYear.hashCode();
        h *= 1000003;
        h ^= this.expirationMonth == null ? 0 : this.expirationMonth.hashCode();
        h *= 1000003;
        h ^= this.maskedCardNumber == null ? 0 : this.maskedCardNumber.hashCode();
        h *= 1000003;
        h ^= this.status == null ? 0 : this.status.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false, so the
        // primitive hashes the same as its boxed form would.
        h ^= this.primaryCard ? 1231 : 1237;
        h *= 1000003;
        h ^= this.billingAddressId == null ? 0 : this.billingAddressId.hashCode();
        h *= 1000003;
        h ^= this.updatedDateTime == null ? 0 : this.updatedDateTime.hashCode();
        h *= 1000003;
        h ^= this.registeredDateTime == null ? 0 : this.registeredDateTime.hashCode();
        return h;
    }

    /**
     * The order here is the contract the `Parcel` constructor depends on, and `flags` is not used.
     * `writeValue` tags each value with its type, which lets nulls and the enum and date values
     * round-trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cardToken);
        dest.writeValue(countryCode);
        dest.writeValue(brandCode);
        dest.writeValue(cardHolderName);
        dest.writeValue(expirationYear);
        dest.writeValue(expirationMonth);
        dest.writeValue(maskedCardNumber);
        dest.writeValue(status);
        // The primitive is boxed to a `Boolean` here, which is why the reading side casts to
        // `Boolean` before unboxing.
        dest.writeValue(primaryCard);
        dest.writeValue(billingAddressId);
        dest.writeValue(updatedDateTime);
        dest.writeValue(registeredDateTime);
    }
}
