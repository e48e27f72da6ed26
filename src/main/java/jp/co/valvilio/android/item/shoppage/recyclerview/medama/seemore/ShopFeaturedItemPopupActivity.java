/*
 * Hosts the featured-item popup on a full-screen bottom sheet. Callers build the launch intent
 * with createIntent, which packs the item list and prefecture as parcelable extras. onCreate
 * copies whichever extras are present into an arguments bundle under the same keys. It then shows
 * the popup fragment as a dialog tagged with TAG, unless one is already attached.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity;
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;

/**
 * See more activity of showcase popup
 */
public class ShopFeaturedItemPopupActivity extends FullScreenBottomSheetActivity {

    public static final String TAG = ShopFeaturedItemPopupActivity.class.getSimpleName();

    public static Intent createIntent(Context context,
                                      List<ItemScreenShopFeaturedItem> items,
                                      ItemScreenAsurakuInfoPrefecture prefecture) {
        Intent intent = new Intent(context, ShopFeaturedItemPopupActivity.class);
        // The list is copied into an ArrayList because the parcelable array-list extra accepts
        // only that type.
        intent.putParcelableArrayListExtra("item_list", new ArrayList<>(items));
        intent.putExtra("prefecture", prefecture);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        // Each extra is copied only when present, so a missing one is left out of the bundle
        // rather than stored as null.
        if (intent != null && intent.getParcelableArrayListExtra("item_list") != null) {
            List<ItemScreenShopFeaturedItem> itemList = getIntent().getParcelableArrayListExtra("item_list");
            bundle.putParcelableArrayList("item_list", new ArrayList<>(itemList));
        }
        if (intent != null && intent.getParcelableExtra("prefecture") != null) {
            bundle.putParcelable("prefecture",
                    (ItemScreenAsurakuInfoPrefecture) intent.getParcelableExtra("prefecture"));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager brings back the dialog already
        // shown under this tag; the lookup keeps a second copy from being stacked on top.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            ShopFeaturedItemPopupFragment shopFeaturedItemPopupFragment = ShopFeaturedItemPopupFragment.newInstance(bundle);
            shopFeaturedItemPopupFragment.show(fragmentManager, TAG);
        }
    }

}
