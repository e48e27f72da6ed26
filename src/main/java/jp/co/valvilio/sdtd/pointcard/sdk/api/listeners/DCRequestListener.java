/*
 * An empty interface: implementers take on no methods and no state.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.listeners;

public interface DCRequestListener {
}
