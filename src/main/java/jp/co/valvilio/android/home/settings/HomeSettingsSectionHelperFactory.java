/*
 * Creates HomeSettingsSectionHelper instances for code outside this package, since the helper's
 * constructor is package-private. The injectable no-argument constructor lets the graph build this
 * factory itself.
 */
package jp.co.valvilio.android.home.settings;

import android.content.Context;

import javax.inject.Inject;

import jp.co.valvilio.android.home.HomeHelperCallback;

public final class HomeSettingsSectionHelperFactory {

    @Inject
    public HomeSettingsSectionHelperFactory() {
        super();
    }

    /**
     * Passes context and callback straight through. Every call yields a new helper that inflates
     * its own separate view.
     */
    public HomeSettingsSectionHelper create(Context context,
            HomeHelperCallback callback) {
        return new HomeSettingsSectionHelper(
            context,
            callback);
    }

}
