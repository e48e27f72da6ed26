/*
 * Binds the three buttons in a HomeSettingsSectionHelper's inflated layout to that helper's fields
 * and wires each button's click to the matching handler method. reset clears the three fields
 * again. inject must be given a view tree that contains all three ids, because every lookup is a
 * required one.
 */
package jp.co.valvilio.android.home.settings;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HomeSettingsSectionHelper$$ViewInjector {
    /**
     * finder resolves each id inside source. A missing id makes findRequiredView fail and names
     * the quoted field and method. The one local view is reused for all three buttons, so each
     * field assignment and listener must follow its own lookup before the next lookup overwrites
     * view.
     */
    public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.home.settings.HomeSettingsSectionHelper target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_settings_help_button, "field 'mHelpButton' and method 'onHelpButtonClicked'");
        target.mHelpButton = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onHelpButtonClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.home_settings_settings_button, "field 'mSettingsButton' and method 'onSettingsButtonClicked'");
        target.mSettingsButton = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onSettingsButtonClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.home_settings_review_button, "field 'mReviewButton' and method 'onReviewButtonClicked'");
        target.mReviewButton = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onReviewButtonClicked();
                    }
                });
    }

    /**
     * Drops the helper's references to the three buttons. The click listeners already set on the
     * views themselves stay in place.
     */
    public static void reset(jp.co.valvilio.android.home.settings.HomeSettingsSectionHelper target) {
        target.mHelpButton = null;
        target.mSettingsButton = null;
        target.mReviewButton = null;
    }
}
