package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.ZonedDateTime;

/**
 * Data for user card information.
 *
 */
@AutoParcelGson
@Deprecated
public abstract class UserCard implements Parcelable {
    /**
     * Get builder to build new instance of this class.
     *
     * @return new builder
     */
    public static UserCard.Builder builder() {
        // Starts an empty builder for the generated implementation.
        return new AutoParcelGson_UserCard.Builder();
    }

    /**
     * Get builder to build new instance based on existing
     * instance of this class.
     *
     * @return new builder
     */
    public Builder edit() {
        // Returns a builder initialized from this card's values.
        return new AutoParcelGson_UserCard.Builder(this);
    }

    /**
     * Get token.
     *
     * @return token
     * @see Builder#cardToken(String)
     */
    @Nullable
    public abstract String getCardToken();

    /**
     * Get masked card number(16 digit). The first 6 and last 4 digits are displayed.
     *
     * @return masked card number
     * @see Builder#maskedCardNumber(String)
     */
    @Nullable
    public abstract String getMaskedCardNumber();

    /**
     * Get first 6 digits of credit card mask number. may be null.
     *
     * @return first 6 digits of credit card mask number
     * @see Builder#maskedCardNumber(String, String)
     */
    @Nullable
    public String getCardNumberFirst6Digits() {
        // Returns null when there is no masked number or it is shorter than 6 characters. For
        // "123456******7890" this returns "123456". The getter is called up to three times and is
        // expected to return the same value each time.
        if (getMaskedCardNumber() != null && getMaskedCardNumber().length() >= 6) {
            return getMaskedCardNumber().substring(0, 6);
        } else {
            return null;
        }
    }

    /**
     * Get last 4 digits of credit card mask number. may be null.
     *
     * @return last 4 digits of credit card mask number
     * @see Builder#maskedCardNumber(String, String)
     */
    @Nullable
    public String getCardNumberLast4Digits() {
        // Returns null when there is no masked number or it is shorter than 4 characters. For the
        // 16-character "123456******7890" this takes substring(12), giving "7890". A value of 4 or
        // 5 characters yields last digits while the first-6 getter still returns null.
        if (getMaskedCardNumber() != null && getMaskedCardNumber().length() >= 4) {
            return getMaskedCardNumber().substring(getMaskedCardNumber().length() - 4);
        } else {
            return null;
        }
    }

    /**
     * Get expiration month.
     *
     * @return expiration month
     * @see Builder#expirationMonth(Integer)
     */
    @Nullable
    public abstract Integer getExpirationMonth();

    /**
     * Get expiration year.
     *
     * @return expiration year
     * @see Builder#expirationYear(Integer)
     */
    @Nullable
    public abstract Integer getExpirationYear();

    /**
     * Get cardholder name.
     *
     * @return cardholder name
     * @see Builder#cardHolderName(String)
     */
    @Nullable
    public abstract String getCardHolderName();

    /**
     * Get brand code.
     *
     * @return brand code
     * @see Builder#brandCode(String)
     */
    @Nullable
    public abstract String getBrandCode();

    /**
     * Get card status code.
     *
     * @return card status code
     * @see Builder#status(CardStatusType)
     */
    @Nullable
    public abstract CardStatusType getStatus();

    /**
     * Get updated date time.
     *
     * @return updated date time
     * @see Builder#updatedDateTime(ZonedDateTime)
     */
    @Nullable
    public abstract ZonedDateTime getUpdatedDateTime();

    /**
     * Get registered date time.
     *
     * @return registered date time
     * @see Builder#registeredDateTime(ZonedDateTime)
     */
    @Nullable
    public abstract ZonedDateTime getRegisteredDateTime();

    /**
     * Get whether this is the primary card.
     *
     * @return Whether primary card
     * @see Builder#primaryCard(boolean)
     */
    public abstract boolean isPrimaryCard();

    /**
     * Get country code.
     *
     * @return country code
     * @see Builder#countryCode(String)
     */
    @Nullable
    public abstract String getCountryCode();

    /**
     * Get the billing address ID of a card.
     */
    @Nullable
    public abstract String getBillingAddressId();

    /**
     * Use {@link UserCard#builder()} to create a builder.
     */
    @Deprecated
    public static abstract class Builder {

        /**
         * Set token to build new instance of Card class.
         *
         * @param cardToken card token
         * @return this builder
         * @see UserCard#getCardToken()
         */
        public abstract Builder cardToken(@Nullable String cardToken);

        /**
         * Set masked card number to build new instance of Card class.
         *
         * @param maskedCardNumber masked card number.
         * @return this builder
         * @see UserCard#getMaskedCardNumber()
         * @see #maskedCardNumber(String, String)
         */
        public abstract Builder maskedCardNumber(@Nullable String maskedCardNumber);

        /**
         * Set masked card number from its first 6 and last 4 digits.
         *
         * @param cardNumberFirst6Digits the first 6 digits of the credit card number. may be null.
         * @param cardNumberLast4Digits  the final 4 digits of the credit card number. may be null.
         * @return this builder
         * @see #maskedCardNumber(String)
         */
        public Builder maskedCardNumber(String cardNumberFirst6Digits, String cardNumberLast4Digits) {
            // A missing part leaves the masked number unset, so the digit getters return null.
            if (cardNumberFirst6Digits == null || cardNumberLast4Digits == null) {
                return maskedCardNumber(null);
            }
            // Joins the parts around six asterisks, so a 6-digit and a 4-digit part give 6 + 6 + 4
            // = 16 characters. For example, "123456" and "7890" become "123456******7890", which
            // the first-6 and last-4 getters split back apart. Argument lengths are not checked,
            // so parts of other lengths produce a number those getters do not split at the
            // original boundary.
            return maskedCardNumber(cardNumberFirst6Digits
                    + "******"
                    + cardNumberLast4Digits);
        }

        /**
         * Set expiration month.
         *
         * @param expirationMonth expiration month
         * @return this builder
         * @see UserCard#getExpirationMonth()
         */
        public abstract Builder expirationMonth(@Nullable Integer expirationMonth);

        /**
         * Set expiration year.
         *
         * @param expirationYear expiration year
         * @return this builder
         * @see UserCard#getExpirationYear()
         */
        public abstract Builder expirationYear(@Nullable Integer expirationYear);

        /**
         * Set cardholder name.
         *
         * @param cardHolderName cardholder name
         * @return this builder
         * @see UserCard#getCardHolderName()
         */
        public abstract Builder cardHolderName(@Nullable String cardHolderName);

        /**
         * Set brand code.
         *
         * @param brandCode brand code
         * @return this builder
         * @see UserCard#getBrandCode()
         */
        public abstract Builder brandCode(@Nullable String brandCode);

        /**
         * Set card status.
         *
         * @param status card status code
         * @return this builder
         * @see UserCard#getStatus()
         */
        public abstract Builder status(@Nullable CardStatusType status);

        /**
         * Set last update date time.
         *
         * @param updatedDateTime updated date time
         * @return this builder
         * @see UserCard#getUpdatedDateTime()
         */
        public abstract Builder updatedDateTime(@Nullable ZonedDateTime updatedDateTime);

        /**
         * Set last register date time.
         *
         * @param registeredDateTime registered date time
         * @return this builder
         * @see UserCard#getRegisteredDateTime()
         */
        public abstract Builder registeredDateTime(@Nullable ZonedDateTime registeredDateTime);

        /**
         * Set whether this is the primary card.
         *
         * @param primaryCard boolean representing primary card
         * @return this builder
         */
        public abstract Builder primaryCard(boolean primaryCard);

        /**
         * Set country code.
         *
         * @param countryCode country code about card
         * @return this builder
         * @see UserCard#getCountryCode()
         */
        public abstract Builder countryCode(@Nullable String countryCode);

        /**
         * Set billing address id to build new instance of Card class.
         *
         * @param billingAddressId billing address id
         * @return this builder
         */
        public abstract Builder billingAddressId(@Nullable String billingAddressId);

        /**
         * Build new instance of Card.
         *
         * @return new instance of Card
         */
        public abstract UserCard build();
    }
}
