/*
 * Binds DevicePerformanceHelperImpl as the implementation returned for DevicePerformanceHelper.
 */
package jp.co.valvilio.ichiba.framework.device

abstract class DevicePerformanceModule {

    abstract fun bindDevicePerformanceHelper(impl: DevicePerformanceHelperImpl): DevicePerformanceHelper
}
