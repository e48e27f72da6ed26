/*
 * Opens a screen for one child item of a bundle. createIntent packs the bundle item, a tracking
 * parameter and a search flag into intent extras under fixed keys. onCreate reads those extras
 * back and shows an ItemBtoChildItemFragment under TAG.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity;
import jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo.BundleItemsItem;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;

public class ItemBtoChildItemActivity extends FullScreenBottomSheetActivity {
    public static final String TAG = ItemBtoChildItemActivity.class.getSimpleName();

    /**
     * The key strings used here must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, @NonNull BundleItemsItem bundleItemsItem, boolean fromSearch,
                                      TransitionTrackerParam trackerParam) {
        Intent intent = new Intent(context, ItemBtoChildItemActivity.class);
        intent.putExtra("ARG_BTO_BUNDLE_ITEM_INFO", bundleItemsItem);
        intent.putExtra("ARG_TRANS_PARAM", trackerParam);
        intent.putExtra("ARG_IS_SEARCH_HIDDEN", fromSearch);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looking up the fragment by TAG first means that when the activity is recreated, for
        // example on rotation, the fragment restored by the fragment manager is kept instead of a
        // second one being shown.
        ItemBtoChildItemFragment fragment =
                (ItemBtoChildItemFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        Intent intent = getIntent();

        // If the bundle item extra is missing, nothing is shown.
        if (fragment == null && intent.hasExtra("ARG_BTO_BUNDLE_ITEM_INFO")) {
            // The search flag falls back to true when the extra is absent, although createIntent
            // always sets it.
            fragment = ItemBtoChildItemFragment.newInstance(
                    intent.getParcelableExtra("ARG_BTO_BUNDLE_ITEM_INFO"),
                    intent.getParcelableExtra("ARG_TRANS_PARAM"),
                    intent.getBooleanExtra("ARG_IS_SEARCH_HIDDEN", true));
            fragment.show(getSupportFragmentManager(), TAG);
        }
    }
}
