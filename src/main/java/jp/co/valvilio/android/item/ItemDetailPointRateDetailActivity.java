/*
 * Hosts the point rate detail bottom sheet in a full-screen activity with its action bar hidden.
 * createIntent packs the sections into the intent, and onCreate reads them back and shows the
 * dialog fragment unless it already exists. Dismissing the sheet finishes this activity through
 * the fragment.
 */
package jp.co.valvilio.android.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;

public class ItemDetailPointRateDetailActivity extends BaseActivity {
    /**
     * Tag used to find the sheet again after the activity is recreated.
     */
    private final static String fragmentTag = ItemDetailPointRateFragment.class.getSimpleName();

    public static Intent createIntent(Context context, List<PointRateSection> pointRateSections) {
        final Intent intent = new Intent(context, ItemDetailPointRateDetailActivity.class);
        // The list is copied into an ArrayList because this extra method takes one; the key must
        // match the one read in onCreate.
        intent.putParcelableArrayListExtra("point_rate_list",
                new ArrayList<>(pointRateSections));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.full_screen_bottom_sheet_base_activity);

        ArrayList<PointRateSection> pointRateSections = getIntent().getParcelableArrayListExtra(
                "point_rate_list");
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        ItemDetailPointRateFragment pointRateFragment = (ItemDetailPointRateFragment)
                getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // After recreation the fragment manager restores the dialog already shown, so a new one is
        // created only when none is found; this avoids stacking two sheets.
        if (pointRateFragment == null) {
            pointRateFragment = ItemDetailPointRateFragment.newInstance(pointRateSections);
            pointRateFragment.show(getSupportFragmentManager(), fragmentTag);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turn off the transition animation
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean isFullScreen() {
        // Opts into BaseActivity's full-screen mode.
        return true;
    }
}
