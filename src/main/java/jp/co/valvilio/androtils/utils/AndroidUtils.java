package jp.co.valvilio.androtils.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Static library that contains set of Android-specific functions.
 */
public final class AndroidUtils {
    private static final String TAG = AndroidUtils.class.getSimpleName();

    private AndroidUtils() {
    }

    /**
     * Get version name.<br>
     * Returns version name specified in AndroidManifest.xml
     *
     * @param context must not be null
     * @return version name. empty String is returned in case of {@link PackageManager.NameNotFoundException}
     */
    public static String getVersionName(final Context context) {
        // Stays empty when the package lookup throws, so that path returns "" rather than null.
        String versionName = "";
        final PackageManager packageManager = context.getPackageManager();

        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Will not reach here because my package name definitely exists
        }

        return versionName;
    }

    /**
     * Get version code.<br>
     * Returns version code specified in AndroidManifest.xml
     *
     * @param context must not be null
     * @return version code. -1 is returned in case of {@link PackageManager.NameNotFoundException}
     */
    public static int getVersionCode(final Context context) {
        // -1 marks a failed lookup; it is returned only when the package lookup throws.
        int versionCode = -1;
        final PackageManager packageManager = context.getPackageManager();

        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Will not reach here because my package name definitely exists
        }

        return versionCode;
    }

    /**
     * Matched with equals against each certificate subject, so a subject must equal this
     * distinguished name to count as debug.
     */
    private static final X500Principal debugCertPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

    /**
     * Determine whether the app is debug configured by its certificate.
     * @param context to get certificate from
     * @return whether debug configured.
     */
    public static boolean hasDebugSignature(Context context) {
        // Returns true on the first certificate whose subject equals debugCertPrincipal, or when
        // no signatures are reported; lookup or certificate errors fall through to false.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // A null signature array counts as debug-signed.
            if (signatures == null) {
                return true;
            }
            // One X.509 factory decodes every signature in the loop.
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            for (Signature signature : signatures) {
                X509Certificate cert = (X509Certificate) certFactory
                        .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                new StringBuilder("Certificate: ").append(cert.getSubjectX500Principal());
                if (cert.getSubjectX500Principal().equals(debugCertPrincipal)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (CertificateException e) {
        }
        return false;
    }
}
