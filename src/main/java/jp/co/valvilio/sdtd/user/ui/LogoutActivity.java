/*
 * Screen that asks the user to confirm logging out and closes once a logout broadcast for this app
 * arrives. onCreate registers LogoutBroadcastReceiver and onDestroy unregisters it. onStart shows
 * the confirmation dialog while a user is logged in and onStop dismisses it, so the prompt is
 * rebuilt each time the screen returns. The Builder fills the intent extra that names the app in
 * the prompt.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Activity responsible for logging out the user.
 */
public class LogoutActivity extends FragmentActivity {
  private LogoutBroadcastReceiver logoutBroadcastReceiver;
  private AlertDialog logoutDialog;

  /**
   * Shows a prompt asking the user if they'd
   * like to logout of their account.
   */
  private void promptToLogout(final Intent intent) {
    // The Builder puts this extra only when a name was set; otherwise the app's own label from the
    // package manager is shown.
    CharSequence appName = intent.getCharSequenceExtra(IntentExtras.APP_NAME);
    if (appName == null) {
      appName = getApplicationInfo().loadLabel(getPackageManager());
    }

    // Not cancelable, so the user must pick one of the two buttons rather than dismissing with
    // back or an outside tap.
    logoutDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.user__logout_app_title))
        .setMessage(getString(R.string.user__logout_app_message, appName))
        .setCancelable(false)
        .setPositiveButton(getString(R.string.user__logout), (dialog, which) -> {
          // No callback is passed and nothing here finishes the activity; it closes when
          // LogoutBroadcastReceiver gets the logout broadcast.
          LoginHelper.logout(null);
        })
        .setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> {
          setResult(RESULT_CANCELED);
          finish();
        })
        .show();
  }

  @Override
  public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.user__logout_main_view);
    // Registered before the login check so that onDestroy, which still runs when onCreate finishes
    // early, has a receiver to unregister.
    logoutBroadcastReceiver = new LogoutBroadcastReceiver(this);
    logoutBroadcastReceiver.subscribe();

    if (!LoginManager.getInstance()
        .getLoginService()
        .isLoggedIn()) {
      finish();
    }
  }

  @Override
  public void onDestroy() {
    logoutBroadcastReceiver.unsubscribe();
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Checked again on every start, because the user may have logged out while this screen was
    // stopped.
    if (!LoginManager.getInstance()
        .getLoginService()
        .isLoggedIn()) {
      finish();
    } else {
      promptToLogout(getIntent());
    }
  }

  @Override
  public void onStop() {
    // Dismissed here because onStart creates a new dialog each time; keeping the old one would
    // stack prompts and leave a dialog showing after the activity stops.
    if (logoutDialog != null) {
      logoutDialog.dismiss();
      logoutDialog = null;
    }
    super.onStop();
  }

  /**
   * Builder for the intent that starts LogoutActivity.
   */
  public static class Builder {
    private final Context context;
    private CharSequence appName;

    public Builder(@NonNull final Context context) {
      this.context = context;
    }

    /**
     * Sets the application name. This will be shown in the
     * logout dialog presented to the user.
     */
    public Builder appName(@Nullable final CharSequence appName) {
      this.appName = appName;
      return this;
    }

    /**
     * @see #appName(CharSequence)
     */
    public Builder appName(@StringRes final int resId) {
      return appName(context.getText(resId));
    }

    /**
     * Builds the logout intent that can be passed
     * to startActivity.
     */
    public Intent build() {
      final Intent i = new Intent(context, LogoutActivity.class);

      if (appName != null) {
        i.putExtra(IntentExtras.APP_NAME, appName);
      }

      return i;
    }
  }

  /**
   * Broadcast receiver that listens for external log out events.
   */
  public static class LogoutBroadcastReceiver extends BroadcastReceiver {
    /**
     * Weak so the registered receiver does not keep a finished activity in memory; each method
     * does nothing once the reference is cleared.
     */
    private final WeakReference<LogoutActivity> activity;

    private final IntentFilter filter;

    private boolean subscribed;

    /**
     * @param activity The activity holding this instance
     */
    public LogoutBroadcastReceiver(@NonNull final LogoutActivity activity) {
      this.activity = new WeakReference<>(activity);
      // Matches only this action carrying a data URI whose scheme is package and whose authority
      // is this app's package name.
      filter = new IntentFilter("jp.co.valvilio.sdtd.user.APP_LOGOUT");
      filter.addDataScheme("package");
      filter.addDataAuthority(activity.getPackageName(), null);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
      LogoutActivity activity = this.activity.get();
      if (activity != null) {
        activity.setResult(RESULT_OK);
        activity.finish();
      }
    }

    /**
     * Subscribes to logout broadcasts.
     */
    public void subscribe() {
      final LogoutActivity activity = this.activity.get();
      // The flag prevents registering twice and, in unsubscribe, unregistering a receiver that is
      // not registered, which the platform rejects with an exception.
      if (activity != null && !subscribed) {
        // Not exported, so broadcasts sent by other apps are not delivered to it.
        ContextCompat.registerReceiver(activity, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        subscribed = true;
      }
    }

    /**
     * Unsubscribes from logout broadcasts.
     */
    public void unsubscribe() {
      final LogoutActivity activity = this.activity.get();
      if (activity != null && subscribed) {
        activity.unregisterReceiver(this);
        subscribed = false;
      }
    }
  }

  /**
   * External use intent extras.
   */
  public interface IntentExtras {
    String APP_NAME = "appName";
  }
}
