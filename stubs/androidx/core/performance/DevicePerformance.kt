/*
 * Stand-in for androidx.core.performance (core-performance is not served): the device's media
 * performance class, the one member DevicePerformanceHelperImpl reads.
 */
package androidx.core.performance

interface DevicePerformance {
    /** The media performance class the device declares, or 0 when it declares none. */
    val mediaPerformanceClass: Int
}
