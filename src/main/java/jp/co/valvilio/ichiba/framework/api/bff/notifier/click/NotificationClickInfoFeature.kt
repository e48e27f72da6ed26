/*
 * Request feature passing the name clickInfo, the same key the click body reads.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

class NotificationClickInfoFeature : BaseFeature("clickInfo")
