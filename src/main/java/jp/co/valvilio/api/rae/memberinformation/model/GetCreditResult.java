package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetCreditResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetCreditResult implements Parcelable {

    public abstract String getCardExp();

    public abstract String getCardName();

    public abstract String getCardNumber();

    public abstract String getCardOwner();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder cardExp(String cardExp);

        public abstract Builder cardName(String cardName);

        public abstract Builder cardNumber(String cardNumber);

        public abstract Builder cardOwner(String cardOwner);

        public abstract GetCreditResult build();
    }
}
