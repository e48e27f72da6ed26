/*
 * Page-view event for a notification click that fixes ref various:various and Action click.
 */
package jp.co.valvilio.android.rat;

public class NotificationClickTrackerParam extends BaseNotificationTrackingParam {

    public NotificationClickTrackerParam() {
        setEventType("pv");
        putParam("ref", "various:various");
        putCustomString("Action", "click");
    }

}
