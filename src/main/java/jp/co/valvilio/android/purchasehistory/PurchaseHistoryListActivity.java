/*
 * Hosts the purchase-history list fragment and keeps it behind login. The fragment is added once
 * under the "purchaseHistory" tag. Whenever the user is found logged out (on start, on a
 * login-state change, or when the fragment asks), the login screen is started for a result. A
 * successful login resets the fragment's search, and the RESULT_CODE_ENTRY result closes this
 * screen.
 */
package jp.co.valvilio.android.purchasehistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryParam;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Shows the purchase history.
 */
public class PurchaseHistoryListActivity extends BaseActivityWithCartBadge implements
        PurchaseHistoryListFragment.PurchaseHistoryListAuthCallback {

    /**
     * Ties the login launch to its result check in onActivityResult.
     */
    private static final int REQ_CODE_LOGIN = 301;
    /**
     * The login result code that handleLoginAborted reacts to.
     */
    private static final int RESULT_CODE_ENTRY = 500;

    @Inject
    LoginService loginService;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // Base-class injection runs first; then the graph fills loginService, which onStart reads.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragmentholder);

        // After recreation, the fragment manager restores the tagged fragment, so adding it only
        // when it is missing avoids a second copy in the container.
        if (getSupportFragmentManager().findFragmentByTag("purchaseHistory") ==  null) {
            showPurchaseHistoryFragment();
        }

        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.PURCHASE_HISTORY);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Checked on every start, so a user who returns to this screen while logged out is sent
        // back to login.
        if (!loginService.isLoggedIn()) {
            startLoginActivity();
        }
    }

    /**
     * Callback to start login activity.
     */
    @Override
    public void onAuthRequired() {
        startLoginActivity();
    }

    @Override
    protected void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for REQ_CODE_LOGIN are handled. Any other result code, such as a plain
        // cancel, leaves the screen as it is.
        if (requestCode == REQ_CODE_LOGIN) {
            if (resultCode == RESULT_CODE_ENTRY) {
                handleLoginAborted();
            } else if (resultCode == Activity.RESULT_OK) {
                final PurchaseHistoryListFragment purchaseHistoryFragment
                        = (PurchaseHistoryListFragment) getSupportFragmentManager()
                        .findFragmentByTag("purchaseHistory");
                // If the fragment already exists, its search is reset; otherwise the fragment is
                // added now.
                if (purchaseHistoryFragment != null) {
                    purchaseHistoryFragment.resetSearch();
                } else {
                    showPurchaseHistoryFragment();
                }
            }
        }
    }

    @Override
    public void onLoginStateChanged(final boolean isLoggedIn) {
        if (!isLoggedIn) {
            startLoginActivity();
        }
    }

    /**
     * The login screen was left without logging in: the history is shown to members only.
     */
    private void handleLoginAborted() {
        finish();
    }

    private void startLoginActivity() {
        startActivityForResult(LoginActivity.createIntent(this), REQ_CODE_LOGIN);
    }

    private void showPurchaseHistoryFragment() {
        final PurchaseHistoryListFragment purchaseHistoryFragment =
                PurchaseHistoryListFragment.newInstance((PurchaseHistoryParam) null);

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container, purchaseHistoryFragment, "purchaseHistory");
        ft.commit();
    }
}
