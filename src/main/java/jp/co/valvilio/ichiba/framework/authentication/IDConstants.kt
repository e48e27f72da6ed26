package jp.co.valvilio.ichiba.framework.authentication

/**
 * Top-level string constant holding the tag value for ID SDK work.
 */
const val ID_SDK_TAG = "ID_SDK"
