/*
 * A closed set of three singleton point-grant kinds that carry no data and are matched by
 * identity.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints

sealed class GrantedPointType {
    object SuperDeal : GrantedPointType()
    object Item : GrantedPointType()
    object Shop : GrantedPointType()
}
