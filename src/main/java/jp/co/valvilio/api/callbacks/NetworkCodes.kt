/*
 * Declares the NetworkCodes singleton, which currently holds no members.
 */
package jp.co.valvilio.api.callbacks

object NetworkCodes
