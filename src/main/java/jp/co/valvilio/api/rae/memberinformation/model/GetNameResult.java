package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetNameResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetNameResult implements Parcelable {

    public abstract String getFirstName();

    public abstract String getFirstNameKatakana();

    public abstract String getLastName();

    public abstract String getLastNameKatakana();

    public abstract String getNickname();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder firstName(String firstName);

        public abstract Builder firstNameKatakana(String firstNameKatakana);

        public abstract Builder lastName(String lastName);

        public abstract Builder lastNameKatakana(String lastNameKatakana);

        public abstract Builder nickname(String nickname);

        public abstract GetNameResult build();
    }
}
