/*
 * Marker type for helpers that the inflow factory can look up.
 */
package jp.co.valvilio.ichiba.framework.inflow

interface InflowHelper
