/*
 * Declares an empty interface with no methods or constants.
 */
package jp.co.valvilio.android.common.sitecatalyst;

public interface AppMeasurementLog {
}
