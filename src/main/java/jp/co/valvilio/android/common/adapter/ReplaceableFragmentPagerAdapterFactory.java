/*
 * Injectable no-argument factory type for ReplaceableFragmentPagerAdapter, built by its companion
 * binding.
 */
package jp.co.valvilio.android.common.adapter;

import javax.inject.Inject;

public final class ReplaceableFragmentPagerAdapterFactory {

    @Inject
    public ReplaceableFragmentPagerAdapterFactory() {
    }
}
