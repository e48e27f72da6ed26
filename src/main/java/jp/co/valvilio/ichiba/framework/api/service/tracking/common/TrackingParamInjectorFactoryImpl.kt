package jp.co.valvilio.ichiba.framework.api.service.tracking.common

/**
 * Factory for accessing [TrackingParamInjectorModule] components declared in the DI.
 *
 * @property trackingParamInjectors set of all tracking param injection classes
 */
class TrackingParamInjectorFactoryImpl(
    private val trackingParamInjectors: Set<TrackingParamInjector>
) : TrackingParamInjectorFactory {

    /***
     * All the current declared tracking injector instances.
     *
     * @return list of all tracking injectors.
     */
    override fun getInjectors(): List<TrackingParamInjector> = trackingParamInjectors.toList()
}
