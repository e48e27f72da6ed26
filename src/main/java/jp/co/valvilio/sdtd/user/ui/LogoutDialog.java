/*
 * Asks the user to confirm logging out and, on confirmation, runs LoginHelper.logout as an
 * AsyncTask while a progress dialog is shown. Builder resolves the title and message from
 * resources with the app label, using the account-removal strings when setRemoveAccount(true) was
 * called. The dialog is itself LoginHelper's AuthCallback: on success it notifies the
 * OnLogoutListener taken from the target fragment or the activity and dismisses; on error it
 * passes the exception to LoginHelper.resolveError and stays open.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

@Instrumented
public class LogoutDialog extends DialogFragment implements LoginHelper.AuthCallback<Void>, TraceFieldInterface {

    /**
     * For receiving a notification that logout is complete.
     */
    public interface OnLogoutListener {
        void onLogoutComplete();
    }

    public static class Builder {
        private final Context context;
        private String appLabel;
        private boolean removeAccount = false;
        private String title;
        private String message;

        private Builder(Context context) {
            this.context = context;
            // Defaults to the application label from the package manager, which is inserted into
            // the built strings.
            this.appLabel = context.getApplicationInfo()
                    .loadLabel(context.getPackageManager()).toString();
        }

        public Builder setAppLabel(String appLabel) {
            this.appLabel = appLabel;
            return this;
        }

        @Deprecated
        public Builder setRemoveAccount(boolean removeAccount) {
            // Selects the account-removal strings.
            this.removeAccount = removeAccount;
            return this;
        }

        public LogoutDialog build() {
            // Title and message are resolved only while still null, and no setter assigns them, so
            // they always come from the resources that removeAccount selects. A second build on
            // the same builder reuses the first strings, even if removeAccount has changed since.
            if (this.title == null) {
                this.title = context.getString(removeAccount ?
                        R.string.user__logout_rakuten_title : R.string.user__logout_app_title, appLabel);
            }
            if (this.message == null) {
                this.message = context.getString(removeAccount ?
                        R.string.user__logout_rakuten_message : R.string.user__logout_app_message, appLabel);
            }
            final LogoutDialog dialog = new LogoutDialog();
            dialog.setArguments(new Bundle());
            dialog.getArguments().putBoolean("removeAccount", removeAccount);
            dialog.getArguments().putString("title", title);
            dialog.getArguments().putString("message", message);
            return dialog;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Nullable
    OnLogoutListener listener;
    AsyncTask<?, ?, ?> loginTask;
    ProgressDialog progressDialog = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A target fragment that implements the listener takes precedence over the activity; if
        // neither does, the listener stays null and success only dismisses.
        if (getTargetFragment() instanceof OnLogoutListener) {
            listener = (OnLogoutListener)getTargetFragment();
        } else if (activity instanceof OnLogoutListener) {
            listener = (OnLogoutListener)activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean removeAccount = getArguments().getBoolean("removeAccount");
        final String title = getArguments().getString("title");
        final String message = getArguments().getString("message");
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.user__logout, null)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // The Log out click is attached to the button after show, not through setPositiveButton,
        // because AlertDialog dismisses itself after a builder-set button is clicked. This keeps
        // the dialog open while logout runs and after an error.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startLogout();
                    }
                });
            }
        });
        return dialog;
    }

    private void startLogout() {
        // So that at most one logout task is tracked, any task still running is cancelled before
        // the new one starts.
        if (loginTask != null) {
            loginTask.cancel(true);
        }
        showProgress(true);
        loginTask = LoginHelper.logout(this);
    }

    @Override
    public void onAuthSuccess(Void result) {
        showProgress(false);
        if (listener != null) {
            listener.onLogoutComplete();
        }
        dismiss();
    }

    @Override
    public void onAuthError(Exception exception) {
        showProgress(false);
        Log.w("LogoutDialog", "AuthException: " + exception.getMessage(), exception);
        // When resolveError returns false, the error is additionally logged as unresolvable;
        // either way the confirmation dialog stays open for another try.
        if (!LoginHelper.resolveError(getActivity(), exception)) {
            Log.e("LogoutDialog", "Unresolveable authentication error", exception);
        }
    }

    @Override
    public void onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();
        // Created on every start and discarded on stop, so showProgress must run only between the
        // two; the logout task is cancelled on stop for the same reason.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.user__progress_logout));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onStop() {
        ApplicationStateMonitor.getInstance().activityStopped();
        super.onStop();
        if (loginTask != null) {
            loginTask.cancel(true);
        }
        loginTask = null;
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * UI helper to show/hide a progress dialog.
     */
    private void showProgress(boolean inProgress) {
        if (inProgress) {
            progressDialog.show();
        } else {
            // hide keeps the progress dialog for reuse; it is dismissed for good in onStop.
            progressDialog.hide();
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // No trace is kept by this dialog.
    }
}
