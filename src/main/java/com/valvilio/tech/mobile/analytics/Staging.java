/*
 * Declares a deprecated enum with no constants.
 */
package com.valvilio.tech.mobile.analytics;

@Deprecated
public enum Staging {
}
