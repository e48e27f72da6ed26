package jp.co.valvilio.android.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.permission.AccountsPermission;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.adjust.AdjustTrackerParam;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.bean.DialogButtonType;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.common.dialog.IchibaDialog;
import jp.co.valvilio.android.common.menu.CloseMenuIcon;
import jp.co.valvilio.android.common.menu.MenuIcon;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.type.AdjustTrackEventType;
import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.account.AccountConfig;
import jp.co.valvilio.sdtd.user.account.AccountInfo;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * The activity that handles login through the login fragment or the account chooser (SSO).
 */
public class LoginActivity extends BaseActivity implements
        AccountChooserFragment.AccountChooserFragmentCallback, LoginFragment.LoginFragmentAuthCallback,
        ConfirmationFragment.CancelFragmentListener,
        ConfirmationFragment.ConfirmationFragmentListener {

    /**
     * Dialog tags checked in onConfirmed and onDismissed to decide which dialog was answered.
     */
    private static final String ACCOUNTS_RATIONALE_DIALOG = "accounts_rationale_dialog";
    private static final String APP_SETTINGS_DIALOG = "app_settings_dialog";

    // Intent extra telling whether the login was opened from the home page.
    private static final String FROM_HOME = "home_login";

    // Result code set when the screen is left without logging in.
    private static final int RESULT_BACK_BUTTON_PRESSED = 500;

    // Request code of the accounts permission request.
    private static final int REQUEST_PERMISSION_ACCOUNT = 1;

    // The fragments that compose the login screen.
    private LoginFragment loginFragment;
    private AccountChooserFragment accountChooserFragment;

    /**
     * Starts empty rather than null, so size() is safe before any load.
     */
    private List<AccountInfo> accounts = new ArrayList<>();

    // Asynctask for the login processes.
    private AsyncTask<?, ?, ?> loginTask;

    // Member variables for requesting run time permissions.
    private AccountsPermission accountsPermission;
    private ConfirmationFragment accountsDeniedDialog;
    private ConfirmationFragment rationaleDialog;

    // True if we need to show accounts denied dialog on resume.
    private boolean showDeniedOnResume = false;

    // True if we need to show login fragment on resume.
    private boolean showLoginOnResume = false;

    /**
     * Filled by LoginActivity$$InjectAdapter.
     */
    @Inject
    AdjustTracker adjustTracker;
    /**
     * Icon used to close the screen.
     */
    protected CloseMenuIcon closeMenuIcon;

    @InjectView(R.id.home_menu_close)
    protected ImageView mCloseIconView;

    // If we are opening the login activity via home page, the value of flag would be true
    private boolean fromHome;

    /**
     * Callback receiving the accounts loaded from the device.
     */
    LoginHelper.AuthCallback<List<AccountInfo>> authCallback
            = new LoginHelper.AuthCallback<List<AccountInfo>>() {

        @Override
        public void onAuthSuccess(List<AccountInfo> accountInfos) {
            onAccountsLoaded(accountInfos);
        }

        @Override
        public void onAuthError(Exception e) {
            onAccountsLoadFailed(e);
        }
    };

    public static Intent createIntent(final Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Create start intent with some extra data to return back after login/signup
     * @param context The context starting the activity.
     * @param data The extras to put into the intent.
     * @return The login intent.
     */
    public static Intent createIntentWithExtras(final Context context, final Bundle data) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtras(data);
        return intent;
    }

    /**
     * Creates and returns a home login intent
     * @param context The context starting the activity.
     * @param fromHome True if the login is opened from the home page.
     * @return The login intent.
     */
    public static Intent createHomeLoginIntent(final Context context, final boolean fromHome) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra(FROM_HOME, fromHome);
        return loginIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_login);
        setContentView(R.layout.fragmentholder_with_progress);
        closeMenuIcon = CloseMenuIcon.getInstance();
        fromHome = getIntent().getBooleanExtra(FROM_HOME, false);
        // The progress stays shown until the accounts load or a dialog or login fragment takes
        // over.
        setProgressVisible(true);
        requestAccountsPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a running account load and clears the field, so onPostResume can start a fresh
        // load when the user returns.
        if (loginTask != null) {
            loginTask.cancel(true);
        }
        loginTask = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CLOSE);
        // The close listener is attached each time the menu is created.
        mCloseIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked(view);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles a click on the close icon.
     * @param view The view passed in from onClick
     */
    private void onCloseClicked(final View view) {
        // set back button result
        setResult(RESULT_BACK_BUTTON_PRESSED);

        // Logs app effect tracking when user clicks on close button
        AppMeasurementWrapper.create().trackClickPoint(getAppEffectPoint(), AppEffectClickPointEnum.MENU_CLOSE);

        // Close the screen.
        closeMenuIcon.close(this, this);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // If user has denied permission again after returning from settings, then show accounts
        // denied dialog again.
        if (showDeniedOnResume && !accountsPermission.isGranted()) {
            showAccountsDeniedDialog();
        }

        // Otherwise, if we have not been granted permission, show the login fragment.
        if (showLoginOnResume && !accountsPermission.isGranted()) {
            showLoginFragment(null, null);
        }

        // Reset
        showDeniedOnResume = false;
        showLoginOnResume = false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // When rationale or app settings dialogs are shown, and then the user returns the app while
        // the permission is granted, let's ensure the dialogs are dismissed and then log in
        // the user.
        if (accountsPermission.isGranted()) {
            // Covers returning from app settings or the rationale dialog with the permission now
            // granted. startLogin does nothing if a load is already in progress or has finished.
            if (accountsDeniedDialog != null) {
                accountsDeniedDialog.dismiss();
            }
            if (rationaleDialog != null) {
                rationaleDialog.dismiss();
            }
            startLogin();
        }
    }

    /**
     * Check the permission for accounts, and show a custom rationale if necessary.
     */
    private void requestAccountsPermission() {
        // Creates the permission helper. The resume callbacks use accountsPermission without a
        // null check, so it must exist before them.
        accountsPermission = new AccountsPermission(this);

        // Request account permission if it has not been granted.
        if (!accountsPermission.isGranted()) {

            // Request to grant permission.
            if (!accountsPermission.shouldShowRationale()) {
                // Three outcomes: the system request, the rationale dialog, or the denied dialog
                // once the permission counts as permanently denied.
                accountsPermission.requestPermission(
                        REQUEST_PERMISSION_ACCOUNT);

            } else if (!accountsPermission.isDeniedPermanently()) {

                // Show custom rationale dialog unless the permission was denied permanently.
                rationaleDialog = accountsPermission.showRationaleDialog(
                        getString(R.string.accounts_rationale_dialog_title),
                        getString(R.string.accounts_rationale_dialog_message));

            } else {
                showAccountsDeniedDialog();
            }

        } else {
            // Permission is granted. Proceed with login.
            startLogin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        switch(requestCode) {

            // Accounts.
            case REQUEST_PERMISSION_ACCOUNT:
                // Request codes other than REQUEST_PERMISSION_ACCOUNT are ignored.
                if (accountsPermission.isPermissionGranted(grantResults)) {
                    startLogin();
                } else {
                    // Any denial marks the permission as permanently denied, so the next check
                    // goes straight to the denied dialog.
                    accountsPermission.setDeniedPermanently(true);

                    // Show the denied dialog when the activity resumes.
                    if (accountsPermission.isPermanentlyDenied()) {
                        showDeniedOnResume = true;

                    // Continue with login without accounts feature.
                    } else {
                        // Hidden now; the login fragment is shown in onResumeFragments.
                        setProgressVisible(false);
                        showLoginOnResume = true;
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Attempts to load the accounts for passing back to the AuthCallback.
     */
    @RequiresPermission
    private void startLogin() {
        // At most one load per loginTask. The field is cleared only in onPause.
        if (loginTask == null) {
            loginTask = LoginHelper.getAvailableAccounts(authCallback);
        }
    }

    /**
     * Creates and shows the accounts denied dialog.
     */
    private void showAccountsDeniedDialog() {

        // Show dialog.
        accountsDeniedDialog = accountsPermission.showSettingsDialog(
                getString(R.string.accounts_denied_dialog_title),
                getString(R.string.accounts_denied_dialog_message));
    }

    @Override
    public void onPositiveButtonClicked(DialogFragment dialogFragment) {
        // Only the two known tags act on confirm; every confirmed dialog is dismissed either way.
        String dialogTag = dialogFragment.getTag();
        if (ACCOUNTS_RATIONALE_DIALOG.equals(dialogTag)) {
            accountsPermission.requestPermission(
                    REQUEST_PERMISSION_ACCOUNT);
        } else if (APP_SETTINGS_DIALOG.equals(dialogTag)) {
            // Opening app settings also ends this screen with the back result.
            accountsPermission.openAppSettings();
            setResult(RESULT_BACK_BUTTON_PRESSED);
            finish();
        }
        dialogFragment.dismiss();
    }

    @Override
    public void onNegativeButtonClicked(DialogFragment dialogFragment) {
        // Declining any dialog falls back to the manual login fragment.
        setProgressVisible(false);
        showLoginFragment(null, null);
        dialogFragment.dismiss();
    }

    @Override
    public void onCancelled(DialogFragment dialogFragment) {
        String dialogTag = dialogFragment.getTag();
        // Dismissing one of these two dialogs closes the screen; dismissing other dialogs does
        // not.
        if (ACCOUNTS_RATIONALE_DIALOG.equals(dialogTag)
                || APP_SETTINGS_DIALOG.equals(dialogTag)) {
            finish();
        }
    }

    /**
     * Used when the user presses the back button.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_BACK_BUTTON_PRESSED);
        super.onBackPressed();
    }

    /**
     * Loads the accounts after they have been loaded in the background.
     * @param accountInfoList List of accounts that can be used to populate the account chooser fragment.
     */
    private void onAccountsLoaded(List<AccountInfo> accountInfoList) {
        setProgressVisible(false);
        accounts = accountInfoList;

        // An empty list means no device account, so the manual login is shown.
        if (accounts.size() > 0) {
            showAccountChooser();
        } else {
            showLoginFragment(null, null);
        }
    }

    /**
     * Handles errors while loading the accounts. Launches the intent of an AuthIntentException,
     * otherwise shows the login fragment.
     * @param e The exception that occurred.
     */
    private void onAccountsLoadFailed(final Exception e) {
        setProgressVisible(false);
        if (e instanceof AuthIntentException) {
            // Launches the intent the error carries; the activity stays open under it.
            startActivity(((AuthIntentException) e).getIntent());

        } else {
            showLoginFragment(null, null);
        }
    }

    /**
     * Shows the login fragment if it has not been added yet.
     */
    private void showLoginFragment(@Nullable String errorMessage, @Nullable String errorTitle) {

        // Get login fragment.
        loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(
                "loginFragment");

        // Add fragment if it has not been created.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance(errorMessage, errorTitle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, loginFragment, "loginFragment");

            // If we are switching from account chooser fragment, add back stack. Otherwise,
            // back should exit the activity.
            if (accountChooserFragment != null && accountChooserFragment.isVisible()) {
                // Added to the back stack only when replacing a visible chooser, so back returns
                // to the chooser; otherwise back exits the activity.
                transaction.addToBackStack(null);
            }

            transaction.commit();

        }
    }

    /**
     * Adds the account chooser fragment to the login screen.
     */
    private void showAccountChooser() {

        // Get the current fragment.
        accountChooserFragment = (AccountChooserFragment) getSupportFragmentManager()
                .findFragmentByTag("accountChooserFragment");

        // Add fragment if it has not been created
        if (accountChooserFragment == null) {

            // Check what the last login is. If it is empty, go to login flow.
            AccountInfo accountInfo = accounts.get(0);
            String lastUserId = accountInfo.getUserId();
            if (TextUtils.isEmpty(lastUserId)) {
                showLoginFragment(null, null);
                return;
            }

            // Get lasy name and first name.
            String accountLastName = accountInfo.getValue(
                    AccountConfig.KEY_LAST_NAME, lastUserId);
            String accountFirstName = accountInfo.getValue(
                    AccountConfig.KEY_FIRST_NAME, lastUserId);

            // Get full name with the user id.
            String fullName;
            // A name equal to the user id is taken as no name. For example, if the first name
            // comes back equal to the user id, the chooser shows only the user id.
            if (!accountLastName.equals(lastUserId) && !accountFirstName.equals(lastUserId)) {
                fullName = getString(R.string.members_full_name, accountLastName, accountFirstName);
            } else {

                // If we cannot get the full name, just use the user id.
                fullName = lastUserId;
            }

            // Create fragment with full name and user id.
            accountChooserFragment = AccountChooserFragment.newInstance(fullName, lastUserId);

            FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
            transaction2.replace(R.id.fragment_container,
                    accountChooserFragment, "accountChooserFragment");

            // Not added to the back stack, so back from the chooser leaves the activity.
            transaction2.commit();

        }
    }

    @Override
    public void onAuthSuccess() {
        finishWithResult();
    }

    @Override
    public void onAuthError(Exception e) {

    }

    @Override
    public void launchAuthIntent(final Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onAccountChosen() {
        // Same finish as onAuthSuccess of the login fragment.
        finishWithResult();
    }

    @Override
    public void onLoginError(String errorMessage, String title) {
        // Only the message is passed on; title, here the user id from the chooser, is not used.
        showSsoErrorDialog(errorMessage);
    }

    @Override
    public void startAuthIntent(final Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onChangeUser() {
        showLoginFragment(null, null);
    }

    @Override
    public void openWebPage(final Intent intent) {
        startActivity(intent);
    }

    /**
     * Tracks the login and finishes with a success result.
     */
    private void finishWithResult() {

        //track adjust
        AdjustTrackerParam.Builder trackBuilder;
        if (fromHome){
            // The event type tells logins opened from the home page apart from all others.
            trackBuilder = new AdjustTrackerParam.Builder().setEventType(AdjustTrackEventType.LOGIN_HOME);
        }else{
            trackBuilder = new AdjustTrackerParam.Builder().setEventType(AdjustTrackEventType.LOGIN_OTHER);
        }
        adjustTracker.track(trackBuilder.build());

        Intent intent = new Intent();
        // Copies every extra of the starting intent into the result, so data given through
        // createIntentWithExtras comes back to the caller.
        intent.putExtras(getIntent());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * @return The app effect point that is associated with this activity.
     */
    @Override
    public AppEffectPointEnum getAppEffectPoint() {
        // Anything other than a visible LoginFragment, including no visible fragment, counts as
        // the chooser.
        return (findVisibleFragment() instanceof LoginFragment)
                ? AppEffectPointEnum.LOGIN_STANDARD
                : AppEffectPointEnum.LOGIN_CHOOSER_SSO;
    }

    /**
     * Returws the current fragment that is on the login screen.
     * @return The visible fragment, or null if not found.
     */
    private Fragment findVisibleFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Both the list and its entries are checked for null; the first visible fragment is
        // returned.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }

        return null;
    }
    /**
     * Creates an ichiba dialog that informs the user that an SSO error has occured.
     */
    private void showSsoErrorDialog(final String errorMessage) {
        IchibaDialog ichibaDialog = new IchibaDialog.Builder(this)
                .setTitle(getString(R.string.sso_login_error_title))
                .setMessage(getString(R.string.sso_login_error_message))
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    /**
                     * Tracks the back button release.
                     * @param dialog the dialog
                     * @param keyCode The keycode
                     * @param event The keyevent
                     * @return always false, so the event is not consumed.
                     */
                    @Override
                    public boolean onKey(final DialogInterface dialog, final int keyCode,
                                         final KeyEvent event) {

                        // Tracked only on key release, so one back press logs once. Returning
                        // false leaves the back handling to the dialog.
                        if ((keyCode == KeyEvent.KEYCODE_BACK)
                                && (event.getAction() == KeyEvent.ACTION_UP)) {
                            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.SSO_AUTHENTICATION_ERROR,
                                    AppEffectClickPointEnum.HARDWARE_BACK_BUTTON);
                            setProgressVisible(false);
                        }
                        return false;
                    }
                })
                .addButton(getString(R.string.user_login), new DialogInterface.OnClickListener() {
                    /**
                     * Dismiss dialog event on positive button press
                     * @param dialog the dialog
                     * @param which the button number
                     */
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.SSO_AUTHENTICATION_ERROR,
                                AppEffectClickPointEnum.CONFIRMATION_DIALOG_OK
                        );
                        dialog.dismiss();
                        // The error text goes to the login fragment, not to this dialog, whose
                        // message is a fixed string.
                        showLoginFragment(errorMessage, null);
                    }
                }, DialogButtonType.POSITIVE
                ).setMaxWidth((int) getResources().getDimension(R.dimen.dialog_max_width))
                .create();

        // Only the button or the back key close the dialog.
        ichibaDialog.setCanceledOnTouchOutside(false);
        ichibaDialog.show();
    }
}
