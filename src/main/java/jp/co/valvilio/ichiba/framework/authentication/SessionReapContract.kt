package jp.co.valvilio.ichiba.framework.authentication

/**
 * ichiba internal use ONLY.
 */
interface SessionReapContract
