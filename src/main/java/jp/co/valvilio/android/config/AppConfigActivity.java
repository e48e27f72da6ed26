/*
 * Settings screen. onCreate sets the layout, binds its rows, shows the debug rows when allowed and
 * restores a rotation flag. onStart uses that flag to send page-view tracking only when the screen
 * was not rebuilt after a rotation. Row clicks open other screens or show a dialog. The one open
 * dialog is kept in alertDialog so it can be dismissed before another replaces it and again in
 * onStop.
 */
package jp.co.valvilio.android.config;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.ListItemActionView;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.help.RakutenHelpActivity;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationSettingsActivity;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * Create setting page.
 */
public class AppConfigActivity extends BaseActivityWithCartBadge {

    @Inject
    SearchHistoryManager searchHistoryManager;

    @Inject
    Environment environment;

    @Inject
    RatTracker ratTracker;

    @InjectView(R.id.webview_tester_item)
    ListItemActionView mWebviewTesterItem;

    @InjectView(R.id.mock_settings_item)
    ListItemActionView mMockSettingsItem;

    @InjectView(R.id.help_item)
    ListItemActionView mHelpItem;

    AlertDialog alertDialog = null;

    private boolean screenRotated = false;
    /**
     * Stays -1 until onCreate records the current orientation.
     */
    private int savedOrientation = -1;

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // True when the orientation now differs from the one recorded in onCreate. For example, 1
        // recorded and 2 now gives true, and the flag is saved for the recreated screen.
        screenRotated = savedOrientation != getResources().getConfiguration().orientation;
        outState.putBoolean("screen_rotation", screenRotated);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a fresh launch the flag is false, so the page view and measurement are sent; after a
        // restore with the flag true, both are skipped.
        if (!screenRotated) {
            PageViewTrackerParam params = new PageViewTrackerParam.Builder()
                    .setAccountId(1L)
                    .setPageName("setting_config")
                    .setSiteSection("setting")
                    .build();
            ratTracker.track(params);
            // SiteCatalyst log
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CONFIG);
        }
    }

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_config_activity);
        // Must follow setContentView because the views are found in the inflated layout.
        // showDebugItems comes after it because it uses the bound fields.
        ButterKnife.inject(this);
        showDebugItems();

        // Null on a fresh start, so screenRotated keeps its false default.
        if (savedInstanceState != null) {
            screenRotated = savedInstanceState.getBoolean("screen_rotation", false);
        }
        // Recorded here so onSaveInstanceState has an orientation to compare against.
        savedOrientation = getResources().getConfiguration().orientation;
    }

    private void showDebugItems() {
        // Only a debug build on a non-production environment shows the two test rows; otherwise
        // they keep the layout's own visibility.
        if (Config.DEBUG && !environment.isProduction()) {
            mWebviewTesterItem.setVisibility(View.VISIBLE);
            mMockSettingsItem.setVisibility(View.VISIBLE);
            mHelpItem.setIsSeparatorShowing(true);
        }
    }

    @OnClick(R.id.search_history_item)
    public void showClearSearchHistoryDialog() {
        Resources resources = getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(resources.getString(R.string.conf_searchcache_clear))
                .setPositiveButton(resources.getString(R.string.conf_alert_yes),
                        (dialog, which) -> onClearConfirmed(dialog, which))
                .setNegativeButton(resources.getString(R.string.conf_alert_no),
                        (dialog, which) -> onCancelClicked(dialog, which));
        // Kept so onStop can dismiss it. A dialog still showing from an earlier click is dismissed
        // first.
        dismissAlertDialog();
        alertDialog = builder.create();
        alertDialog.show();
    }

    final void onClearConfirmed(DialogInterface dialog, int which) {
        clearSearchHistory();
    }

    static void onCancelClicked(DialogInterface dialog, int which) {
        // Closes the dialog without clearing anything.
        dialog.cancel();
    }

    @OnClick(R.id.notification_item)
    public void openNotificationSettings() {
        AppMeasurementWrapper.create()
                .trackParams(AppEffectPointEnum.CONFIG_NOTICE);
        startActivity(NotificationSettingsActivity.createIntent(this));
    }

    @OnClick(R.id.help_item)
    public void openHelp() {
        // No extra values are sent with the click point, so the array is empty.
        AppMeasurementWrapper.trackClickPoint(AppEffectClickPointEnum.HOME_HELP, new String[0]);
        Intent intent = new Intent(this, RakutenHelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.webview_tester_item)
    public void openWebViewTester() {
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(input);
        builder.setTitle(getResources().getString(R.string.conf_webviewconfirm_dialog_title));
        builder.setPositiveButton(android.R.string.ok,
                (dialog, which) -> openUrl(input, dialog, which));
        dismissAlertDialog();
        alertDialog = builder.create();
        alertDialog.show();
    }

    private void openUrl(final EditText input, DialogInterface dialog, int which) {
        String url = input.getText().toString();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        // The typed URL goes to the web view screen under the "CalledURL" extra.
        intent.putExtra("CalledURL", url);
        startActivity(intent);
        dialog.dismiss();
    }

    @OnClick(R.id.mock_settings_item)
    public void openMockSettings() {
        startActivity(new Intent(this, MockActivity.class));
    }

    private void clearSearchHistory() {
        // History is removed first; the measurement call is made only after deleteAll returns.
        searchHistoryManager.deleteAll();

        // SiteCatalyst log
        AppMeasurementWrapper.create().trackParams(
                AppEffectPointEnum.CONFIG_SEARCH_HISTORY_DELETE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A dialog left open is dismissed when the screen stops, so it does not outlive the
        // visible screen.
        dismissAlertDialog();
    }

    private void dismissAlertDialog() {
        // alertDialog is null before the first dialog, and isShowing skips dialogs the user has
        // already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
