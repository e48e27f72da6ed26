/*
 * Names the "openInfo" feature, which NotifierOpenRequest passes when it builds its request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

class NotifierOpenInfoFeature : BaseFeature("openInfo")
