package jp.co.valvilio.ichiba.item.analytics.rat

/**
 * Marker interface implemented by [ItemDetailTrackerParam]
 */
interface ItemDetailTrackerParamContract
