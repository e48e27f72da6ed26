/*
 * Runs the login screen: it inflates the layout, binds its views, wires listeners, and starts a
 * login through LoginHelper when the login button is pressed. Results come back through the
 * AuthCallback methods, which end the loading state and forward success, an error or an auth
 * intent to the hosting activity, which must implement LoginFragmentAuthCallback. setLoading locks
 * and unlocks the inputs around a login, and the text watcher keeps the login button enabled only
 * while both fields hold text. The help, register and forgot-password buttons open fixed addresses
 * in WebViewActivity through the activity. Each button press, field focus and Enter key release is
 * recorded as a click point.
 */
package jp.co.valvilio.android.account;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Login screen.
 */
public class LoginFragment extends BaseFragment implements LoginHelper.AuthCallback {

    /**
     * Both arguments may be null. setUpViews shows errorMessage in the warning banner, and
     * prefills userId only when errorMessage is non-empty. For example, ("Session expired", "abc")
     * shows the banner and fills the username with abc, while (null, "abc") ignores the user id.
     */
    public static LoginFragment newInstance(@Nullable String errorMessage, @Nullable String userId) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("errorMessage", errorMessage);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the last login task so a repeated press does not start a second one, and so onStop can
     * cancel it.
     */
    private AsyncTask loginTask;

    @InjectView(R.id.relogin_warning)
    TextView mReloginMessage;

    @InjectView(R.id.username_input)
    EditText mUsernameField;

    @InjectView(R.id.password_input)
    EditText mPasswordField;

    // The view containing the show password button.
    @InjectView(R.id.show_password_container)
    View mShowPasswordButton;

    // The checkbox for showing the password.
    @InjectView(R.id.show_password_checkbox)
    CheckBox mShowPasswordCheckBox;

    @InjectView(R.id.login_button)
    Button mLoginButton;

    @InjectView(R.id.help_button)
    Button mHelpButton;

    @InjectView(R.id.register_button)
    View mRegisterButton;

    /**
     * Callback interface for authorization results.
     */
    public interface LoginFragmentAuthCallback {
        /**
         * On Auth Error.
         *
         * @param e Exception e
         */
        void onAuthError(Exception e);

        /**
         * On Auth Success.
         */
        void onAuthSuccess();

        /**
         * Launch auth intent
         *
         * @param i Intent i
         */
        void launchAuthIntent(Intent i);

        /**
         * Open web page.
         *
         * @param intent Intent intent
         */
        void openWebPage(Intent intent);
    }

    // Listen on the activity for authorization results.
    LoginFragmentAuthCallback authCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Ensure this activity is able to receive auth callbacks.
        try {
            // Fails at attach time with the activity named in the message, since every later
            // result and page request goes through authCallback.
            authCallback = (LoginFragmentAuthCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement LoginFragmentAuthCallback");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.initial_login, container, false);
        // Injection must come before setUpViews, which dereferences the bound fields.
        ButterKnife.inject(this, v);
        setUpViews();
        return v;
    }

    private void setUpViews() {
        // Any change to the checkbox masks or unmasks the password: a direct tap,
        // onShowPasswordClicked, or the setChecked(false) calls made around a login.
        mShowPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPasswordVisible(isChecked);
            }
        });

        // Both fields share one watcher, one focus listener and one key listener; the focus
        // listener tells them apart by view id.
        mUsernameField.addTextChangedListener(textWatcher);
        mUsernameField.setOnFocusChangeListener(focusListener);
        mUsernameField.setOnKeyListener(keyListener);
        mPasswordField.addTextChangedListener(textWatcher);
        mPasswordField.setOnFocusChangeListener(focusListener);
        mPasswordField.setOnKeyListener(keyListener);

        // Both flags are false here, so the login button starts disabled. afterTextChanged and
        // setLoading later recompute it from isInputValid.
        mLoginButton.setEnabled(usernameFilled && passwordFilled);
        // Applies the checkbox's current state, so the field starts masked unless the box is
        // checked.
        setPasswordVisible(mShowPasswordCheckBox.isChecked());

        String errorMessage = getArguments().getString("errorMessage");
        if (!TextUtils.isEmpty(errorMessage)) {
            mReloginMessage.setText(errorMessage);
            mReloginMessage.setVisibility(View.VISIBLE);
            String userId = getArguments().getString("userId");

            if (!TextUtils.isEmpty(userId)) {
                mUsernameField.setText(userId);
            }
            // Recomputes the login button after the user id is prefilled; with a prefilled id and
            // an empty password it stays disabled.
            setLoading(false);
        }

        // Focus is requested on the username field only on API level 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {
            mUsernameField.requestFocus();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen unlocks the inputs and cancels any login in progress, allowing
        // interruption. Clearing the field lets the next press start a fresh task.
        setLoading(false);
        if (loginTask != null) {
            loginTask.cancel(true);
            loginTask = null;
        }
    }

    @OnClick(R.id.show_password_container)
    public void onShowPasswordClicked() {
        // Toggles the checkbox instead of the field, so the checkbox listener does the masking.
        boolean isChecked = mShowPasswordCheckBox.isChecked();
        mShowPasswordCheckBox.setChecked(!isChecked);
        trackClick(AppEffectClickPointEnum.LOGIN_STD_SHOW_PASSWORD);
    }

    @OnClick(R.id.register_button)
    public void onRegisterClicked() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL", "https://id.example/rms/nid/registfwd?" +
                "service_id=s240&" +
                "scid=wi_ich_androidapp_register");
        authCallback.openWebPage(intent);
        trackClick(AppEffectClickPointEnum.LOGIN_STD_REGISTER_NEW_USER);
    }

    @OnClick(R.id.help_button)
    public void onHelpClicked() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL", "https://faq.example/app/answers/detail/a_id/16336");
        authCallback.openWebPage(intent);
        trackClick(AppEffectClickPointEnum.LOGIN_STD_HELP);
    }

    @OnClick(R.id.forgot_password_button)
    public void onForgotPasswordClicked() {
        // Go to forgot-password site.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL",
                "https://rd.example/s/?R2=https%3A%2F%2Fmember.example%2Frms%2Fnid%2Fupkfwd%3Fichiappcd%3Dichi_androidapp&D2=1.10025.109690.0.27186900&C3=3976cd0c269284383a3fa46e6526878a95418851");
        authCallback.openWebPage(intent);
        trackClick(AppEffectClickPointEnum.LOGIN_STD_FORGOT_PASSWORD);
    }

    @OnClick(R.id.login_button)
    public void onLoginClicked() {
        // The username is sent as typed, while the password first passes through
        // StringUtils.replaceFullWidthAt.
        String username = mUsernameField.getText().toString();
        String password = StringUtils.replaceFullWidthAt(mPasswordField.getText().toString());

        // Unchecking masks the password again, through the checkbox listener, before the inputs
        // are locked.
        mShowPasswordCheckBox.setChecked(false);

        setLoading(true);
        // A new task starts only when none exists or the last one has FINISHED. For example, a
        // second press while the first login is RUNNING leaves loginTask unchanged, though the
        // loading state and the tracking below still run.
        if (loginTask == null || (loginTask.getStatus() != AsyncTask.Status.RUNNING
                && loginTask.getStatus() != AsyncTask.Status.PENDING)) {
            loginTask = LoginHelper.login(username, password, this);
        }
        // Hides any earlier error while the new attempt runs.
        mReloginMessage.setVisibility(View.GONE);
        trackClick(AppEffectClickPointEnum.LOGIN_STD_LOGIN);
    }

    @Override
    public void onAuthSuccess(Object result) {
        // Unlocks the inputs before the activity is told of success.
        setLoading(false);
        authCallback.onAuthSuccess();
    }

    @Override
    public void onAuthError(Exception e) {
        setLoading(false);
        // An AuthIntentException carries an intent that the activity launches, and no message is
        // shown. Any other error is reported to the activity and its localized text is shown in
        // the warning banner.
        if (e instanceof AuthIntentException) {
            authCallback.launchAuthIntent(((AuthIntentException) e).getIntent());
        } else {
            authCallback.onAuthError(e);
            mReloginMessage.setText(LoginHelper.toLocalizedMessage(getActivity(), e));
            mReloginMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides the base behaviour, this disables every input and button while a login runs. Leaving
     * loading enables the login button only when both fields are non-empty.
     */
    @Override
    protected void setLoading(boolean isLoading) {
        super.setLoading(isLoading);

        if (isLoading) {
            // Masks the password whenever loading starts, by unchecking the box.
            mShowPasswordCheckBox.setChecked(false);
        }

        mLoginButton.setText(isLoading ? R.string.authenticating : R.string.login);
        // For example, after a failed login with both fields filled, setLoading(false) re-enables
        // the button; with an empty password it stays disabled.
        mLoginButton.setEnabled(!isLoading && isInputValid());
        mUsernameField.setEnabled(!isLoading);
        // Turning off focusable-in-touch-mode along with enabled keeps a touch from focusing a
        // locked field.
        mUsernameField.setFocusableInTouchMode(!isLoading);
        mPasswordField.setEnabled(!isLoading);
        mPasswordField.setFocusableInTouchMode(!isLoading);
        mShowPasswordButton.setEnabled(!isLoading);
        mRegisterButton.setEnabled(!isLoading);
        mHelpButton.setEnabled(!isLoading);
    }

    private void setPasswordVisible(boolean visible) {
        // A null transformation shows the text plainly; masking installs a new
        // PasswordTransformationMethod each time.
        mPasswordField.setTransformationMethod(visible ? null : new PasswordTransformationMethod());
        // Puts the cursor after the last character once the display mode changes.
        mPasswordField.setSelection(mPasswordField.getText().length());
    }

    boolean usernameFilled = false;

    boolean passwordFilled = false;

    /**
     * Only afterTextChanged acts. Any edit to either field re-evaluates isInputValid, so clearing
     * the password disables login and typing its first character enables it again if the username
     * is filled.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mLoginButton.setEnabled(isInputValid());
        }
    };

    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus is tracked; losing focus, and focus on any other view id, records
            // nothing.
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.username_input:
                        trackClick(AppEffectClickPointEnum.LOGIN_STD_USERNAME);
                        break;
                    case R.id.password_input:
                        trackClick(AppEffectClickPointEnum.LOGIN_STD_PASSWORD);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Counts only the Enter key's release, so one press is recorded once rather than for
            // both down and up.
            if (keyCode == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_UP) {
                trackClick(AppEffectClickPointEnum.KEYBOARD_GO);
            }
            // Returning false leaves the key event to the field's normal handling.
            return false;
        }
    };

    /**
     * True only when neither field is empty. Whitespace counts as content, so a username of one
     * space passes.
     */
    private boolean isInputValid() {
        if (!TextUtils.isEmpty(mUsernameField.getText())
                && !TextUtils.isEmpty(mPasswordField.getText())) {
            return true;
        }
        return false;

    }

    private void trackClick(AppEffectClickPointEnum clickPointEnum) {
        // Every click point is recorded under the LOGIN_STANDARD page, through
        // AppMeasurementWrapper.create() called on each use.
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.LOGIN_STANDARD, clickPointEnum);
    }
}
