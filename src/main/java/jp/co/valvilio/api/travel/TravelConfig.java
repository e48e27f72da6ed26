/*
 * Declares an empty public class with no fields or methods.
 */
package jp.co.valvilio.api.travel;

public class TravelConfig {
}
