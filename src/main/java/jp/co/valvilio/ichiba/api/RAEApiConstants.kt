/*
 * Declares an internal singleton object that has no members.
 */
package jp.co.valvilio.ichiba.api

internal object RAEApiConstants
