package jp.co.valvilio.ichiba.framework.api.bff.common.request.feature

/**
 * Base Feature instance
 */
abstract class BaseFeature constructor(val featureName: String) : ExcludeContract
