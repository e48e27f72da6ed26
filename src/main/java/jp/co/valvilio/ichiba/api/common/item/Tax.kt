package jp.co.valvilio.ichiba.api.common.item

/**
 * Whether an item's price includes tax, as the item models read it from their tax flag.
 */
enum class Tax {
    INCLUDED,
    EXCLUDED,
    UNKNOWN
}
