/*
 * Declares an empty interface with no members, implemented by AddToCartNetwork.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.service

interface AddToCartService {
}
