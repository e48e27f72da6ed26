package jp.co.valvilio.ichiba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Comparator;

import com.google.firebase.FirebaseApp;

import jp.co.valvilio.sdtd.user.LoginManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's part of the process start (robolectric.properties names it among the shadows).
 * Android creates the manifest's content providers before the app's code runs in
 * Application.onCreate; Robolectric creates none (its issue 8461). App's onCreate reaches
 * Application.onCreate before its own startup code, so the providers are created there, with the
 * manifest's own provider info, in their initOrder, as Android would have created them. Each test is a new process:
 * Firebase's apps and the login SDK's LoginManager of the one before, which Robolectric does not
 * reset, are cleared first. The device has an ANDROID_ID, as every device does (Robolectric's has none). The
 * stand-in shop server starts and the app's API setting points at it (ShopServerHost). Robolectric
 * registers the manifest's receivers with their actions alone: each gets its manifest filters' data
 * schemes too, as Android matches a broadcast's data against them (the login SDK's broadcasts carry
 * the app's package as their data).
 */
@Implements(Application.class)
public class HostShadowApplication extends ShadowApplication {

    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() throws Exception {
        ShopServerHost.start(application);
        FirebaseApp.clearInstancesForTest();
        LoginManager.setInstance(null);
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        for (Wrapper receiver : getRegisteredReceivers()) {
            ComponentName name = new ComponentName(application, receiver.getBroadcastReceiver().getClass());
            for (IntentFilter filter : shadowOf(application.getPackageManager()).getIntentFiltersForReceiver(name)) {
                for (int i = 0; i < filter.countDataSchemes(); i++) {
                    receiver.getIntentFilter().addDataScheme(filter.getDataScheme(i));
                }
            }
        }
        ProviderInfo[] providers = application.getPackageManager()
            .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        providers = providers == null ? new ProviderInfo[0] : providers;
        // Android creates them by initOrder, the highest first (Firebase's default app before the push SDK).
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> -provider.initOrder));
        for (ProviderInfo provider : providers) {
            // Attached to this application itself: Robolectric's own provider controller asks for
            // the application, which is still being made.
            ContentProvider instance = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
            instance.attachInfo(application, provider);
            for (String authority : provider.authority.split(";")) {
                ShadowContentResolver.registerProviderInternal(authority, instance);
            }
        }
    }
}
