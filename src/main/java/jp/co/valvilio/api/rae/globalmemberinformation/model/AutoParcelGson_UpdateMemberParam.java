/*
 * Carries the inputs for a member update as seven optional properties: six strings and a profile,
 * each of which may be null. No property is required. The constructor stores whatever it receives,
 * and equals and hashCode treat null as a value of its own. The Builder's setters only assign
 * fields and never touch its bit set, so build always produces an instance. Parceling writes and
 * reads the seven values in one fixed order, and null values survive the round trip.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;

public final class AutoParcelGson_UpdateMemberParam extends UpdateMemberParam {

    @Nullable
    public final String username;
    @Nullable
    public final String password;
    @Nullable
    public final String ipAddress;
    @Nullable
    public final String registrationRoute;
    @Nullable
    public final String clientMemberId;
    @Nullable
    public final String securityParameters;
    @Nullable
    public final UserProfile profile;

    /**
     * Stores the arguments with no checks, so any mix of nulls is accepted.
     */
    private AutoParcelGson_UpdateMemberParam(@Nullable String username, @Nullable String password, @Nullable String ipAddress, @Nullable String registrationRoute, @Nullable String clientMemberId, @Nullable String securityParameters, @Nullable UserProfile profile) {
        this.username = username;
        this.password = password;
        this.ipAddress = ipAddress;
        this.registrationRoute = registrationRoute;
        this.clientMemberId = clientMemberId;
        this.securityParameters = securityParameters;
        this.profile = profile;
    }

    @Nullable
    public String getUsername() {
        return this.username;
    }

    @Nullable
    public String getPassword() {
        return this.password;
    }

    @Nullable
    public String getIpAddress() {
        return this.ipAddress;
    }

    @Nullable
    public String getRegistrationRoute() {
        return this.registrationRoute;
    }

    @Nullable
    public String getClientMemberId() {
        return this.clientMemberId;
    }

    @Nullable
    public String getSecurityParameters() {
        return this.securityParameters;
    }

    @Nullable
    public UserProfile getProfile() {
        return this.profile;
    }

    /**
     * String concatenation prints each null field as the text null.
     */
    public String toString() {
        return "UpdateMemberParam{username=" + this.username + ", password=" + this.password + ", ipAddress=" + this.ipAddress + ", registrationRoute=" + this.registrationRoute + ", clientMemberId=" + this.clientMemberId + ", securityParameters=" + this.securityParameters + ", profile=" + this.profile + "}";
    }

    /**
     * Each field is compared null-safely: two nulls are equal, and null against non-null is not.
     * Any UpdateMemberParam is read through its getters.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UpdateMemberParam)) {
            return false;
        } else {
            UpdateMemberParam that = (UpdateMemberParam) o;
            return (this.username == null ? that.getUsername() == null : this.username.equals(that.getUsername())) && (this.password == null ? that.getPassword() == null : this.password.equals(that.getPassword())) && (this.ipAddress == null ? that.getIpAddress() == null : this.ipAddress.equals(that.getIpAddress())) && (this.registrationRoute == null ? that.getRegistrationRoute() == null : this.registrationRoute.equals(that.getRegistrationRoute())) && (this.clientMemberId == null ? that.getClientMemberId() == null : this.clientMemberId.equals(that.getClientMemberId())) && (this.securityParameters == null ? that.getSecurityParameters() == null : this.securityParameters.equals(that.getSecurityParameters())) && (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()));
        }
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR steps as the other model classes, split into two
     * statements, and a null field contributes 0. For example, a null username leaves h at 1000003
     * after the first pair of lines. Fields that are equal or both null give equal hashes, which
     * keeps this consistent with equals.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.username == null ? 0 : this.username.hashCode();
        h *= 1000003;
        h ^= this.password == null ? 0 : this.password.hashCode();
        h *= 1000003;
        h ^= this.ipAddress == null ? 0 : this.ipAddress.hashCode();
        h *= 1000003;
        h ^= this.registrationRoute == null ? 0 : this.registrationRoute.hashCode();
        h *= 1000003;
        h ^= this.clientMemberId == null ? 0 : this.clientMemberId.hashCode();
        h *= 1000003;
        h ^= this.securityParameters == null ? 0 : this.securityParameters.hashCode();
        h *= 1000003;
        h ^= this.profile == null ? 0 : this.profile.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcelGson_UpdateMemberParam> CREATOR = new Parcelable.Creator<AutoParcelGson_UpdateMemberParam>() {
        public AutoParcelGson_UpdateMemberParam createFromParcel(Parcel in) {
            return new AutoParcelGson_UpdateMemberParam(in);
        }

        public AutoParcelGson_UpdateMemberParam[] newArray(int size) {
            return new AutoParcelGson_UpdateMemberParam[size];
        }
    };

    /**
     * Reads seven values in the write order, six cast to String and the last to UserProfile.
     * readValue returns null for a value written as null, so absent properties stay absent.
     */
    private AutoParcelGson_UpdateMemberParam(Parcel in) {
        this((String) in.readValue(AutoParcelGson_UpdateMemberParam.CL), (String) in.readValue(AutoParcelGson_UpdateMemberParam.CL), (String) in.readValue(AutoParcelGson_UpdateMemberParam.CL), (String) in.readValue(AutoParcelGson_UpdateMemberParam.CL), (String) in.readValue(AutoParcelGson_UpdateMemberParam.CL), (String) in.readValue(AutoParcelGson_UpdateMemberParam.CL), (UserProfile) in.readValue(AutoParcelGson_UpdateMemberParam.CL));
    }

    /**
     * Defines the wire order that the Parcel constructor depends on. Adding a property means
     * changing both sides in step.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.username);
        dest.writeValue(this.password);
        dest.writeValue(this.ipAddress);
        dest.writeValue(this.registrationRoute);
        dest.writeValue(this.clientMemberId);
        dest.writeValue(this.securityParameters);
        dest.writeValue(this.profile);
    }

    public int describeContents() {
        return 0;
    }

    public static final ClassLoader CL = AutoParcelGson_UpdateMemberParam.class.getClassLoader();

    public static final class Builder extends UpdateMemberParam.Builder {
        /**
         * None of this Builder's setters marks a bit, so the set stays empty for the Builder's
         * whole life.
         */
        public final BitSet set$ = new BitSet();
        public String username;
        public String password;
        public String ipAddress;
        public String registrationRoute;
        public String clientMemberId;
        public String securityParameters;
        public UserProfile profile;

        public Builder() {
        }

        /**
         * Copies all seven values, including nulls, so building right away yields an equal
         * instance.
         */
        public Builder(UpdateMemberParam source) {
            this.username(source.getUsername());
            this.password(source.getPassword());
            this.ipAddress(source.getIpAddress());
            this.registrationRoute(source.getRegistrationRoute());
            this.clientMemberId(source.getClientMemberId());
            this.securityParameters(source.getSecurityParameters());
            this.profile(source.getProfile());
        }

        /**
         * Accepts null, and a later call overwrites an earlier one. Returning this allows calls to
         * be chained.
         */
        public UpdateMemberParam.Builder username(String username) {
            this.username = username;
            return this;
        }

        public UpdateMemberParam.Builder password(String password) {
            this.password = password;
            return this;
        }

        public UpdateMemberParam.Builder ipAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public UpdateMemberParam.Builder registrationRoute(String registrationRoute) {
            this.registrationRoute = registrationRoute;
            return this;
        }

        public UpdateMemberParam.Builder clientMemberId(String clientMemberId) {
            this.clientMemberId = clientMemberId;
            return this;
        }

        public UpdateMemberParam.Builder securityParameters(String securityParameters) {
            this.securityParameters = securityParameters;
            return this;
        }

        public UpdateMemberParam.Builder profile(UserProfile profile) {
            this.profile = profile;
            return this;
        }

        /**
         * Every call makes a new instance from the current field values. The Builder can therefore
         * be changed and built again without affecting instances already returned.
         */
        public UpdateMemberParam build() {
            // No property is required here, so this check never fails
            if (this.set$.cardinality() < 0) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + builder);
            } else {
                return new AutoParcelGson_UpdateMemberParam(this.username, this.password, this.ipAddress, this.registrationRoute, this.clientMemberId, this.securityParameters, this.profile);
            }
        }
    }
}
