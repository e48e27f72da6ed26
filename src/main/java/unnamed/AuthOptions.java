/*
 * Holds an immutable set of account and token options as final fields. DEFAULT is the instance
 * whose flags are all false and whose nullable values are all null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Api options.
 */
public final class AuthOptions implements com.google.android.gms.common.api.a.d {

    /**
     * DEFAULT passes false for every boolean argument and null for every other argument.
     */
    @NonNull
    public static final AuthOptions DEFAULT =
            new AuthOptions(false, false, null, false, null, null, false, null, null, null);

    public final boolean useSessionAuth;
    public final boolean offlineAccess;
    @Nullable
    public final String accountName;

    public final boolean idTokenRequested;

    public final boolean forceCodeForRefreshToken;
    @Nullable
    public final String serverAuthCode;
    @Nullable
    public final String idToken;

    @Nullable
    public final Long expiryMillis;

    @Nullable
    public final Long timeoutMillis;


    /**
     * Arguments do not follow field order: serverAuthCode and idToken come before
     * forceCodeForRefreshToken, and the two Long values follow it.
     */
    public AuthOptions(
            boolean useSessionAuth,
            boolean offlineAccess,

            String accountName,

            boolean idTokenRequested,
            String serverAuthCode,
            String idToken,
            boolean forceCodeForRefreshToken,

            Long expiryMillis,
            Long timeoutMillis,
            final ClientExtras clientExtras) {
        this.useSessionAuth = useSessionAuth;
        this.offlineAccess = offlineAccess;
        this.accountName = accountName;
        this.idTokenRequested = idTokenRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverAuthCode = serverAuthCode;
        this.idToken = idToken;
        this.expiryMillis = expiryMillis;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference is equal before any type check runs.
        if (obj == this) {
            return true;
        }

        // Null and objects of any other type are never equal.
        if (!(obj instanceof AuthOptions)) {
            return false;
        }

        boolean otherUseSessionAuth = ((AuthOptions) obj).useSessionAuth;
        return ObjectsUtil.areEqual(null, null)
                && ObjectsUtil.areEqual(null, null)
                && ObjectsUtil.areEqual(null, null)
                && ObjectsUtil.areEqual(null, null)
                && ObjectsUtil.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return ObjectsUtil.hash(new Object[] {
                Boolean.FALSE,
                Boolean.FALSE,
                null,
                Boolean.FALSE,
                Boolean.FALSE,
                null,
                null,
                null,
                null});
    }

}
