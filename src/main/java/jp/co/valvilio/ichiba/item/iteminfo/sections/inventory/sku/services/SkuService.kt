/*
 * Marker interface with no members, implemented by the local SKU service.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services

interface SkuService {
}
