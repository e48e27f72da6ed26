/*
 * Marker interface with no methods, implemented by MockConfigureEnvironmentServiceImpl.
 */
package jp.co.valvilio.android.mock;

public interface MockConfigureEnvironmentService {
}
