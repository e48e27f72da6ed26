/*
 * Shows benefits-status details in an ItemSpuFragment displayed as a bottom sheet over a
 * full-screen activity. newIntent() stores the BenefitsStatusData and Disclaimer as intent extras,
 * and onCreate() reads them back under the same two keys, so the keys in both methods must stay
 * identical.
 */
package jp.co.valvilio.ichiba.item.legacy.spu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity;
import jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus.BenefitsStatusData;
import jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo.Disclaimer;

public class ItemSpuActivity extends FullScreenBottomSheetActivity {

    final static public String fragmentTag = ItemSpuFragment.class.getSimpleName();

    public static Intent newIntent(Context context, BenefitsStatusData spuData, Disclaimer disclaimer) {
        Intent intent = new Intent(context, ItemSpuActivity.class);
        intent.putExtra("benefits_status", spuData);
        intent.putExtra("spu_header_disclaimer", disclaimer);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_bottom_sheet_base_activity);

        // Either value is null if the activity was started with an intent that lacks the extra.
        BenefitsStatusData benefitsStatus = getIntent().getParcelableExtra("benefits_status");
        Disclaimer disclaimer = getIntent().getParcelableExtra("spu_header_disclaimer");
        ItemSpuFragment fragAlreadyOnScreen =
                (ItemSpuFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // On recreation the fragment manager restores the sheet already shown under fragmentTag,
        // so showing another one here would stack a duplicate.
        if (fragAlreadyOnScreen == null) {
            ItemSpuFragment.Companion.newInstance(benefitsStatus, disclaimer)
                    .show(getSupportFragmentManager(), fragmentTag);
        }
    }

    @Override
    public boolean isBottomSheetMode() {
        return true;
    }
}
