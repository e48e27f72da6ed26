/*
 * Marker type that every state returned by AppScopeStateProvider must implement.
 */
package jp.co.valvilio.ichiba.framework.state

interface AppScopeState
