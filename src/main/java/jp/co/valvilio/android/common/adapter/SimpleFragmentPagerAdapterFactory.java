package jp.co.valvilio.android.common.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

/**
 * Has no dependencies, so Dagger builds it through the no-argument constructor.
 */
public final class SimpleFragmentPagerAdapterFactory {

    @Inject
    public SimpleFragmentPagerAdapterFactory() {
    }

    public SimpleFragmentPagerAdapter create(Context context, FragmentManager fragmentManager) {
        return new SimpleFragmentPagerAdapter(context, fragmentManager);
    }

}
