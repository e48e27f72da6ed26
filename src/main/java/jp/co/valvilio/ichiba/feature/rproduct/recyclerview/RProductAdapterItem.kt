package jp.co.valvilio.ichiba.feature.rproduct.recyclerview

import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProduct
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One row of the product page's list: the product (service) that it shows.
 */
class RProductAdapterItem(private val product: RProduct) : Indexable {

    fun product(): RProduct = product
}
