/*
 * Wraps notifier notifications, campaign entries and stored push notifications as sealed section
 * items. One section adapter list can then hold all three, and a when over the subtypes stays
 * exhaustive.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierAplCampaign
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

sealed class NotificationSectionItem : SectionAdapter.SectionItem {

    class NotificationItem(val notification: NotifierNotification) : NotificationSectionItem()

    class CampaignItem(val campaign: NotifierAplCampaign.NotifierCampaign) : NotificationSectionItem()

    class PushItem(val pushNotification: PushNotification) : NotificationSectionItem()
}
