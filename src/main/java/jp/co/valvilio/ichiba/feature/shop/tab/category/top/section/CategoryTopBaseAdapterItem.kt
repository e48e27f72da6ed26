package jp.co.valvilio.ichiba.feature.shop.tab.category.top.section

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * Base of the rows that the category top's inner lists hold (the medama category strip).
 */
abstract class CategoryTopBaseAdapterItem : Indexable
