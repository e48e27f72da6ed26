package jp.co.valvilio.ichiba.common.rat.impl

/**
 * Marker interface for components that retain referral data for PageView tracking.
 */
interface RatPageViewReferrerRetainer
