package jp.co.valvilio.ichiba.common.utils

/**
 * Declares no members, so it carries no state or behaviour.
 */
object JobIdManager
