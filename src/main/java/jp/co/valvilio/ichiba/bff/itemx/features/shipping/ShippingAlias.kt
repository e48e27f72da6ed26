/*
 * Lets this package use the data-package ShippingMethod type by its short name, within the module
 * only.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping

internal typealias ShippingMethod = jp.co.valvilio.ichiba.bff.itemx.features.shipping.data.ShippingMethod
