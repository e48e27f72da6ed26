package jp.co.valvilio.ichiba.viewmodels.sku

/**
 * Common constant for Sku screen.
 */
object SkuConstants
