/*
 * Package-private class that declares no members.
 */
package jp.co.valvilio.sdtd.analytics;

class AnalyticsConstants {
}
