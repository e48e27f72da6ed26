package jp.co.valvilio.sdtd.user.internal;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jp.co.valvilio.sdtd.user.R;

import lombok.Generated;
import lombok.SneakyThrows;

public final class Utils {
  private static final AutofillDetectorBase AUTOFILL_DETECTOR =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          ? new AutofillDetector() : new AutofillDetectorUnavailable();

  @NonNull
  public static CharSequence charSequence(@Nullable final Bundle bundle, @NonNull final String key, @NonNull final CharSequence defaultValue) {
    return bundle != null ? bundle.getCharSequence(key, defaultValue) : defaultValue;
  }

  /**
   * Display error message
   *
   * @param context Context to use for the message alert
   * @param message Message to show
   */
  public static void showError(final Context context, final CharSequence message) {
    final AlertDialog alertDialog =
        new AlertDialog.Builder(context).setTitle(R.string.user__error_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create();
    alertDialog.show();
    final Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
    button.setTextColor(Color.WHITE);
  }

  @Nullable
  public static CharSequence charSequence(@Nullable final Bundle bundle, @NonNull final String key) {
    return bundle == null ? null : bundle.getCharSequence(key);
  }

  public static void showError(final Context context, @StringRes final int messageId) {
    showError(context, context.getText(messageId));
  }

  @SuppressFBWarnings(justification = "generated code")
  @Generated
  private Utils() {
    throw new UnsupportedOperationException(
        "This is a utility class and cannot be instantiated");
  }

  /**
   * Utility method to get ApplicationInfo from the application context.
   *
   * @param context Context of the app
   * @param flags Flags passed to the package manager
   * @return The ApplicationInfo of the app associated with the application context
   */
  @Nullable
  @SneakyThrows
  public static ApplicationInfo getApplicationInfo(final Context context, int flags) {
    final Context applicationContext = context.getApplicationContext();
    String appName = applicationContext.getPackageName();
    return context.getPackageManager()
        .getApplicationInfo(appName, flags);
  }

  public static void hideSoftInput(final Context context, final View... views) {
    final InputMethodManager inputManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputManager != null) {
      for (final View view : views) {
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  public static boolean isAutofillEnabled(@NonNull final Context context) {
    return AUTOFILL_DETECTOR.isAutofillEnabled(context);
  }

  public static boolean isSmartLockSupported(final Context context) {
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
  }

  public interface AutofillDetectorBase {
    boolean isAutofillEnabled(@NonNull final Context context);
  }

  @TargetApi(26)
  public static class AutofillDetector implements AutofillDetectorBase {
    private AutofillDetector() {
    }

    @Override
    public boolean isAutofillEnabled(@NonNull final Context context) {
      final AutofillManager autofillManager =
          context.getSystemService(AutofillManager.class);
      return autofillManager != null && autofillManager.isEnabled();
    }
  }

  public static class AutofillDetectorUnavailable implements AutofillDetectorBase {
    private AutofillDetectorUnavailable() {
    }

    @Override
    public boolean isAutofillEnabled(@NonNull final Context context) {
      return false;
    }
  }
}
