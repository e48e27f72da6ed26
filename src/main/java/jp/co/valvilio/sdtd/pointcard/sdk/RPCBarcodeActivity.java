/*
 * Hosts the barcode screen. onCreate blocks screenshots, picks a window theme from the stored user
 * rank before super.onCreate, then shows either the introduction overlay over a placeholder
 * fragment or the barcode fragment, and adds the rank fragment. The barcode fragment drives screen
 * brightness through the listener callbacks. A shared Handler, recreated in onStart and cleared in
 * onStop, times the return to normal brightness and delays the snackbar on older platform levels.
 * The snackbar needs the intro overlay to have been finished once, and stops appearing after its
 * action is tapped. The options menu opens campaigns, help, shops or the payment deep link.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.network.RPCConnectivityManager;

/**
 * A screen for showing a barcode and the user's current rank.
 */
public class RPCBarcodeActivity extends AppCompatActivity
        implements RPCBarcodeFragment.OnBarcodeFragmentListener, OverlayModalLayout.OnStatusListener {

    /**
     * Milliseconds: 20 * 1000 = 20,000 ms, the time full brightness holds before
     * BRIGHTNESS_TIMEOUT_TIMER resets it.
     */
    private static final long BRIGHTNESS_TIMEOUT = 20 * 1000L;
    /**
     * Milliseconds the snackbar waits before showing on platform level 19 and below.
     */
    private static final long CASH_SNACKBAR_DELAY_TIME = 500L;

    /**
     * TAG_BARCODE lets showBarcode skip adding a second barcode fragment after recreation.
     */
    private static final String TAG_BARCODE = "barcode";
    /**
     * Lets onShowDialog find and dismiss an earlier dialog before showing a new one.
     */
    private static final String TAG_DIALOG = "barcode_dialog";
    private static final String TAG_RANK = "rank";

    /**
     * Bundle key for the access token written in onSaveInstanceState and put back into RPCManager
     * in onCreate.
     */
    private static final String STATE_ACCESS_TOKEN = "access_token";

    /**
     * True while the window overrides brightness to full; onBarcodeViewClicked flips it.
     */
    private boolean mMaxBrightness;

    /**
     * Shared by the brightness timer and the delayed snackbar post; it is null between onStop and
     * onStart, so setMaxBrightness and the delayed snackbar post nothing then.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the intro overlay while it is on screen; cleared in onModalFinished.
     */
    private OverlayModalLayout mOverlayModalLayout;
    private RPCConnectivityManager mConnectivityManager;

    /**
     * Last snackbar made, kept so a visible one is not stacked again and so onPause can dismiss
     * it.
     */
    private RPCCustomSnackbar mRakutenCashSnackbar;

    /**
     * Returns concrete theme for each member rank.
     *
     * @return A theme ID
     */
    @StyleRes
    private int getRankThemeResId() {
        // Ranks 2 to 5 map to their own styles; any other value, such as an unset 0, falls to the
        // default theme. For example, rank 3 gives the Gold style.
        switch (RPCPreferenceUtils.getUserRank(this)) {
            case 5:
                return R.style.RPCSDKTheme_Barcode_Diamond;

            case 4:
                return R.style.RPCSDKTheme_Barcode_Platinum;

            case 3:
                return R.style.RPCSDKTheme_Barcode_Gold;

            case 2:
                return R.style.RPCSDKTheme_Barcode_Silver;

            default:
                return R.style.RPCSDKTheme_Barcode;
        }
    }

    /**
     * Builds a VIEW intent for the deep-link scheme, pinned to RPAY_PACKAGE, with this app's
     * package name as the referrer query parameter. NEW_TASK plus CLEAR_TASK starts the target in
     * a fresh task.
     */
    private Intent newRPayIntent() {
        Intent result = new Intent(Intent.ACTION_VIEW);
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        result.setPackage(RPCConstants.RPAY_PACKAGE);

        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder
                .scheme(RPCConstants.RPAY_DEEP_LINK_SCHEME)
                .appendQueryParameter(RPCConstants.RPAY_DEEP_LINK_REFERRER, getPackageName());
        result.setData(uriBuilder.build());

        // Check the availability of R-Pay.
        List<ResolveInfo> activities = getPackageManager()
                .queryIntentActivities(result, PackageManager.MATCH_DEFAULT_ONLY);
        // When nothing in that package resolves the deep link, the intent is replaced by a plain
        // VIEW of RPAY_SERVICE_PAGE with no package set. onOptionsItemSelected still catches a
        // missing handler.
        if (activities.isEmpty()) {
            // R-Pay is not available, show service page.
            result = new Intent(Intent.ACTION_VIEW, Uri.parse(RPCConstants.RPAY_SERVICE_PAGE));
        }

        return result;
    }

    /**
     * Each call first cancels any pending timeout. A call with true therefore restarts the full
     * 20-second window, and a call with false leaves no timer behind.
     */
    private void setMaxBrightness(boolean maxBrightness) {
        mMaxBrightness = maxBrightness;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = maxBrightness
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(attributes);

        // Remain on full brightness for 20 secs (if enabled).
        if (mHandler != null) {
            mHandler.removeCallbacks(BRIGHTNESS_TIMEOUT_TIMER);
            if (maxBrightness) {
                mHandler.postDelayed(BRIGHTNESS_TIMEOUT_TIMER, BRIGHTNESS_TIMEOUT);
            }
        }
    }

    /**
     * The barcode fragment is added only when none is tagged yet, so one restored after recreation
     * is kept rather than replaced.
     */
    private void showBarcode() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(TAG_BARCODE) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frag_barcode, new RPCBarcodeFragment(), TAG_BARCODE);
            ft.commit();
        }

        showRakutenCashSnackBar();
    }

    /**
     * Fills the barcode slot with RPCSDKZeroBarcodeFragment and lays the overlay over the whole
     * content view. onModalFinished swaps in the real barcode once the overlay reports it is done.
     */
    private void showIntroductionOverlay() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frag_barcode, new RPCSDKZeroBarcodeFragment());
        ft.commit();

        mOverlayModalLayout = new OverlayModalLayout(this, null);
        mOverlayModalLayout.setOnStatusListener(this);
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        root.addView(mOverlayModalLayout);
    }

    private void showRakutenCashSnackBar() {
        // On KITKAT (level 19) and below, the snackbar is shown after CASH_SNACKBAR_DELAY_TIME
        // through the handler instead of at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            showRakutenCashSnackBarAPI19Earlier();
        } else {
            showRakutenCashSnackBarImpl();
        }
    }

    private void showRakutenCashSnackBarAPI19Earlier() {
        // With a null handler (after onStop) nothing is posted and this attempt is dropped;
        // onResume tries again.
        if (mHandler != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    RPCBarcodeActivity.this.showRakutenCashSnackBarImpl();
                }
            };

            mHandler.postDelayed(runnable, CASH_SNACKBAR_DELAY_TIME);
        }
    }

    private void showRakutenCashSnackBarImpl() {
        // Shows only while the preference still allows it and after the intro overlay has been
        // finished, so it never appears over the overlay.
        if (!RPCPreferenceUtils.shouldShowRakutenCashSnackBar(this)
                || !RPCPreferenceUtils.overlayShown(this)) {
            return;
        }

        // Both showBarcode and onResume call in, so this check prevents a second snackbar from
        // stacking on a visible one.
        if (mRakutenCashSnackbar != null && mRakutenCashSnackbar.isShown()) {
            return;
        }

        // Indefinite length, so it stays until its action or onPause dismisses it.
        mRakutenCashSnackbar = RPCCustomSnackbar.make((ViewGroup) findViewById(R.id.rank_with_theme_snackbar),
                BaseTransientBottomBar.LENGTH_INDEFINITE);

        mRakutenCashSnackbar.setText(Html.fromHtml(getString(R.string.rpcsdk_rakuten_cash_snackbar_message)));

        mRakutenCashSnackbar.setAction(getString(R.string.rpcsdk_rakuten_cash_snackbar_action), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the action turns the preference off, so later calls return early and the
                // snackbar does not come back.
                RPCPreferenceUtils.setShowRakutenCashSnackBar(RPCBarcodeActivity.this, false);
                mRakutenCashSnackbar.dismiss();
            }
        });

        View view = mRakutenCashSnackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(RPCBarcodeActivity.this, R.color.rpcsdk_snackbar_background));
        view.setRotation(180f);
        view.setPadding(0, 0, 0, 0);

        mRakutenCashSnackbar.show();
    }

    /**
     * Resets the brightness to the default once the timeout has passed.
     */
    private final Runnable BRIGHTNESS_TIMEOUT_TIMER = new Runnable() {
        // Runs BRIGHTNESS_TIMEOUT after the last call to setMaxBrightness(true).
        @Override
        public void run() {
            setMaxBrightness(false);
        }
    };

    @Override
    public void onBarcodeRefreshed() {
        // Each refreshed barcode raises brightness to full and restarts the timeout.
        setMaxBrightness(true);
    }

    @Override
    public void onBarcodeViewClicked() {
        // Tapping flips the state; turning it off also cancels the pending timeout.
        setMaxBrightness(!mMaxBrightness);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Disable screenshots and screen recording.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with the rank's style.
        setTheme(getRankThemeResId());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rpcsdk_activity_mycard);

        // UI
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Show an overlay on top with introductory screens.
        if (!RPCPreferenceUtils.overlayShown(this)) {
            showIntroductionOverlay();
        } else {
            showBarcode();
        }

        // Show rank information.
        if (savedInstanceState != null) {
            // On recreation the fragment manager restores the rank fragment itself, so only the
            // token is put back into RPCManager.
            String token = savedInstanceState.getString(STATE_ACCESS_TOKEN);
            RPCManager.INSTANCE.setToken(token);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frag_rank_container, new RankFragment(), TAG_RANK).commitAllowingStateLoss();
        }

        // RPCInitActivity passes this result code on in its REQUEST_SHOW_BARCODE case.
        setResult(RESULT_OK);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // The menu with the payment item is inflated only when RPCManager enables that option.
        if (RPCManager.INSTANCE.isRPayOptionEnabled()) {
            inflater.inflate(R.menu.rpcsdk_menu, menu);

            // Trigger action on Rakuten Pay button is clicked (including the text).
            View actionPay = menu.findItem(R.id.action_pay).getActionView();
            // The item uses its own action view, which does not route clicks to
            // onOptionsItemSelected by itself. The click is therefore forwarded through
            // performIdentifierAction.
            actionPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int actionId = R.id.action_pay;
                    menu.performIdentifierAction(actionId, 0);
                }
            });
        } else {
            inflater.inflate(R.menu.rpcsdk_menu_no_rpay, menu);
        }

        return true;
    }

    @Override
    public void onModalFinished() {
        // The end of the introductory screen.
        RPCPreferenceUtils.setOverlayShown(this, true);
        // Cleared because the overlay has finished; it was created only in
        // showIntroductionOverlay.
        mOverlayModalLayout = null;
        showBarcode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_campaigns) {
            startActivity(new Intent(RPCBarcodeActivity.this, RPCServiceCampaignActivity.class));
        } else if (id == R.id.action_help) {
            startActivity(new Intent(this, UserGuideActivity.class));
        } else if (id == R.id.action_shops) {
            Uri url = Uri.parse(RPCConstants.SHOP_LIST_URL);
            Intent intent = RPCManager.INSTANCE.getUrlHandlerIntent(this, url);
            // The URL handler intent carries a title extra for the shop list screen.
            intent.putExtra("rpcsdk.intent.extra.TITLE", getString(R.string.rpcsdk_shop_text));
            startActivity(intent);
        } else if (id == R.id.action_pay) {
            try {
                // newRPayIntent may fall back to an intent with no package; the catch keeps a
                // missing handler from crashing the screen.
                startActivity(newRPayIntent());
            } catch (ActivityNotFoundException e) {
                // No activity can handle the intent; ignore to avoid a crash.
            }
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mRakutenCashSnackbar != null) {
            // The dismissed snackbar is no longer shown, so onResume can show a fresh one.
            mRakutenCashSnackbar.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        showRakutenCashSnackBar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity can restore RPCManager's token in onCreate.
        outState.putString(STATE_ACCESS_TOKEN, RPCManager.INSTANCE.getToken());
    }

    @Override
    public void onShowDialog(DialogFragment dialog) {
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment previousDialog = (DialogFragment) fm.findFragmentByTag(TAG_DIALOG);

        // Prevent multiple dialog instances to be created... just in case.
        if (previousDialog != null) {
            // The old dialog is dismissed first so only one stays under TAG_DIALOG.
            previousDialog.dismiss();
        }

        dialog.show(fm, TAG_DIALOG);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mHandler == null) {
            mHandler = new Handler();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancel all pending UI messages.
        if (mHandler != null) {
            // A null token removes every pending post, covering both the brightness timer and the
            // delayed snackbar.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onUnauthorized() {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reset brightness if the window is defocused.
        if (!hasFocus) {
            // Also cancels any pending brightness timeout.
            setMaxBrightness(false);
        }
    }
}
