package unnamed

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification

/** The string resource that names the channel to the user. */
val PushNotification.Channel.nameRes: Int
    get() = ChannelTextResolver.channelNameRes(this)
