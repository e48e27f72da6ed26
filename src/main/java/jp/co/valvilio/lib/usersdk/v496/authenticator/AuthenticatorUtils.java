package jp.co.valvilio.lib.usersdk.v496.authenticator;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.annotation.Nullable;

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
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Helpers of the federated authenticator: its request queue, its access checker and the
 * conversion of user fields between bundles and maps.
 */
@Deprecated
final class AuthenticatorUtils {
    private static final X500Principal DEBUG_CERT_PRINCIPAL =
            new X500Principal("CN=Android Debug,O=Android,C=US");

    private AuthenticatorUtils() {
    }

    /**
     * A started queue with one network thread, caching on disk under cacheDir/sso or not at all.
     */
    static RequestQueue createRequestQueue(Context context, boolean persistCookies) {
        Cache cache = persistCookies
                ? new DiskBasedCache(new File(context.getCacheDir(), "sso"))
                : new NoCache();
        RequestQueue requestQueue = new RequestQueue(cache, new BasicNetwork(new HurlStack()), 1);
        requestQueue.start();
        return requestQueue;
    }

    /**
     * Debug-signed builds let every app in ({@link AccessCheckerNone}); others check the app
     * whitelist ({@link AccessCheckerWhitelist}).
     */
    static AccessChecker createAccessChecker(Context context) {
        return isSignedWithDebugCert(context)
                ? new AccessCheckerNone() : new AccessCheckerWhitelist(context);
    }

    /**
     * The bundle's values as text; an empty map for a null bundle.
     */
    static Map<String, String> toMap(@Nullable Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return map;
    }

    static Bundle toBundle(@Nullable Map<String, String> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    private static boolean isSignedWithDebugCert(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return true;
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : info.signatures) {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signature.toByteArray()));
                if (certificate.getSubjectX500Principal().equals(DEBUG_CERT_PRINCIPAL)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException | CertificateException e) {
            Log.print("Couldn't read the app's signature", e);
        }
        return false;
    }
}
