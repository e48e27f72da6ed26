package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

/**
 * Implemented by {@link AutoParcelGson_UpdateMemberParam}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class UpdateMemberParam implements Parcelable {

    @Nullable
    public abstract String getUsername();

    @Nullable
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

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract Builder ipAddress(String ipAddress);

        public abstract Builder registrationRoute(String registrationRoute);

        public abstract Builder clientMemberId(String clientMemberId);

        public abstract Builder securityParameters(String securityParameters);

        public abstract Builder profile(UserProfile profile);

        public abstract UpdateMemberParam build();
    }
}
