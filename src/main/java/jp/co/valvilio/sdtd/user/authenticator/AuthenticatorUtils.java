package jp.co.valvilio.sdtd.user.authenticator;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Utilities for the authenticators.
 */
public class AuthenticatorUtils {
    private static final X500Principal DEBUG_CERT_PRINCIPAL =
            new X500Principal("CN=Android Debug,O=Android,C=US");

    private AuthenticatorUtils() {
    }

    /**
     * Build the {@link RequestQueue} that our implementation relies on.
     *
     * @param context The context to use, preferably the Application's context.
     * @param persistCookies {@code true} to cache on disk, {@code false} to use no cache.
     * @return A new, started {@link RequestQueue} instance to be used with the authenticator.
     * @see BasicNetwork
     * @see HurlStack
     */
    public static RequestQueue createRequestQueue(final Context context, final boolean persistCookies) {
        // The flag only chooses the Volley response cache: a disk cache under cacheDir/sso, or no
        // cache at all.
        final Cache cache = persistCookies ?
                new DiskBasedCache(new File(context.getCacheDir(), "sso")) :
                new NoCache();
        // The thread pool size of 1 gives a single network dispatcher, so requests go out one at a
        // time.
        final RequestQueue requestQueue = new RequestQueue(cache,
                new BasicNetwork(new HurlStack()), 1);
        // The queue is returned already running, so callers only need to add requests.
        requestQueue.start();
        return requestQueue;
    }

    /**
     * Create an {@link Encryptor} instance.
     *
     * @param context The context to use, preferably the Application's context.
     * @return A new {@link Encryptor} instance.
     */
    public static Encryptor createEncryptor(final Context context) {
        return new DefaultEncryptor();
    }

    /**
     * Create a new {@link AccessChecker}.
     *
     * @param context The context to use to check for signatures.
     * @return A new {@link AccessChecker} instance.
     */
    public static AccessChecker createAccessChecker(final Context context) {
        // Debug-signed builds get DebugAccessChecker. isSignedWithDebugCert also returns true when
        // the package reports no signatures.
        return isSignedWithDebugCert(context) ? new DebugAccessChecker() : new SignatureAccessChecker(context);
    }

    /**
     * Convert a {@link Bundle} to a {@link Map<String,String>}, by calling {@code toString()} on
     * all the results.
     *
     * @param bundle Some bundle that may be {@code null}.
     * @return The given {@code bundle} as a {@code Map<String,String>}, or an empty Map if the
     *         bundle is {@code null}.
     */
    public static Map<String, String> bundleToMap(@Nullable final Bundle bundle) {
        // Returns an immutable empty map, so callers must not put into it.
        if (bundle == null) {
            return Collections.emptyMap();
        }

        final Map<String, String> ret = new HashMap<>();
        for (String key : bundle.keySet()) {
            // String.valueOf turns a null value into the text "null" and any other object into its
            // toString(). For example, an Integer 5 becomes "5".
            ret.put(key, String.valueOf(bundle.get(key)));
        }
        return ret;
    }

    /**
     * Convert a {@link Map<String,String>} to a {@link Bundle}.
     *
     * @return The map as a bundle.
     */
    public static Bundle mapToBundle(@Nullable final Map<String, String> map) {
        // A null map gives a new, empty, writable Bundle rather than null.
        if (map == null) {
            return new Bundle();
        }

        final Bundle retVal = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            retVal.putString(entry.getKey(), entry.getValue());
        }
        return retVal;
    }

    /**
     * True if any signing certificate's subject equals the debug principal, or if no signatures
     * are reported. Lookup and certificate parse failures are logged and give false.
     */
    public static boolean isSignedWithDebugCert(final Context ctx) {
        try {
            final PackageInfo pinfo = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            final Signature[] signatures = pinfo.signatures;
            if (signatures == null) {
                return true;
            }

            final CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (final Signature signature : signatures) {
                final ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                final X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                // Only the subject DN is compared. X500Principal equality uses canonical names, so
                // case and spacing differences in the DN do not matter.
                if (cert.getSubjectX500Principal().equals(DEBUG_CERT_PRINCIPAL)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("userlog-authenticator", "NameNotFoundException", e);
        } catch (CertificateException e) {
            Log.e("userlog-authenticator", "CertificateException", e);
        }
        return false;
    }
}
