package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

/**
 * Contract interface for the Flying Cart feature.
 */
interface FlyingCartContract
