package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Implemented by {@link AutoParcelGson_GetMemberResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetMemberResult implements Parcelable {

    public abstract List<UserCard> getCards();

    public abstract List<UserAddress> getAddresses();

    public abstract UserProfile getProfile();

    public abstract UserAuth getAuth();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder auth(UserAuth auth);

        public abstract Builder profile(UserProfile profile);

        public abstract Builder addresses(List<UserAddress> addresses);

        public abstract Builder cards(List<UserCard> cards);

        public abstract GetMemberResult build();
    }
}
