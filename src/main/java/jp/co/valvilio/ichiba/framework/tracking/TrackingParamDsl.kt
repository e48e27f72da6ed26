/*
 * Marks the tracking DSL receivers so that nested blocks cannot implicitly reach outer builders.
 */
package jp.co.valvilio.ichiba.framework.tracking

@DslMarker
annotation class TrackingParamDsl
