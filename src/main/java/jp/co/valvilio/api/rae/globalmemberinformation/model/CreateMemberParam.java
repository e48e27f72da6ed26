package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Implemented by {@link AutoParcelGson_CreateMemberParam}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class CreateMemberParam implements Parcelable {

    public abstract String getUsername();

    public abstract String getPassword();

    @Nullable
    public abstract String getIpAddress();

    @Nullable
    public abstract String getRegistrationRoute();

    @Nullable
    public abstract String getClientMemberId();

    @Nullable
    public abstract String getSecurityParameters();

    @Nullable
    public abstract UserProfile getProfile();

    @Nullable
    public abstract UserAddress getAddress();

    @Nullable
    public abstract UserCard getCard();

    @Nullable
    public abstract List<String> getCustomParameters();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract Builder ipAddress(@Nullable String ipAddress);

        public abstract Builder registrationRoute(@Nullable String registrationRoute);

        public abstract Builder clientMemberId(@Nullable String clientMemberId);

        public abstract Builder securityParameters(@Nullable String securityParameters);

        public abstract Builder profile(@Nullable UserProfile profile);

        public abstract Builder address(@Nullable UserAddress address);

        public abstract Builder card(@Nullable UserCard card);

        public abstract Builder customParameters(@Nullable List<String> customParameters);

        public abstract CreateMemberParam build();
    }
}
