/*
 * Empty injectable class; building it needs no dependencies.
 */
package jp.co.valvilio.android.common.adapter;

import javax.inject.Inject;

public final class SimpleFragmentPagerAdapterFactory {

    @Inject
    public SimpleFragmentPagerAdapterFactory() {
    }

}
