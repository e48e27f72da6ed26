package jp.co.valvilio.android.account;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Fragment that lets the user log in with the account found on the device
 * or choose another account.
 */
public class AccountChooserFragment extends BaseFragment
        implements LoginHelper.AuthCallback {

    /**
     * Callback used for this fragment.
     */
    public interface AccountChooserFragmentCallback {
        /**
         * Starts the intent to launch a web URL.
         * @param intent Web intent.
         */
        void openWebPage(final Intent intent);

        /**
         * Starts an AuthIntent.
         */
        void startAuthIntent(final Intent authIntent);

        /**
         * Logins to the profile.
         */
        void onAccountChosen();

        /**
         * The user wants to change the user.
         */
        void onChangeUser();

        /**
         * Login error came from choosing an account and attempting to auto-login.
         */
        void onLoginError(String errorMessage, String userId);
    }

    // The full name with the user name.
    @InjectView(R.id.current_user_name)
    TextView mUserNameDisplay;

    // The current user name as a single child of a button.
    @InjectView(R.id.login_current_account)
    View mLoginCurrentButton;
    @InjectView(R.id.login_current_username)
    AutoResizeTextView mLoginUserName;

    // Other account message with the user name in it.
    @InjectView(R.id.other_account_message)
    TextView mOtherAccountMessage;

    // The button for the selection of another account.
    @InjectView(R.id.login_other_account)
    Button mLoginOtherButton;

    // The button for privacy statement.
    @InjectView(R.id.privacy_statement_button)
    Button mPrivacyStatementButton;

    // The prompt for help.
    @InjectView(R.id.help_button)
    Button mHelpButton;
    /**
     * Inline error text; hidden again at the start of each login attempt.
     */
    @InjectView(R.id.login_failed_message)
    TextView mLoginFailedMessage;

    // The full name and user ID
    String fullName;
    /**
     * User id passed to LoginHelper.login and, on account or auth errors, to the host.
     */
    String userId;

    // The callback which should handle the login events.
    AccountChooserFragmentCallback callback;

    // The AsyncTask used for authentication and account access.
    private AsyncTask loginTask;

    /**
     * Creates a newInstance of the AccountChooserFragment
     * @param fullName the full name to be displayed when onCreateView is called
     * @param userId the user id to be used to login in the event of the one-touch login button
     */
    public static AccountChooserFragment newInstance(String fullName, String userId) {
        // Values go into the arguments Bundle so they survive when the framework recreates the
        // fragment and restores its arguments.
        Bundle args = new Bundle();
        args.putString("fullName", fullName);
        args.putString("userId", userId);

        AccountChooserFragment fragment = new AccountChooserFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Creates the view and interacts with the content in the view.
     * @param inflater The inflater used to inflate the view.
     * @param container The container this view will be sitting in.
     * @param savedInstanceState The saved instance state.
     * @return view The newly created view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.account_chooser, container, false);
        // Views must be bound before updateUserNameViews, or the view fields are still null.
        ButterKnife.inject(this, rootView);
        // Read from the arguments on every view creation, so a recreated fragment shows the same
        // name and logs in as the same user.
        fullName = getArguments().getString("fullName");
        userId = getArguments().getString("userId");
        updateUserNameViews();
        return rootView;
    }

    /**
     * Called when there is a change in configuration.
     * @param newConfig The new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the two name views get the name again; the other-account message keeps the text set
        // in updateUserNameViews.
        mUserNameDisplay.setText(fullName);
        mLoginUserName.setText(fullName);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement AccountChooserFragmentCallback. Any other host
            // fails here with a message naming the activity, not later on a click.
            callback = (AccountChooserFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement AccountChooserFragmentCallback");
        }
    }

    /**
     * Sets the full name into the user name views.
     */
    private void updateUserNameViews() {
        mUserNameDisplay.setText(fullName);
        mLoginUserName.setText(fullName);
        // The full name fills the placeholder of the other_account_message string.
        mOtherAccountMessage.setText(getString(R.string.other_account_message, fullName));
    }

    @Override
    public void onStop()  {
        super.onStop();

        if (loginTask != null) {
            // Cancels a login still in progress. Nulling the field lets the next login click start
            // a new task.
            loginTask.cancel(true);
            loginTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAuthSuccess(Object object) {
        // Hides the progress before the host is told, since the host finishes the activity.
        setLoading(false);
        callback.onAccountChosen();
    }

    @Override
    public void onAuthError(Exception e) {

        // The first two branches leave the progress shown and hand control to the host. Only the
        // last branch hides the progress and shows the error inline, leaving the user on this
        // screen.
        if (e instanceof AuthIntentException) {
            // The authentication needs user interaction, launch its intent
            callback.startAuthIntent(((AuthIntentException) e).getIntent());
        } else if (e instanceof AccountNotFoundException
                || e instanceof AuthFailureError
                || e instanceof NotLoggedInException) {
            // Missing account, auth failure or not logged in are reported to the host together
            // with the user id that was tried.
            callback.onLoginError(LoginHelper.toLocalizedMessage(getActivity(), e), userId);
        } else {
            setLoading(false);
            String errString = LoginHelper.toLocalizedMessage(getActivity(), e);
            mLoginFailedMessage.setText(errString);
            mLoginFailedMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when the user wants to see a help site link.
     */
    @OnClick(R.id.help_button)
    public void onHelpClicked() {
        Intent webViewIntent = new Intent(getActivity(), WebViewActivity.class);
        webViewIntent.putExtra("CalledURL",
                "https://help.marketplace.example/app/answers/detail/a_id/16336");
        callback.openWebPage(webViewIntent);
        trackClick(AppEffectClickPointEnum.LOGIN_CHOOSER_HELP);

    }

    /**
     * Called when the user clicks the privacy policy button.
     */
    @OnClick(R.id.privacy_statement_button)
    public void onPrivacyPolicyClicked() {
        Intent webViewIntent = new Intent(getActivity(),
                WebViewActivity.class);
        webViewIntent.putExtra("CalledURL",
                "https://privacy.marketplace.example/sp");
        callback.openWebPage(webViewIntent);
        trackClick(AppEffectClickPointEnum.LOGIN_CHOOSER_PRIVACY_POLICY);
    }

    /**
     * Us ethis when the user clicks to switch accounts.
     */
    @OnClick(R.id.login_other_account)
    public void onOtherAccountClicked() {
        callback.onChangeUser();
        trackClick(AppEffectClickPointEnum.LOGIN_CHOOSER_CHANGE_USER);
    }

    /**
     * This is used when the user clicks to login to the current account.
     */
    @OnClick(R.id.login_current_account)
    public void onLoginCurrentClicked() {

        // Starts a login only if none is pending or running, so repeated taps do not start
        // parallel logins. A FINISHED or cancelled task allows a retry.
        if (loginTask == null || (loginTask.getStatus() != AsyncTask.Status.PENDING
                && loginTask.getStatus() != AsyncTask.Status.RUNNING)) {
            mLoginFailedMessage.setVisibility(View.GONE);
            // The fragment is the callback, so onAuthSuccess or onAuthError follows.
            loginTask = LoginHelper.login(userId, null, this);
            setLoading(true);
        }
        // The click is tracked even when a running login makes it do nothing.
        trackClick(AppEffectClickPointEnum.LOGIN_CHOOSER_LOGIN);
    }

    private void trackClick(final AppEffectClickPointEnum clickPoint) {
        // Every click on this screen is tracked under the chooser point with no extra values.
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.LOGIN_CHOOSER_SSO, clickPoint, new String[0]);
    }
}
