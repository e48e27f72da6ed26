package jp.co.valvilio.pointpartner.sms_auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import jp.co.valvilio.pointpartner.sms_auth.view.SmsAuthUserAuditLockedFragment;

/**
 * The SMS authentication screens: phone number, PIN, completion and audit lock, one page each.
 * Started by {@link SmsAuthHelper#createIntent} with the status that asked for authentication;
 * the presenter decides the pages. Completion broadcasts the authentication and finishes with
 * RESULT_OK.
 */
public class SmsAuthActivity extends AppCompatActivity implements ISmsAuthContract.View,
        SmsAuthPhoneNumberInputFragmentListener, SmsAuthPinInputFragmentListener,
        SmsAuthCompletedFragmentListener,
        SmsAuthUserAuditLockedFragment.SmsAuthUserAuditLockedFragmentListener {

    private static final int PAGE_PHONE_NUMBER = 0;
    private static final int PAGE_PIN = 1;
    private static final int PAGE_COMPLETED = 2;
    private static final int PAGE_LOCKED = 3;

    private ViewPager pager;
    private View progress;
    private TextView message;
    private AlertDialog dialog;
    private SmsAuthPhoneNumberInputFragment phoneNumberFragment;
    private SmsAuthPinInputFragment pinFragment;
    private ISmsAuthContract.UserActionsListener presenter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_auth_activity);
        progress = findViewById(R.id.sms_auth_progress);
        message = findViewById(R.id.sms_auth_txt_message);

        phoneNumberFragment = new SmsAuthPhoneNumberInputFragment();
        pinFragment = new SmsAuthPinInputFragment();
        SmsAuthFragmentPagerAdapter adapter = new SmsAuthFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(new Fragment[]{phoneNumberFragment, pinFragment,
                new SmsAuthCompletedFragment(), new SmsAuthUserAuditLockedFragment()});
        adapter.setTitles(getResources().getStringArray(R.array.sms_auth_page_titles));

        pager = findViewById(R.id.sms_auth_pager);
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
        pager.setAdapter(adapter);
        // The presenter moves between the pages; swiping does not.
        pager.setOnTouchListener((v, event) -> true);
        showPage(PAGE_PHONE_NUMBER);

        SmsAuthManager manager = SmsAuthManager.instance;
        presenter = new SmsAuthPresenter(manager.getAuthDao(), this, manager.getTracker());
        if (savedInstanceState == null) {
            presenter.onAuthStatusReceived((SmsAuthDto) getIntent().getSerializableExtra("checkSmsAuthExtra"));
        }
    }

    private void showPage(int page) {
        pager.setCurrentItem(page, false);
        setTitle(pager.getAdapter().getPageTitle(page));
    }

    private void showMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    private void showDialog(AlertDialog.Builder builder) {
        dismissDialog();
        dialog = builder.setPositiveButton(R.string.sms_auth_option_ok, null).show();
    }

    private void openUrl(String url) {
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    // ISmsAuthContract.View

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showCodeInput() {
        showPage(PAGE_PIN);
    }

    @Override
    public void showInputError() {
        showMessage(getString(R.string.sms_auth_error_invalid_phone_number));
    }

    @Override
    public void showCodeSent() {
        showPage(PAGE_PIN);
        showMessage(getString(R.string.sms_auth_code_sent));
    }

    @Override
    public void clearInput() {
        phoneNumberFragment.clearInput();
        pinFragment.clearInput();
    }

    @Override
    public void showCompletedScreen() {
        showPage(PAGE_COMPLETED);
    }

    @Override
    public void showInvalidCode() {
        showMessage(getString(R.string.sms_auth_error_invalid_code));
    }

    @Override
    public void showResendButton() {
        showPage(PAGE_PHONE_NUMBER);
    }

    @Override
    public void showRemainingSeconds(int seconds) {
        showMessage(getString(R.string.sms_auth_remaining_seconds, seconds));
    }

    @Override
    public void showRetryScreen() {
        dismissDialog();
        dialog = new AlertDialog.Builder(this, R.style.SMSAuthTheme_Dialog_Alert)
                .setMessage(R.string.sms_auth_error_api_other_errors)
                .setPositiveButton(R.string.sms_auth_option_retry, (d, which) -> presenter.onRetryRequested())
                .show();
    }

    @Override
    public void showLockedScreen() {
        showPage(PAGE_LOCKED);
    }

    @Override
    public void showLockCountdown(int seconds) {
        showMessage(getString(R.string.sms_auth_locked_seconds, seconds));
    }

    @Override
    public void showMaintenance() {
        showDialog(new AlertDialog.Builder(this, R.style.SMSAuthTheme_Dialog_Alert)
                .setTitle(R.string.sms_auth_error_maintenance_title)
                .setMessage(R.string.sms_auth_error_maintenance_message));
    }

    @Override
    public void showServerError() {
        showDialog(new AlertDialog.Builder(this, R.style.SMSAuthTheme_Dialog_Alert)
                .setMessage(R.string.sms_auth_error_server_down));
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showNetworkError() {
        showDialog(new AlertDialog.Builder(this, R.style.SMSAuthTheme_Dialog_Alert)
                .setMessage(R.string.sms_auth_error_network_down));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        findViewById(R.id.sms_auth_btn_phone_number_send).setEnabled(enabled);
        findViewById(R.id.sms_auth_btn_pin_number_send).setEnabled(enabled);
    }

    @Override
    public void showAttemptsLeft(int attemptsLeft) {
        showMessage(getString(R.string.sms_auth_attempts_left, attemptsLeft));
    }

    @Override
    public void navigateBack() {
        finish();
    }

    // The pages' listeners

    @Override
    public void onPhoneNumberSubmitted(String phoneNumber) {
        presenter.onPhoneNumberEntered(phoneNumber);
    }

    @Override
    public void onPinSubmitted(String pin) {
        presenter.onCodeEntered(pin);
    }

    @Override
    public void onHelpRequested() {
        openUrl(SmsAuthManager.instance.getHelpUrl());
    }

    @Override
    public void onResendRequested() {
        presenter.onResendRequested();
    }

    @Override
    public void onComplete() {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent("rakuten.intent.action.AUTHENTICATION_COMPLETE"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSmsAuthAuditLockedLinkClicked() {
        openUrl(SmsAuthManager.instance.getNoticeUrl());
    }

    @Override
    public void onSmsAuthAuditLockedNeedUpdate() {
        presenter.onRetryRequested();
    }
}
