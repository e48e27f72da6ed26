/*
 * Declares a public singleton object that has no members.
 */
package jp.co.valvilio.ichiba.api

object RAEApiSettings
