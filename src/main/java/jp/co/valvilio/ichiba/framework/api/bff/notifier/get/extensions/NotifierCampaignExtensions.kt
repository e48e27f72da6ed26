/*
 * Derives values from a notifier campaign: a key joining banner image and URL, parsed SCID and
 * campaign types, and a visibility check on the end time. Each parsed property calls parse anew on
 * every access.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions

import java.util.Calendar
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierAplCampaign
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierCampaignType
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.CampaignScidType
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Notification index built from the banner image and banner URL
 */
val NotifierAplCampaign.NotifierCampaign.notificationIndex: String
    get() = "$bannerImg:$bannerUrl"

@IgnoreTestReportGenerated(reason = "This is just wrapper")
val NotifierAplCampaign.NotifierCampaign.scidType: CampaignScidType
    get() = CampaignScidType.parse(bannerUrl)

@IgnoreTestReportGenerated(reason = "This is just wrapper")
val NotifierAplCampaign.NotifierCampaign.type: NotifierCampaignType?
    get() = NotifierCampaignType.parse(_type)

/**
 * Returns whether or not the notification is visible based on the endTime
 */
fun NotifierAplCampaign.NotifierCampaign.isVisible(now: Calendar = Calendar.getInstance()): Boolean {
    // Any exception while parsing endTime gives false, hiding the campaign; an end time equal to
    // now is hidden too, since after is strict.
    return kotlin.runCatching {
        Calendar.getInstance().apply {
            time = DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT.parse(endTime)
        }.after(now)
    }.getOrDefault(false)
}
