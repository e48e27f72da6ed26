/*
 * Immutable, parcelable holder of the data for creating a member, built through its nested Builder
 * or rebuilt from a Parcel. Username and password are required and checked non-null in the private
 * constructor; every other field may be null. equals and hashCode use the same ten fields in the
 * same order. Parceling goes out through writeToParcel and comes back in through CREATOR.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

/**
 * Final subclass of CreateMemberParam whose getters return the public final fields directly.
 */
public final class AutoParcelGson_CreateMemberParam extends CreateMemberParam {

    /**
     * Class loader passed to every readValue call, so that the nested profile, address and card
     * values can be resolved when read back.
     */
    public static final ClassLoader CL = AutoParcelGson_CreateMemberParam.class.getClassLoader();

    /**
     * Never null after construction; equals and hashCode rely on this and skip null checks.
     */
    public final String username;
    public final String password;
    /**
     * This field and those below may be null; equals treats two nulls as equal and hashCode counts
     * null as 0.
     */
    public final String ipAddress;
    public final String registrationRoute;
    public final String clientMemberId;
    public final String securityParameters;
    public final UserProfile profile;
    public final UserAddress address;
    public final UserCard card;
    /**
     * Holds the very list passed in, so later changes to that list show through this object and
     * change its hash.
     */
    public final List<String> customParameters;

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Nullable
    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Nullable
    @Override
    public String getRegistrationRoute() {
        return registrationRoute;
    }

    @Nullable
    @Override
    public String getClientMemberId() {
        return clientMemberId;
    }

    @Nullable
    @Override
    public String getSecurityParameters() {
        return securityParameters;
    }

    @Nullable
    @Override
    public UserProfile getProfile() {
        return profile;
    }

    @Nullable
    @Override
    public UserAddress getAddress() {
        return address;
    }

    @Nullable
    @Override
    public UserCard getCard() {
        return card;
    }

    @Nullable
    @Override
    public List<String> getCustomParameters() {
        return customParameters;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order, including the password as plain text.
        return "CreateMemberParam{"
                + "username=" + username + ", "
                + "password=" + password + ", "
                + "ipAddress=" + ipAddress + ", "
                + "registrationRoute=" + registrationRoute + ", "
                + "clientMemberId=" + clientMemberId + ", "
                + "securityParameters=" + securityParameters + ", "
                + "profile=" + profile + ", "
                + "address=" + address + ", "
                + "card=" + card + ", "
                + "customParameters=" + customParameters
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CreateMemberParam is compared through its getters, so another implementation with
        // equal values is also equal.
        if (o instanceof CreateMemberParam) {
            CreateMemberParam that = (CreateMemberParam) o;
            // Username and password use equals directly, since the constructor rejected null for
            // them; the remaining fields count two nulls as equal.
            return (this.username.equals(that.getUsername()))
                    && (this.password.equals(that.getPassword()))
                    && ((this.ipAddress == null) ? (that.getIpAddress() == null) : this.ipAddress.equals(that.getIpAddress()))
                    && ((this.registrationRoute == null) ? (that.getRegistrationRoute() == null) : this.registrationRoute.equals(that.getRegistrationRoute()))
                    && ((this.clientMemberId == null) ? (that.getClientMemberId() == null) : this.clientMemberId.equals(that.getClientMemberId()))
                    && ((this.securityParameters == null) ? (that.getSecurityParameters() == null) : this.securityParameters.equals(that.getSecurityParameters()))
                    && ((this.profile == null) ? (that.getProfile() == null) : this.profile.equals(that.getProfile()))
                    && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
                    && ((this.card == null) ? (that.getCard() == null) : this.card.equals(that.getCard()))
                    && ((this.customParameters == null) ? (that.getCustomParameters() == null) : this.customParameters.equals(that.getCustomParameters()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null giving 0; int overflow simply wraps. With only username and password set, h is
        // ((1000003 ^ hu) * 1000003 ^ hp), and each of the eight later steps only multiplies by
        // 1000003 and XORs 0.
        int h = 1;
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= password.hashCode();
        h *= 1000003;
        h ^= (ipAddress == null) ? 0 : ipAddress.hashCode();
        h *= 1000003;
        h ^= (registrationRoute == null) ? 0 : registrationRoute.hashCode();
        h *= 1000003;
        h ^= (clientMemberId == null) ? 0 : clientMemberId.hashCode();
        h *= 1000003;
        h ^= (securityParameters == null) ? 0 : securityParameters.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (card == null) ? 0 : card.hashCode();
        h *= 1000003;
        h ^= (customParameters == null) ? 0 : customParameters.hashCode();
        return h;
    }

    /**
     * Private, so instances come only from Builder.build and the Parcel constructor. The required
     * fields are checked first and reported as Null username or Null password.
     */
    private AutoParcelGson_CreateMemberParam(
            String username,
            String password,
            @Nullable String ipAddress,
            @Nullable String registrationRoute,
            @Nullable String clientMemberId,
            @Nullable String securityParameters,
            @Nullable UserProfile profile,
            @Nullable UserAddress address,
            @Nullable UserCard card,
            @Nullable List<String> customParameters) {
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        this.ipAddress = ipAddress;
        this.registrationRoute = registrationRoute;
        this.clientMemberId = clientMemberId;
        this.securityParameters = securityParameters;
        this.profile = profile;
        this.address = address;
        this.card = card;
        this.customParameters = customParameters;
    }

    /**
     * Reads ten values in exactly the order writeToParcel writes them, so a change to one order
     * must be made to the other. A parcel holding a null username or password fails here with the
     * constructor's NullPointerException.
     */
    private AutoParcelGson_CreateMemberParam(Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (UserProfile) in.readValue(CL),
            (UserAddress) in.readValue(CL),
            (UserCard) in.readValue(CL),
            (List<String>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls come back as null. The profile,
        // address, card and list values must be of types Parcel can write, or writing fails.
        dest.writeValue(username);
        dest.writeValue(password);
        dest.writeValue(ipAddress);
        dest.writeValue(registrationRoute);
        dest.writeValue(clientMemberId);
        dest.writeValue(securityParameters);
        dest.writeValue(profile);
        dest.writeValue(address);
        dest.writeValue(card);
        dest.writeValue(customParameters);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<AutoParcelGson_CreateMemberParam> CREATOR
            = new Parcelable.Creator<AutoParcelGson_CreateMemberParam>() {
        @Override
        public AutoParcelGson_CreateMemberParam createFromParcel(Parcel in) {
            return new AutoParcelGson_CreateMemberParam(in);
        }

        @Override
        public AutoParcelGson_CreateMemberParam[] newArray(int size) {
            return new AutoParcelGson_CreateMemberParam[size];
        }
    };

    /**
     * Mutable builder with public fields; nothing is checked until build.
     */
    public static final class Builder extends CreateMemberParam.Builder {
        public String username;

        public String password;

        @Nullable
        public String ipAddress;

        @Nullable
        public String registrationRoute;

        @Nullable
        public String clientMemberId;

        @Nullable
        public String securityParameters;

        @Nullable
        public UserProfile profile;

        @Nullable
        public UserAddress address;

        @Nullable
        public UserCard card;

        @Nullable
        public List<String> customParameters;

        /**
         * Bit 0 marks username as set and bit 1 marks password; the optional setters record
         * nothing here.
         */
        public final BitSet set$ = new BitSet();

        public Builder() {
        }

        /**
         * Copies through the setters, so both required bits are set even if the source returns
         * null. In that case build fails in the constructor with NullPointerException instead of
         * IllegalStateException.
         */
        public Builder(CreateMemberParam source) {
            username(source.getUsername());
            password(source.getPassword());
            ipAddress(source.getIpAddress());
            registrationRoute(source.getRegistrationRoute());
            clientMemberId(source.getClientMemberId());
            securityParameters(source.getSecurityParameters());
            profile(source.getProfile());
            address(source.getAddress());
            card(source.getCard());
            customParameters(source.getCustomParameters());
        }

        @Override
        public CreateMemberParam.Builder username(String username) {
            this.username = username;
            // The bit is set on any call, null included, so only whether the setter was called is
            // tracked, not the value.
            set$.set(0);
            return this;
        }

        @Override
        public CreateMemberParam.Builder password(String password) {
            this.password = password;
            set$.set(1);
            return this;
        }

        @Override
        public CreateMemberParam.Builder ipAddress(@Nullable String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        @Override
        public CreateMemberParam.Builder registrationRoute(@Nullable String registrationRoute) {
            this.registrationRoute = registrationRoute;
            return this;
        }

        @Override
        public CreateMemberParam.Builder clientMemberId(@Nullable String clientMemberId) {
            this.clientMemberId = clientMemberId;
            return this;
        }

        @Override
        public CreateMemberParam.Builder securityParameters(@Nullable String securityParameters) {
            this.securityParameters = securityParameters;
            return this;
        }

        @Override
        public CreateMemberParam.Builder profile(@Nullable UserProfile profile) {
            this.profile = profile;
            return this;
        }

        @Override
        public CreateMemberParam.Builder address(@Nullable UserAddress address) {
            this.address = address;
            return this;
        }

        @Override
        public CreateMemberParam.Builder card(@Nullable UserCard card) {
            this.card = card;
            return this;
        }

        @Override
        public CreateMemberParam.Builder customParameters(@Nullable List<String> customParameters) {
            this.customParameters = customParameters;
            return this;
        }

        @Override
        public CreateMemberParam build() {
            // Fewer than two bits means a required setter was never called, and the loop names
            // each missing one in index order. For example, calling only username gives Missing
            // required properties: password, and calling neither gives Missing required
            // properties: username password.
            if (set$.cardinality() < 2) {
                String[] names = {"username", "password"};
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < names.length; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(names[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            // The builder is not reset, so calling build again makes a new equal instance that
            // shares the same list reference.
            return new AutoParcelGson_CreateMemberParam(
                this.username,
                this.password,
                this.ipAddress,
                this.registrationRoute,
                this.clientMemberId,
                this.securityParameters,
                this.profile,
                this.address,
                this.card,
                this.customParameters);
        }
    }

}
