/*
 * Hosts the purchase history search condition fragment and returns the chosen search to the caller
 * as an activity result. createIntent packs the fragment's arguments into the intent. onCreate
 * adds the fragment only when none with its tag exists yet. Each of the two listener methods puts
 * a PurchaseHistoryParam under "purchaseHistoryParams", sets RESULT_OK and finishes. Screen views
 * and home presses are reported to the measurement wrapper.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryParam;

/**
 * Activity hosting the purchase history search condition screen.
 */
public class PurchaseHistorySearchConditionActivity extends BaseActivityWithCartBadge
        implements PurchaseHistorySearchConditionFragment.PurchaseHistorySearchConditionListener {

    public static Intent createIntent(Context context, PurchaseHistoryParam param) {
        Intent intent = new Intent(context, PurchaseHistorySearchConditionActivity.class);
        // A fragment is built only to reuse the arguments newInstance derives from param; onCreate
        // passes this bundle on to a new fragment.
        intent.putExtra("fragmentParameter",
                PurchaseHistorySearchConditionFragment.newInstance(param).getArguments());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);

        String TAG = "purchasehistory-searchcondition";

        // After recreation the fragment manager restores the fragment under this tag, so checking
        // first avoids adding a second copy.
        Fragment purchaseHistoryFragment = getSupportFragmentManager().findFragmentByTag(TAG);

        if (purchaseHistoryFragment == null) {
            // Check for navigation arguments
            Bundle bundle = getIntent().getBundleExtra("fragmentParameter");
            purchaseHistoryFragment = Fragment.instantiate(this, PurchaseHistorySearchConditionFragment.class.getCanonicalName(),
                    bundle);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container, purchaseHistoryFragment, TAG);
            ft.commit();
        }

        // Runs on every onCreate, including recreation, because it sits outside the null check.
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.PURCHASE_TAB_SEARCH);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the home button is tracked, and every item still goes to the superclass
            // afterwards.
            case android.R.id.home:
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_BACK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderNumberSearch(String orderNumber) {
        // An order number search becomes a param built with that order number set.
        PurchaseHistoryParam purchaseHistoryParam = new PurchaseHistoryParam.Builder()
                .setOrderNumber(orderNumber).build();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("purchaseHistoryParams", purchaseHistoryParam);
        // setResult must come before finish so that the caller receives RESULT_OK together with
        // the param.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onConditionSearch(PurchaseHistoryParam purchaseHistoryParam) {
        // The fragment's param is passed on unchanged under the same key as in
        // onOrderNumberSearch, so the caller reads one key for both.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("purchaseHistoryParams", purchaseHistoryParam);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
