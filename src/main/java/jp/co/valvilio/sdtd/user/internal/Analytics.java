package jp.co.valvilio.sdtd.user.internal;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.UserManagerCompat;

import com.android.volley.AuthFailureError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import jp.co.valvilio.api.rae.engine.EngineException;
import jp.co.valvilio.sdtd.analytics.EventBroadcaster;

public class Analytics
{
    public static final String RESULT_PASSWORD = "password";
    public static final String RESULT_FINGERPRINT = "fingerprint";
    public static final String RESULT_CANCELED = "canceled";
    public static final String RESULT_FAILED = "failed";
    public static final String SOURCE_SMART_LOCK = "smart-lock";
    public static final String SOURCE_DEVICE = "device";

    /**
     * Compresses the given bytes and encodes the result in URL-safe Base64.
     *
     * @param inputBytes The bytes to compress.
     * @return A String encoded in Base64, or null if compression fails for some reason.
     */
    @Nullable
    private static String compressData(@NonNull byte[] inputBytes)
    {
        String result = null;

        // The second argument is false, so the zlib header and checksum are written before the
        // Base64 step.
        final Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, false);
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes flow through deflate, then URL-safe Base64 without padding or line breaks,
            // then into the byte buffer.
            final Base64OutputStream base64Out = new Base64OutputStream(
                    out, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            // Closing the deflate stream also closes the Base64 stream, which writes out its last
            // bytes.
            try (DeflaterOutputStream deflateOut = new DeflaterOutputStream(base64Out, deflater)) {
                deflateOut.write(inputBytes);
                deflateOut.finish();
            }
            // Read only after closing, so the Base64 stream has written its last bytes.
            result = new String(out.toByteArray(), Charset.forName("UTF-8"));
        } catch (final IOException error) {
            // Compression failed, so there is no report.
        } finally {
            // The stream was handed its own Deflater, so it does not free it on close; end()
            // releases the native memory here.
            deflater.end();
        }
        return result;
    }

    private static String formatStackTrace(StackTraceElement[] stackTrace)
    {
        final StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            builder.append(" ").append(element).append("\n");
        }
        return builder.toString();
    }

    @NonNull
    public static String getEnvironmentFlags(@NonNull final Context context)
    {
        // Flags are joined with no separator, e.g. "+keylocked+secure". The result is empty when
        // no flag applies.
        final StringBuilder flags = new StringBuilder();

        final KeyguardManager kgm = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        if (kgm != null) {
            if (kgm.isKeyguardLocked()) {
                flags.append("+keylocked");
            }
            if (kgm.isDeviceLocked()) {
                flags.append("+screenlocked");
            }
            if (kgm.isDeviceSecure()) {
                flags.append("+secure");
            }
        }

        final PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isInteractive()) {
            flags.append("+noninteractive");
        }

        if (UserManagerCompat.isUserUnlocked(context)) {
            flags.append("+userunlocked");
        }

        return flags.toString();
    }

    @NonNull
    private static Map<String,Object> pair(@NonNull final String key, @NonNull final Object value)
    {
        final Map<String,Object> result = new HashMap<>();
        result.put(key, value);
        return result;
    }

    /**
     * Publishes an event that describes what "Credential" strategies are available
     * on this device.
     *
     * @param context The {@link Context} to use.
     */
    public static void trackCredentialStrategies(@NonNull final Context context)
    {
        String smartLockStatus = null;

        final ApplicationInfo appInfo = Utils.getApplicationInfo(context, PackageManager.GET_META_DATA);
        final Bundle metaData = appInfo == null || appInfo.metaData == null ? new Bundle() : appInfo.metaData;
        final int gmsStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        // Any other Play services status leaves the "smart-lock" entry out of the event.
        switch (gmsStatus) {
        case ConnectionResult.SUCCESS:
            // "site-associated" only when the app's manifest metadata has an "asset_statements"
            // entry.
            if (metaData.get("asset_statements") != null) {
                smartLockStatus = "site-associated";
            } else {
                smartLockStatus = "standalone";
            }
            break;
        case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            smartLockStatus = "outdated";
            break;
        }

        final Map<String,Object> data = new HashMap<>(); // Data fields.
        if (smartLockStatus != null) {
            data.put("smart-lock", smartLockStatus);
        }
        if (Utils.isAutofillEnabled(context)) {
            data.put("password-manager", true);
        }

        // Sent even when data is empty, as "strategies" with no entries.
        EventBroadcaster.sendEvent(context, "_rem_credential_strategies", pair("strategies", data));
    }

    /**
     * Publishes an event that describes an unusual situation and provides a stack trace for the
     * event.
     *
     * @param context The {@link Context} to use.
     * @param reason Reason for the error.
     * @param error Reason for error.
     */
    public static void trackSadParrot(@NonNull final Context context,
                                      @NonNull final String reason,
                                      @Nullable Map<String,Object> extra,
                                      @Nullable Throwable error)
    {
        final Map<String,Object> data = pair("message", reason);
        data.put("flags", getEnvironmentFlags(context));
        final StringBuilder reportBuilder = new StringBuilder();
        if (error != null) {
            data.put("thrown", error.getClass().getSimpleName());
            data.put("because", error.getLocalizedMessage());
            // Walks the whole cause chain, so each cause adds its own heading and stack lines to
            // the report.
            while (error != null) {
                reportBuilder.append(error).append("\n")
                        .append(formatStackTrace(error.getStackTrace()));
                error = error.getCause();
            }
        } else {
            // Without an error, the current thread's stack is used with its first three frames
            // skipped. Three frames or fewer are kept whole.
            final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            reportBuilder.append(formatStackTrace(
                    trace.length > 3 ? Arrays.copyOfRange(trace, 3, trace.length) : trace));
        }

        // The report is left out when compression fails.
        final String finalReport = compressData(reportBuilder.toString().getBytes(Charset.forName("UTF-8")));
        if (finalReport != null) {
            data.put("report", finalReport);
        }

        if (extra != null) {
            // Added last, so extra entries overwrite "message", "flags", "thrown", "because" or
            // "report" when the keys clash.
            data.putAll(extra);
        }

        EventBroadcaster.sendEvent(context, "_rem_sad_parrot", data);
    }

    /**
     * Publishes an event that describes where a particular "SSO" credential was found.
     *
     * @param context The {@link Context} to use.
     * @param source Where the credential came from.
     */
    public static void trackSsoCredentialSource(@NonNull final Context context,
                                                final String source)
    {
        EventBroadcaster.sendEvent(context, "_rem_sso_credential_found", pair("source", source));
    }


    /**
     * Publishes an event that describes a login failure.
     *
     * @param context The {@link Context} to use.
     * @param strategy The strategy used.
     * @param error The error.
     */
    public static void trackUnsuccessfulLogin(@NonNull final Context context,
                                               @NonNull final String strategy,
                                               @Nullable Exception error)
    {
        // Only AuthFailureError sends an event; null and other exceptions send nothing. RAE error
        // fields are added only when the cause is an EngineException.
        if (error instanceof AuthFailureError) {
            AuthFailureError authError = (AuthFailureError)error;
            final Map<String,Object> data = pair("type", strategy);
            final Throwable internalError = authError.getCause();
            if (internalError instanceof EngineException) {
                data.put("rae_error", ((EngineException)internalError).getErrorCode());
                data.put("rae_error_message", authError.getCause().getMessage());
            }
            EventBroadcaster.sendEvent(context, "_rem_login_failure", data);
        }
    }

    /**
     * Publishes an event that describes what type of user verification was done.
     *
     * @param context The {@link Context} to use.
     * @param result One of the {@code RESULT_*} constants defined in the {@link Analytics} class.
     */
    public static void trackVerificationEnded(@NonNull final Context context,
                                               final String result)
    {
        EventBroadcaster.sendEvent(context, "_rem_user_verification_end", pair("result", result));
    }

    /**
     * Publishes an event that describes that a user verification has started.
     *
     * @param context The {@link Context} to use.
     */
    public static void trackVerificationStarted(@NonNull final Context context)
    {
        EventBroadcaster.sendEvent(context, "_rem_user_verification_start", null);
    }
}
