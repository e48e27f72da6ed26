package jp.co.valvilio.ichiba.framework.tracking

/**
 * Defaults are set before the block runs, so the block can override them.
 */
fun trackingParam(builder: TrackingParamBuilder.() -> Unit): TrackingParam {
    val param = TrackingParamBuilder()
    param.acc = 101
    param.aid = 1
    param.clientLanguage = TrackingState.appLocale
    param.referrer = TrackingState.latestReferrer
    param.builder()
    return param.build()
}

/**
 * No defaults are added; the result holds only what the block sets.
 */
fun transitionTrackingParam(builder: TrackingParamBuilder.() -> Unit): TrackingParam {
    val param = TrackingParamBuilder()
    param.builder()
    return param.build()
}
