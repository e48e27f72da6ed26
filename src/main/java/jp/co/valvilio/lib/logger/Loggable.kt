/*
 * Marker type; JsonObjectBuilder serializes such values with Gson into nested JSON objects.
 */
package jp.co.valvilio.lib.logger

interface Loggable
