package jp.co.valvilio.ichiba.shop.services

/**
 * Interface for ShopTop service.
 *
 */
interface ShopTopService {
}
