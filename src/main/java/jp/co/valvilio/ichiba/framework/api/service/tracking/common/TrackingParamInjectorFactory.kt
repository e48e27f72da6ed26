package jp.co.valvilio.ichiba.framework.api.service.tracking.common

/**
 * Interface for accessing the declared tracking provider classes.
 */
interface TrackingParamInjectorFactory {
    /**
     * Returns every registered injector; this interface promises no order between them.
     */
    fun getInjectors(): List<TrackingParamInjector>
}
