/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package jp.co.valvilio.ichiba.feature.remoteconfig.broadcast

interface RemoteConfigBroadcastListener
