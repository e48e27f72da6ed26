/*
 * Hosts the browsing-history list and shows it only to logged-in users. After injection fills
 * loginService, onCreate sets the fragment-holder layout and routes through onLoginStateChanged.
 * When logged in, this shows the list fragment; otherwise it starts the login screen with request
 * code 301. The result handler finishes for request 301 with result 500 and shows the list for any
 * other result. showHistoryFragment adds the fragment only when none with its tag exists, so
 * repeated calls do not stack copies.
 */
package jp.co.valvilio.android.browsinghistory;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.sdtd.user.LoginService;

public class BrowsingHistoryListActivity extends BaseActivityWithCartBadge {

    @Inject
    LoginService loginService;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Runs after the parent's injection, so the parent's fields are filled before
        // loginService.
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);
        // Needs loginService to be injected already, since it is read right after super.onCreate.
        onLoginStateChanged(loginService.isLoggedIn());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair ends the screen. Request 301 with any other result, or any other
        // request, shows the list.
        if (301 == requestCode && resultCode == 500) {
            onLoginFailed();
        } else {
            showHistoryFragment();
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            showHistoryFragment();
        } else {
            Intent intent = LoginActivity.createIntent(this);
            startActivityForResult(intent, 301);
        }
    }

    /**
     * The login screen was left without logging in: the history is shown to members only.
     */
    private void onLoginFailed() {
        finish();
    }

    private void showHistoryFragment() {
        BrowsingHistoryListFragment browsingHistoryListFragment
                = (BrowsingHistoryListFragment) getSupportFragmentManager().findFragmentByTag("browsing_history");

        // The tag lookup keeps a second fragment from being added to R.id.container.
        if (browsingHistoryListFragment == null) {
            browsingHistoryListFragment = BrowsingHistoryListFragment.newInstance((BrowsingHistoryParam) null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, browsingHistoryListFragment, "browsing_history");
            transaction.commit();
        }
    }

    @Override
    public AppEffectPointEnum getAppEffectPoint() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back event is sent after super.onBackPressed has handled the press.
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.BROWSING_HISTORY, AppEffectClickPointEnum.BACK);
    }

    @Override
    protected void onCartMenuClicked() {
        super.onCartMenuClicked();
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.BROWSING_HISTORY,
                AppEffectClickPointEnum.BROWSING_HISTORY_SHOPPING_CART);
    }

}
