package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.singleselection

/**
 * newInstance writes and onCreate reads with this one constant, so the two sides share the same
 * key.
 */
internal const val CUSTOMIZATION_KEY: String = "CustomizationOptionsItem"
