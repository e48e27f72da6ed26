package jp.co.valvilio.ichiba.item.rat

/**
 * Marker interface for item detail tracker params.
 */
interface ItemDetailTrackerParamContract
