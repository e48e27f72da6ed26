/*
 * Turns the raw notifier get response into the BFF notification model through stateless extension
 * functions, one for each nested type. NotifierGetResponse.toBffModel is the entry point: it calls
 * the status, notification and campaign converters, and the campaign converter calls the
 * limited-point and single-campaign converters. Fields are copied one to one with no validation,
 * defaults or required call order.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get.extensions

import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotificationInfo
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierAplCampaign
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierStatus
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierCampaign
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierLimitedPoint

/*
 Compatibility mapper between
 - RAE raw notifications model (jp.co.valvilio.ichiba.framework.api.rae.notifier.*)
 - BFF notifier get model (jp.co.valvilio.ichiba.framework.api.bff.notifier.get.*)
*/
fun NotifierCampaign.toBffModel(): NotifierAplCampaign.NotifierCampaign {
    // The underscore-prefixed _type is carried over as type; every other field keeps its name.
    return NotifierAplCampaign.NotifierCampaign(
        bannerImg = bannerImg,
        bannerUrl = bannerUrl,
        title = title,
        caption = caption,
        startTime = startTime,
        endTime = endTime,
        fireTime = fireTime,
        hideTime = hideTime,
        type = _type
    )
}

fun NotifierLimitedPoint.toBffModel(): NotifierAplCampaign.LimitedPoint {
    return NotifierAplCampaign.LimitedPoint(
        title = title,
        caption = caption,
        endTime = endTime,
        fireTime = fireTime
    )
}

/**
 * A null limitedpoint stays null, but campaigns is mapped without a null check, so an empty list
 * gives an empty list.
 */
fun jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierAplCampaign.toBffModel():
    NotifierAplCampaign {
    return NotifierAplCampaign(
        update = _update,
        limitedPoint = limitedpoint?.toBffModel(),
        campaigns = campaigns.map { it.toBffModel() }
    )
}

fun jp.co.valvilio.ichiba.framework.api.rae.notifier.NotifierStatus.toBffModel():
    NotifierStatus {
    return NotifierStatus(code = code, message = message)
}

/**
 * Every field passes straight through; only _action is renamed to action.
 */
fun jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierNotification.toBffModel():
    NotifierNotification {
    return NotifierNotification(
        id = id,
        type = type,
        templateType = templateType,
        isHighlight = isHighlight,
        title = title,
        date = date,
        orgDate = orgDate,
        timeAgo = timeAgo,
        messageUrl = messageUrl,
        imageUrl = imageUrl,
        ratKey = ratKey,
        shopId = shopId,
        itemId = itemId,
        sid = sid,
        action = _action,
        field1 = field1,
        field2 = field2,
        field3 = field3,
        field4 = field4,
        field5 = field5,
        field6 = field6,
        field7 = field7,
        variantId = variantId
    )
}

/**
 * items and adv are always set to null. A null status, notifications or aplCampaign stays null,
 * and null entries inside notifications stay null at the same positions.
 */
fun NotifierGetResponse.toBffModel(): NotificationInfo {
    return NotificationInfo(
        status = status?.toBffModel(),
        count = count,
        badge = badge,
        items = null,
        p = p,
        lastId = lastId,
        lastOpenId = lastOpenId,
        notifications = notifications?.map { it?.toBffModel() },
        aplCampaign = aplCampaign?.toBffModel(),
        adv = null
    )
}
