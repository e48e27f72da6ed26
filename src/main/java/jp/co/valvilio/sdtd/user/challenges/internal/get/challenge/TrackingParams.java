package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Lombok;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import com.squareup.moshi.Json;

/**
 * Raw tracking parameters to be sent along as a part of the plain body texts for a challenge.
 */
@Accessors(
    fluent = true
)
@Builder(
    builderClassName = "Builder"
)
@Keep
@Value
@FieldDefaults(
    makeFinal = true,
    level = AccessLevel.PRIVATE
)
public class TrackingParams {
    /**
     * Given a context, creates a pre-initialized tracking parameters builder with our default
     * parameters set.
     *
     * @param context The context to use for extracting naive information out of.
     */
    public static Builder with(@NonNull final Context context) {
        // The cast and the package lookup can both fail, so both sit inside this try. The device
        // model gets the manufacturer prefixed only when the model lacks it: "Acme" with "X1"
        // gives "Acme X1", while "Acme X1" stays as is.
        try {
            // This assumes the application context is an Application; any other type fails the
            // cast and is rethrown below.
            final Application application = (Application)context.getApplicationContext();
            final String packageName = application.getPackageName();
            // getPackageInfo throws the checked NameNotFoundException when the package cannot be
            // found.
            final PackageManager packageManager = application.getPackageManager();

            //noinspection ConstantConditions
            return builder()
                .applicationName(packageName)
                .applicationVersion(
                    packageManager.getPackageInfo(packageName, 0).versionName
                )
                .operatingSystem("android")
                .operatingSystemVersion(Build.VERSION.RELEASE)
                .deviceModel(
                    Build.MODEL.contains(Build.MANUFACTURER) ?
                        Build.MODEL
                        :
                        Build.MANUFACTURER + ' ' + Build.MODEL
                );
        } catch(final Throwable t) {
            // This rethrows the original throwable undeclared, so callers get the checked
            // exception itself, not a wrapper.
            throw Lombok.sneakyThrow(t);
        }
    }

    /**
     * The name of this application that the user is communicating in via, i.e. its package name.
     */
    @Json(name = "app")
    @Required
    @NonNull
    String applicationName;

    /**
     * The version of this application that the user is communicating as.
     */
    @Json(name = "app_ver")
    @Required
    @NonNull
    String applicationVersion;

    /**
     * The static family identifier for the OS that this user is using.
     */
    @Json(name = "os")
    @Required
    @NonNull
    String operatingSystem;

    /**
     * The version of the operating system that the user is currently using.
     */
    @Json(name = "os_ver")
    @Required
    @NonNull
    String operatingSystemVersion;

    /**
     * The marketed model name for the device that's in control of this application.
     */
    @Json(name = "model")
    @Required
    @NonNull
    String deviceModel;
}
