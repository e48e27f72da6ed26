package jp.co.valvilio.android.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.recommend.RecommendItem;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.sdtd.user.R;

/**
 * This class displays a product list using product IDs as the source.
 * These product IDs could have come from different sources.
 */
public class RecommendItemActivity extends BaseActivityWithCartBadge {

    /**
     * Create an intent to view this activity.
     *
     * @param context context.
     * @param mediaType the media type requested.
     * @param itemId the item id
     * @param shopId the shop id
     * @param recommendItems item recommendations that were passed in
     * @param trackingTag the tracking tag
     * @return intent to start this activity.
     */
    public static Intent newIntent(Context context, @Nullable RecommendItemMediaType mediaType,
                                   @Nullable Long shopId, @Nullable Long itemId,
                                   @Nullable ArrayList<RecommendItem> recommendItems,
                                   @Nullable String trackingTag) {
        // Only shopId and itemId are left out when null. The media type and tracking tag are
        // always written, even as null extras.
        Intent intent = new Intent(context, RecommendItemActivity.class);
        intent.putExtra(RecommendItemFragment.ARG_RECOMMEND_ITEM_MEDIA_TYPE, mediaType);
        intent.putExtra(RecommendItemFragment.ARG_TRACKING_TAG, trackingTag);
        if (shopId != null) {
            intent.putExtra(RecommendItemFragment.ARG_SHOP_ID, shopId);
        }
        if (itemId != null) {
            intent.putExtra(RecommendItemFragment.ARG_ITEM_ID, itemId);
        }
        // A list here makes loadFragment take the list branch first, whatever ids are also
        // present.
        if (recommendItems != null) {
            intent.putParcelableArrayListExtra(RecommendItemFragment.ARG_ALL_RECOMMENDED_ITEMS, recommendItems);
        }

        return intent;
    }

    /**
     * Creates a new intent to launch RecommendItemActivity using the
     * FLAG_ACTIVITY_SINGLE_TOP flag.
     * With this flag, if RecommendItemActivity is already at the top of the task,
     * that instance receives the intent in onNewIntent instead of a new one being created.
     *
     * @param context context
     * @param mediaType the media type requested.
     * @return new intent
     */
    public static Intent newSingleTopIntent(Context context, @Nullable RecommendItemMediaType mediaType,
                                            @NonNull long shopId, long itemId) {
        Intent intent = new Intent(context, RecommendItemActivity.class);
        // Without this flag, each launch stacks a separate activity. With it, the running instance
        // pushes another fragment onto its own back stack instead.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(RecommendItemFragment.ARG_RECOMMEND_ITEM_MEDIA_TYPE, mediaType);
        intent.putExtra(RecommendItemFragment.ARG_SHOP_ID, (long) shopId);
        intent.putExtra(RecommendItemFragment.ARG_ITEM_ID, (long) itemId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // super pops the top fragment entry first. The count below is what remains after that pop.
        super.onBackPressed();
        // With no fragment left, the activity would show only its title bar, so it closes.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            this.finish();
        } else {
            // if getting to RecommendFragment, trigger pageview tracking
            String tag = getSupportFragmentManager().getBackStackEntryAt(
                    getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            RecommendItemFragment recommendFragment = (RecommendItemFragment) getSupportFragmentManager().findFragmentByTag(tag);
            recommendFragment.sendTracking(recommendFragment.getTrackerParam());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(jp.co.valvilio.android.R.layout.fragmentholder);

        TextView titleTxt = (TextView) findViewById(jp.co.valvilio.android.R.id.left_title);
        titleTxt.setText(jp.co.valvilio.android.R.string.recommend_list);

        // On recreation the fragment manager restores the fragments it already holds. Loading
        // again would add a duplicate on top.
        if (savedInstanceState == null) {
            loadFragment();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // loadFragment reads getIntent(), so the new intent must replace the old one first.
        setIntent(intent);
        loadFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Load recommend item fragment
     * RecommendItemFragment supports three kinds of instantiation
     *  1. By shop id and item id
     *  2. By IchibaItemWithShopId object
     *  3. By mediaType, shop id, item id and all recommended item id list
     */
    public final void loadFragment() {
        // Branch order sets priority: a full item list, then an item with shop id, then a bare
        // shop id and item id pair. If nothing matches, no fragment is added.
        Fragment fragment = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intent intent = getIntent();
        // The 0 default is never used. hasExtra decides, and an absent id stays null.
        Long shopId = intent.hasExtra(RecommendItemFragment.ARG_SHOP_ID) ? intent.getLongExtra(RecommendItemFragment.ARG_SHOP_ID, 0) : null;
        Long itemId = intent.hasExtra(RecommendItemFragment.ARG_ITEM_ID) ? intent.getLongExtra(RecommendItemFragment.ARG_ITEM_ID, 0) : null;
        if (intent.hasExtra(RecommendItemFragment.ARG_ALL_RECOMMENDED_ITEMS)) {
            fragment = RecommendItemFragment.newInstance((RecommendItemMediaType) intent.getSerializableExtra(RecommendItemFragment.ARG_RECOMMEND_ITEM_MEDIA_TYPE),
                    shopId, itemId, intent.getParcelableArrayListExtra(RecommendItemFragment.ARG_ALL_RECOMMENDED_ITEMS), intent.getStringExtra(RecommendItemFragment.ARG_TRACKING_TAG));
        } else if (intent.hasExtra(RecommendItemFragment.ARG_ITEM_WITH_SHOP)) {
            fragment = RecommendItemFragment.newInstanceWithItem((RecommendItemMediaType) intent.getSerializableExtra(RecommendItemFragment.ARG_RECOMMEND_ITEM_MEDIA_TYPE),
                    (IchibaItemWithShopId) intent.getParcelableExtra(RecommendItemFragment.ARG_ITEM_WITH_SHOP));
        } else if (itemId != null && shopId != null) {
            fragment = RecommendItemFragment.newInstanceWithIds((RecommendItemMediaType) intent.getSerializableExtra(RecommendItemFragment.ARG_RECOMMEND_ITEM_MEDIA_TYPE), shopId, itemId);
        }
        if (fragment != null) {
            // The hash code makes each tag unique, so repeated loads can stack. getRatTrackerParam
            // rebuilds this same string to check whether a fragment is on top.
            String fragmentTag = RecommendItemFragment.FRAGMENT_RECOMMEND_ITEM_TAG + fragment.hashCode();
            transaction.addToBackStack(fragmentTag)
                    .add(R.id.container, fragment, fragmentTag)
                    .commit();
        }
    }
}
