/*
 * Injectable factory that builds HomeSearchSectionHelper from a context and callback supplied per
 * call; it holds no state.
 */
package jp.co.valvilio.android.home.search;

import android.content.Context;

import javax.inject.Inject;

public final class HomeSearchSectionHelperFactory {

    @Inject
    public HomeSearchSectionHelperFactory() {
    }

    public HomeSearchSectionHelper create(Context context,
            HomeSearchSectionHelper.HomeSearchSectionHelperCallback callback) {
        return new HomeSearchSectionHelper(context, callback);
    }
}
