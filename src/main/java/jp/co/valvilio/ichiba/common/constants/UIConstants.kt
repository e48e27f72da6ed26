package jp.co.valvilio.ichiba.common.constants

/**
 * Object for common app-wide UI constants.
 */
object UIConstants
