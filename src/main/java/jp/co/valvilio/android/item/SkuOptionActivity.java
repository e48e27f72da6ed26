/*
 * Lets the user pick a SKU option for one item from two tabbed lists and returns the choice to the
 * caller. One list is built with the second newInstance flag off and one with it on. Input comes
 * from createIntent's extras. onSelectionChanged puts the chosen ids into an OK result and
 * finishes shortly after, while the back button finishes with RESULT_CANCELED. Tab switches and
 * selections are tracked against an effect point taken from the current tab's title.
 */
package jp.co.valvilio.android.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.view.PagerTabHost;
import jp.co.valvilio.android.item.sku.SkuOptionFragmentPagerAdapter;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

/**
 * This activity displays the SkuOptionFragment tabs.
 */

public class SkuOptionActivity extends BaseActivity implements SkuOptionFragment.SkuOptionFragmentListener {

    @InjectView(R.id.sku_pager) ViewPager mViewPager;
    @InjectView(R.id.tabs) PagerTabHost mTabHost;

    /**
     * Pass -2 for an id to signal no previous selection; onCreate uses the same value when an
     * extra is absent.
     */
    public static Intent createIntent(Context context, IchibaItemDetail itemDetail,
                                      int lastSelectedHorizontalId, int lastSelectedVerticalId) {
        Intent intent = new Intent(context, SkuOptionActivity.class);
        intent.putExtra("item_detail", itemDetail);
        intent.putExtra("last_selected_horizontal_id", lastSelectedHorizontalId);
        intent.putExtra("last_selected_vertical_id", lastSelectedVerticalId);
        return intent;
    }
    
    private View contentView;

    private void setupContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        contentView = inflater.
                inflate(R.layout.sku_option_activity_layout, null);
        setContentView(contentView);
        // ButterKnife.inject must follow setContentView so that the pager and tab host fields can
        // be found.
        ButterKnife.inject(this);
    }

    protected boolean hasCustomContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
        int lastSelectedHorizontalId = -2;
        int lastSelectedVerticalId = -2;
        // This empty item is kept only when getIntent returns null; otherwise getParcelableExtra
        // replaces it and gives null if the extra is missing.
        IchibaItemDetail itemDetail = new IchibaItemDetail();
        if (getIntent() != null) {
            itemDetail = getIntent().getParcelableExtra("item_detail");
            lastSelectedHorizontalId = getIntent().getIntExtra("last_selected_horizontal_id", -2);
            lastSelectedVerticalId = getIntent().getIntExtra("last_selected_vertical_id", -2);
        }

        // The two fragments differ only in the second argument, false for the all-options tab and
        // true for the available-options tab, and both receive the same last selected ids.
        SkuOptionFragment allOptionsFragment = SkuOptionFragment.newInstance(itemDetail,
                false, lastSelectedHorizontalId, lastSelectedVerticalId);
        SkuOptionFragment availableOptionsFragment = SkuOptionFragment.newInstance(itemDetail,
                true, lastSelectedHorizontalId, lastSelectedVerticalId);

        SkuOptionFragmentPagerAdapter skuOptionFragmentPagerAdapter =
                new SkuOptionFragmentPagerAdapter(this, getSupportFragmentManager(), this);

        // Each tab uses the same string as title and tag, and getAppEffectPoint compares the title
        // against this string to tell which tab is showing.
        skuOptionFragmentPagerAdapter.addFragment("all_options_tab", "all_options_tab", allOptionsFragment);
        skuOptionFragmentPagerAdapter.addFragment("available_options_tab", "available_options_tab",
                availableOptionsFragment);

        mViewPager.setAdapter(skuOptionFragmentPagerAdapter);
        mTabHost.setViewPager(mViewPager);

        mTabHost.setPagerTabCallback((view, position) -> handleTabClick(view, position));
    }

    @OnClick(R.id.sku_back)
    public void onBackButtonClick() {
        trackClick(getAppEffectPoint(),
                AppEffectClickPointEnum.BACK);
        // The cancel result carries no data intent.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onSelectionChanged(int vertical, int horizontal) {
        trackClick(getAppEffectPoint(),
                AppEffectClickPointEnum.ITEM_SKU_SELECT_SELECT_ITEM);
        Intent intent = new Intent();
        intent.putExtra("selected_vertical_id", vertical);
        intent.putExtra("selected_horizontal_id", horizontal);
        setResult(Activity.RESULT_OK, intent);
        // finish runs 300 ms after the result is set; if the activity closes earlier for another
        // reason, the OK result is already in place.
        new Handler().postDelayed(() -> finish(), 300);
    }

    @Override
    public AppEffectPointEnum getAppEffectPoint() {
        // Any tab whose title is not the all-options one counts as the in-stock tab.
        return mViewPager.getAdapter().getPageTitle(mViewPager.getCurrentItem()) == "all_options_tab" ?
                AppEffectPointEnum.ITEM_SKU_SELECT_ALL :
                AppEffectPointEnum.ITEM_SKU_SELECT_IN_STOCK;
    }

    /**
     * Handle the Option tab click.
     *
     * @param view may be:
     * R.id.all_options
     * R.id.in_stock_option
     */
    private void handleTabClick(View view, int position) {
        // A click is tracked only when the effect point still names the other tab. For example,
        // tapping all_options while it reports the in-stock tab sends ITEM_SKU_SELECT_TAB_ALL. Any
        // other view id is ignored.
        switch (view.getId()){
            case R.id.all_options:
                if(getAppEffectPoint() == AppEffectPointEnum.ITEM_SKU_SELECT_IN_STOCK) {
                    trackClick(getAppEffectPoint(), AppEffectClickPointEnum.ITEM_SKU_SELECT_TAB_ALL);
                }
                break;
            case R.id.in_stock_option:
                if(getAppEffectPoint() == AppEffectPointEnum.ITEM_SKU_SELECT_ALL) {
                    trackClick(getAppEffectPoint(), AppEffectClickPointEnum.ITEM_SKU_SELECT_TAB_IN_STOCK);
                }
                break;
        }
    }
}
