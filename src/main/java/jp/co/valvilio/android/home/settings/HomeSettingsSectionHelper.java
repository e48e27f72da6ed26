/*
 * Builds a static home-screen section with help, settings and survey buttons. The constructor
 * inflates the layout and injects the buttons straight away, so getView returns the same ready
 * view on every call. Each click first sends a home-tab click point. It then either starts an
 * activity through the callback or asks the callback to open a survey URL. The HomeHelper
 * visibility, activity and lifecycle hooks do nothing here, and hasContent is constantly false.
 */
package jp.co.valvilio.android.home.settings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.config.AppConfigActivity;
import jp.co.valvilio.android.help.RakutenHelpActivity;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;

@AutoFactory
public class HomeSettingsSectionHelper implements HomeHelper {

    /**
     * The button fields are assigned directly by HomeSettingsSectionHelper$$ViewInjector, so they
     * must not be made private.
     */
    @InjectView(R.id.home_settings_help_button)
    View mHelpButton;

    @InjectView(R.id.home_settings_settings_button)
    View mSettingsButton;

    @InjectView(R.id.home_settings_review_button)
    View mReviewButton;

    /**
     * Used both to inflate the layout and as the source of every Intent built by the click
     * handlers.
     */
    final Context context;

    final HomeHelperCallback callback;

    View rootView;

    /**
     * Package-private, so outside code obtains instances through HomeSettingsSectionHelperFactory.
     * initView runs here so rootView and all three buttons exist before any getView call or click.
     */
    HomeSettingsSectionHelper(final Context context, final HomeHelperCallback callback) {
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout's root params are not resolved against a
        // container. The caller attaches the view it gets from getView.
        rootView = inflater.inflate(R.layout.home_settings_section_view, null);
        // Must follow inflation, because injection looks the button ids up inside rootView.
        ButterKnife.inject(this, rootView);
    }

    @OnClick(R.id.home_settings_help_button)
    void onHelpButtonClicked() {
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_HELP_BUTTON);
        Intent intent = new Intent(context, RakutenHelpActivity.class);
        callback.startActivityForResult(intent, -1);
    }

    @OnClick(R.id.home_settings_settings_button)
    void onSettingsButtonClicked() {
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_SETTINGS_BUTTON);
        Intent intent = new Intent(context, AppConfigActivity.class);
        callback.startActivityForResult(intent, -1);
    }

    @OnClick(R.id.home_settings_review_button)
    void onReviewButtonClicked() {
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_KAIZEN_BUTTON);
        // The survey address gets a tracking code appended by WebOpenUtil. Opening the URL is left
        // to the callback rather than done here.
        String url = WebOpenUtil.appendScid("http://event.store.example/smart/form/input/and_form03.html",
                "wi_ich_androidapp_survey_home", true);
        callback.openUrl(url);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void setVisible(final boolean visible) {
        // do nothing
    }

    @Override
    public void setActive(final boolean active) {
        // do nothing
    }

    @Override
    public boolean hasContent() {
        // The section never reports content, whatever state its views are in.
        return false;
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResume() {
        // do nothing
    }

}
