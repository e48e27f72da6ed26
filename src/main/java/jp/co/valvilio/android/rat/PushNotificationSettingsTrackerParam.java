/*
 * Page-view param for the notification settings screen that records each push type's on/off state.
 */
package jp.co.valvilio.android.rat;

import androidx.annotation.Nullable;

import java.util.List;

import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;

public class PushNotificationSettingsTrackerParam extends RatTrackerParam {
    public PushNotificationSettingsTrackerParam() {
        setEventType("pv");
        setVersion(1L);
        setPageName("config_notification");
    }

    public void setPushTypeConfigs(@Nullable List<PushTypeConfig> pushTypeConfigs) {
        if (pushTypeConfigs == null || pushTypeConfigs.isEmpty()) {
            return;
        }

        for (PushTypeConfig config : pushTypeConfigs) {
            // Each config stores push_ plus its push type, set to 1 when the filter is ACCEPT and
            // 0 for any other filter. A null or empty list stores nothing.
            final int enable = (config.getFilterType() == FilterType.ACCEPT ? 1 : 0);
            setCustomNumber("push_" + config.getPushType(), enable);
        }
    }
}
