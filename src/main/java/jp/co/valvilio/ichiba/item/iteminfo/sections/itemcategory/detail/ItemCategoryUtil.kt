/*
 * Extra keys and request code shared by the category section, detail activity and fragment.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail

const val EXTRA_ITEM_CATEGORY_INFO = "EXTRA_ITEM_CATEGORY_INFO"

const val ITEM_CATEGORY_DATA_EXTRA_KEY = "extra_medama_category"

const val ITEM_CATEGORY_RESULT_CODE = 200
