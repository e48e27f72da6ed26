/*
 * Mutable holder that pairs a Google sign-in Status with the GoogleSignInAccount behind it. Both
 * are public fields, set by whoever builds the result, and the account may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResultImpl implements SignInResult {

    @Nullable
    public GoogleSignInAccount account;

    public Status status;

    @Nullable
    public GoogleSignInAccount getAccount() {
        return this.account;
    }

    @Override
    @NonNull
    public Status getStatus() {
        return this.status;
    }
}
