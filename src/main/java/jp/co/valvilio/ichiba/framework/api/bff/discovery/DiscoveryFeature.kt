package jp.co.valvilio.ichiba.framework.api.bff.discovery

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class DiscoveryFeature(featureName: String) : BaseFeature(featureName) {
    object DiscoveryContentInfo : DiscoveryFeature("discoveryContentInfo")
}
