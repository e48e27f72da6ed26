/*
 * Declares a public class that has no fields or methods.
 */
package jp.co.valvilio.api.app.ichiba.common;

public class IchibaApiConfig {
}
