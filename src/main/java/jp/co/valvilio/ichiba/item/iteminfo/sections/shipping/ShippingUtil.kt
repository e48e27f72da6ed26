/*
 * Declares ShippingUtil as an empty object with no members or state.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

object ShippingUtil
