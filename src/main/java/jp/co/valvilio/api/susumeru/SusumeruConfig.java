/*
 * Declares an empty configuration class with no members.
 */
package jp.co.valvilio.api.susumeru;

public class SusumeruConfig {
}
