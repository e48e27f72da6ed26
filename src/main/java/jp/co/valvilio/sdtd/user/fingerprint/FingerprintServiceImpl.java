/*
 * Shows a biometric prompt and, once the device recognizes the fingerprint, logs the user in on
 * the server without a password, reporting each outcome to a callback. startAuthentication checks
 * for support and for a prompt still held, then builds and shows the prompt, whose callbacks run
 * on the executor. A recognized fingerprint hands off to authenticateOnServer, which queues the
 * blocking login on that same executor. The held BiometricPrompt is the shared state: it is set
 * when a prompt starts and cleared only by stopAuthentication, so stopAuthentication must come
 * before the next startAuthentication.
 */
package jp.co.valvilio.sdtd.user.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.internal.Analytics;
import jp.co.valvilio.sdtd.user.internal.Logger;

@TargetApi(android.os.Build.VERSION_CODES.M)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class FingerprintServiceImpl implements FingerprintService
{
    private static final Logger LOGGER = new Logger("Fingerprint");

    private final Context context;

    /**
     * Runs both the BiometricPrompt callbacks and the server login; with the default single-thread
     * executor, the login task waits until the callback that submitted it has returned.
     */
    private final Executor executor;

    private final LoginService loginService;

    /**
     * Carries every listener call made from the executor back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null from the moment a prompt is shown until stopAuthentication; startAuthentication
     * refuses to start while it is set.
     */
    private BiometricPrompt biometricPrompt;

    public FingerprintServiceImpl(
            final Context context,
            final LoginService loginService)
    {
        // Each instance made this way gets its own worker thread.
        this(context, loginService, Executors.newSingleThreadExecutor());
    }

    public FingerprintServiceImpl(
            final Context context,
            final LoginService loginService,
            final ExecutorService executorService)
    {
        this.context = context;
        this.loginService = loginService;
        this.executor = executorService;
    }

    /**
     * Passes null as the password to loginService.login; the listener first gets onLoading, then
     * either success or error, all on the main thread.
     */
    private void authenticateOnServer(
            final String userId,
            final FingerprintVerificationCallback listener)
    {
        LOGGER.debug("Authenticating on server");

        this.executor.execute(() -> {
            try {
                // Posted before the login, which blocks the worker, so the listener can show
                // progress while the login runs.
                this.mainHandler.post(listener::onLoading);
                this.loginService.login(userId, null);
                this.mainHandler.post(() -> {
                    LOGGER.debug("Authentication success");
                    listener.onFingerprintVerificationSuccess();
                });
            } catch (final Exception error) {
                // Any exception from login, checked or unchecked, ends in
                // onFingerprintVerificationError.
                this.mainHandler.post(() -> {
                    LOGGER.error("Authentication failed", error);
                    listener.onFingerprintVerificationError(error);
                });
            }
        });
    }

    @Override
    public boolean isFingerprintSupported()
    {
        final BiometricManager biometricManager = BiometricManager.from(this.context);
        // True only for BIOMETRIC_SUCCESS; any other status, such as no hardware or nothing
        // enrolled, counts as unsupported.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public void startAuthentication(
            @NonNull final FragmentActivity activity,
            @NonNull final String userId,
            @Nullable final Bundle options,
            @NonNull final FingerprintVerificationCallback listener)
    {
        // These two early errors reach the listener synchronously on the caller's thread, not
        // through mainHandler.
        if (!this.isFingerprintSupported()) {
            listener.onFingerprintVerificationError(
                    new IllegalStateException("Fingerprint is not supported")
            );
            return;
        }

        if (this.biometricPrompt != null) {
            listener.onFingerprintVerificationError(new IllegalStateException(
                    "BiometricPrompt resource was not released properly"
            ));
            return;
        }

        LOGGER.debug("#startAuthentication(userId:", userId, ")");

        // The subtitle is only a line separator, and the description is the options bundle's
        // "message" string, or is left unset when options is null.
        final BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.user__fingerprint_title))
                .setSubtitle(System.lineSeparator())
                .setDescription(options != null ? options.getString("message") : null)
                .setNegativeButtonText(activity.getString(R.string.user__use_password))
                .build();

        this.biometricPrompt = new BiometricPrompt(
                activity,
                this.executor,
                new BiometricPrompt.AuthenticationCallback()
                {
                    @Override
                    public void onAuthenticationError(
                            final int errorCode,
                            @NonNull final CharSequence errorString)
                    {
                        super.onAuthenticationError(errorCode, errorString);

                        LOGGER.error("Error code:", errorCode, ", message", errorString, ")");

                        // The negative button, labeled for password use, switches the listener to
                        // password verification; ERROR_CANCELED is only logged with no callback,
                        // and every other code reports a cancellation.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                            mainHandler.post(listener::onUsePasswordVerification);
                        } else if (errorCode != BiometricPrompt.ERROR_CANCELED) {
                            mainHandler.post(listener::onFingerprintVerificationCancelled);
                        }
                    }

                    @Override
                    public void onAuthenticationFailed()
                    {
                        super.onAuthenticationFailed();

                        // The fingerprint was scanned but it was not recognized.
                        LOGGER.error("Fingerprint rejected");
                        // Only analytics records the rejection; the listener is not called, so the
                        // prompt keeps waiting for another try.
                        Analytics.trackVerificationEnded(context, Analytics.RESULT_FAILED);
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            @NonNull final BiometricPrompt.AuthenticationResult result)
                    {
                        super.onAuthenticationSucceeded(result);
                        LOGGER.info("Fingerprint recognized");
                        // Called on the executor thread, so the login is queued as a separate task
                        // instead of run inline.
                        authenticateOnServer(userId, listener);
                    }
                }
        );

        this.biometricPrompt.authenticate(info);
    }

    @Override
    public void stopAuthentication()
    {
        // With no prompt held this does nothing, so a repeated call has no effect.
        if (this.biometricPrompt != null) {
            this.biometricPrompt.cancelAuthentication();
            this.biometricPrompt = null;
        }
    }
}
