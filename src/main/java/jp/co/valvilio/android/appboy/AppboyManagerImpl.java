/*
 * Drives the Braze SDK for the app. It records a pending in-app refresh and performs it at most
 * once per mark. It also registers push tokens, switches the Braze user to an advertising or
 * device id, sets the version attribute, and maps push type settings onto the user's push
 * subscription. Context and Braze are field-injected, so no method may run before injection.
 */
package jp.co.valvilio.android.appboy;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.braze.Braze;
import com.braze.enums.NotificationSubscriptionType;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.notification.push.PushTypeConfig;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;

public class AppboyManagerImpl implements AppboyManager {
    @Inject Context context;
    @Inject Braze appboy;

    /**
     * Set by markInAppRefreshPending and cleared once refreshInAppMessages has asked Braze to
     * refresh. Two marks before one refresh yield a single request.
     */
    private boolean refreshPending;

    @Override
    public void markInAppRefreshPending() {
        refreshPending = true;
    }

    @Override
    public void refreshInAppMessages() {
        if (refreshPending) {
            appboy.requestInAppMessageRefresh();
            refreshPending = false;
        }
    }

    @Override
    public void setAppVersionAttribute() {
        // A fixed literal rather than a value read at run time.
        String version = "4.2.1";
        appboy.getCurrentUser().setCustomAttribute("app_ver", version);
    }

    @Override
    public void registerPushToken(@Nullable String pushToken) {
        // Null and empty tokens are dropped rather than sent to Braze.
        if (!TextUtils.isEmpty(pushToken)) {
            appboy.setRegisteredPushToken(pushToken);
        }
    }


    @Override
    public void changeUser(@Nullable String advertisingId) {
        // Example: "0" or "" is replaced by the id from DeviceInformation, so the Braze user is
        // never switched to either value.
        if ("0".equals(advertisingId)
                || TextUtils.isEmpty(advertisingId)) {
            advertisingId = new DeviceInformation(context).getDeviceId();
        }
        // Skips the switch when the current user already has this id, so repeated broadcasts with
        // one id cause no change. A null current user always triggers a switch.
        if (appboy.getCurrentUser() == null
                || !TextUtils.equals(appboy.getCurrentUser().getUserId(), advertisingId)) {

            appboy.changeUser(advertisingId);
        }
    }

    /**
     * Example: configs [news, campaign with ACCEPT] give SUBSCRIBED. An empty list also gives
     * SUBSCRIBED, through subscribeToPush.
     */
    @Override
    public void updatePushTypeConfigs(List<PushTypeConfig> pushTypeConfigs) {
        // apply the first campaign config, or subscribe when there is none
        StreamSupport.stream(pushTypeConfigs)
                .filter(AppboyManagerImpl::isCampaignConfig)
                .findFirst().ifPresentOrElse(this::applySubscription, this::subscribeToPush);
    }

    /**
     * Compares against the literal first, so a null push type counts as not a campaign instead of
     * throwing.
     */
    static boolean isCampaignConfig(PushTypeConfig config) {
        return "campaign".equals(config.getPushType());
    }

    private void applySubscription(PushTypeConfig pushTypeConfig) {
        // Example: ACCEPT yields SUBSCRIBED, while any other filter type, null included, yields
        // UNSUBSCRIBED.
        NotificationSubscriptionType appboyFilter = pushTypeConfig
                .getFilterType() == FilterType.ACCEPT ? NotificationSubscriptionType.SUBSCRIBED :
                NotificationSubscriptionType.UNSUBSCRIBED;
        appboy.getCurrentUser().setPushNotificationSubscriptionType(appboyFilter);

    }

    final void subscribeToPush() {
        appboy.getCurrentUser().setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED);
    }

}
