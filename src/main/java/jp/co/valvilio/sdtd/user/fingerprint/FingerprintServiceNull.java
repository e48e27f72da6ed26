/*
 * Implements FingerprintService for when fingerprint login is unavailable: it reports no support,
 * answers every startAuthentication with an UnsupportedOperationException delivered straight to
 * the listener on the caller's thread, and has nothing to stop.
 */
package jp.co.valvilio.sdtd.user.fingerprint;

import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class FingerprintServiceNull implements FingerprintService
{
    public FingerprintServiceNull()
    {
    }

    @Override
    public boolean isFingerprintSupported()
    {
        return false;
    }

    @Override
    public void startAuthentication(
            final FragmentActivity activity,
            final String userId,
            final Bundle bundle,
            final FingerprintVerificationCallback listener)
    {
        listener.onFingerprintVerificationError(new UnsupportedOperationException());
    }

    @Override
    public void stopAuthentication()
    {
    }
}
