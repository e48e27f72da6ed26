package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_GetNameResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetNameResult implements Parcelable {

    public abstract String getMiddleName();

    public abstract String getLastNameKatakana();

    public abstract String getFirstNameKatakana();

    public abstract String getFirstName();

    public abstract String getLastName();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder lastName(String lastName);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastNameKatakana(String lastKatakana);

        public abstract Builder firstNameKatakana(String firstKatakana);

        public abstract Builder middleName(String middleName);

        public abstract GetNameResult build();
    }
}
