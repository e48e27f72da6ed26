package jp.co.valvilio.android.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Opens other apps: the installed app itself, or its Google Play page.
 */
public final class CallExternalAppUtil {

    private static final String MARKET_URL = "market://details?id=";
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private CallExternalAppUtil() {
    }

    /**
     * Starts the app of {@code packageName} when it is installed, else opens its Google Play page.
     */
    public static void callExternalApp(@NonNull Context context, @NonNull String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } else {
            openGooglePlay(context, packageName);
        }
    }

    /**
     * Opens the app's page in the Play Store app, or in a browser when no store app is there.
     */
    public static void openGooglePlay(@NonNull Context context, @NonNull String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName));
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
