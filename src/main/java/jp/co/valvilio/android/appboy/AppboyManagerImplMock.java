package jp.co.valvilio.android.appboy;

import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.notification.push.PushTypeConfig;

/**
 * The manager AppboyModule hands out when mocks are enabled and the "appboy_running" switch is off:
 * Appboy is not running, so nothing is registered, changed or refreshed.
 */
public class AppboyManagerImplMock implements AppboyManager {

    @Inject
    public AppboyManagerImplMock() {
    }

    @Override
    public void markInAppRefreshPending() {
    }

    @Override
    public void registerPushToken(@Nullable String pushToken) {
    }

    @Override
    public void changeUser(@Nullable String advertisingId) {
    }

    @Override
    public void updatePushTypeConfigs(List<PushTypeConfig> pushTypeConfigs) {
    }

    @Override
    public void refreshInAppMessages() {
    }

    @Override
    public void setAppVersionAttribute() {
    }
}
