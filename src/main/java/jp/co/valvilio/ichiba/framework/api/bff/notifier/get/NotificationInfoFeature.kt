/*
 * Passes the feature name "notificationInfo" to BaseFeature, and internal limits its use to this
 * module.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

internal class NotificationInfoFeature : BaseFeature("notificationInfo")
