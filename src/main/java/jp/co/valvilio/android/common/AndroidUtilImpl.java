package jp.co.valvilio.android.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * AndroidUtil on the application context.
 */
public class AndroidUtilImpl implements AndroidUtil {

    public final Context context;

    @Inject
    public AndroidUtilImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleUrl(@Nullable String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    @Override
    public boolean isPackageInstalled(@Nullable String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
