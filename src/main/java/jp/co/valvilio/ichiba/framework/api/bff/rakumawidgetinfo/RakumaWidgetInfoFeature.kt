/*
 * Names the BFF feature for this widget; the private constructor limits features to the nested
 * objects.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class RakumaWidgetInfoFeature private constructor(featureName: String) :
    BaseFeature(featureName) {
    data object RakumaBannerInfo : RakumaWidgetInfoFeature("rakumaWidgetInfo")
}
