/*
 * Declares no members; implementing it only marks a type.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.contract

interface ItemListContract
