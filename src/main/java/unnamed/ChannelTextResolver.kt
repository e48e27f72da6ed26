package unnamed

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification

/**
 * The texts a push notification channel is registered with. Every push is posted on the default
 * channel (PushNotification.Channel.parse), so its name and description serve each channel.
 */
object ChannelTextResolver {

    fun channelNameRes(channel: PushNotification.Channel): Int = StringResources7.notification_channel_default_name

    fun channelDescriptionRes(channel: PushNotification.Channel): Int =
        StringResources7.notification_channel_default_description
}
