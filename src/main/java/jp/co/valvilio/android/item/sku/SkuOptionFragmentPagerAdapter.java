package jp.co.valvilio.android.item.sku;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import jp.co.valvilio.android.common.adapter.SimpleFragmentPagerAdapter;
import jp.co.valvilio.android.item.SkuOptionFragment;

/**
 * View pager adapter for SkuOptionFragment
 */
public class SkuOptionFragmentPagerAdapter extends SimpleFragmentPagerAdapter {

    /**
     * On SKU option fragment listener
     */
    private SkuOptionFragment.SkuOptionFragmentListener listener;

    /**
     * Constructor
     *
     * @param context  context
     * @param fragment fragment manager
     * @param skuOptionFragmentListener listener passed to each SKU option fragment
     */
    public SkuOptionFragmentPagerAdapter(final Context context, final FragmentManager fragment, SkuOptionFragment.SkuOptionFragmentListener skuOptionFragmentListener) {
        super(context, fragment);
        this.listener = skuOptionFragmentListener;
    }

    /**
     * This runs whether the returned fragment is new or reused, so every option page gets the
     * current listener.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final Object fragment = super.instantiateItem(container, position);
        // Pages that are not SkuOptionFragment are returned unchanged.
        if (fragment instanceof SkuOptionFragment) {
            ((SkuOptionFragment) fragment).setListener(listener);
        }
        return (fragment);
    }
}
