/*
 * Empty marker interface that the shop top event hierarchy implements.
 */
package jp.co.valvilio.ichiba.shop

interface ShopTopEventContract
