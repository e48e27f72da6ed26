package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;

/**
 * Implemented by {@link AutoParcelGson_GetBasicInfoResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetBasicInfoResult implements Parcelable {

    @Nullable
    public abstract LocalDate getBirthDay();

    public abstract GenderType getGender();

    public abstract String getNickname();

    public abstract String getPrefecture();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder birthDay(LocalDate birthDay);

        public abstract Builder gender(GenderType gender);

        public abstract Builder nickname(String nickname);

        public abstract Builder prefecture(String prefecture);

        public abstract GetBasicInfoResult build();
    }
}
