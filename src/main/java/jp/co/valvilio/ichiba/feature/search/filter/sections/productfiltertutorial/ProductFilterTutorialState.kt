package jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ProductFilterTutorial
import kotlinx.parcelize.Parcelize

/**
 * The product filter tutorial of the search results: its content from the search response, and
 * whether it was dismissed or has appeared (animated) already.
 */
@Parcelize
data class ProductFilterTutorialState(
    val tutorial: ProductFilterTutorial? = null,
    val dismissed: Boolean = false,
    val appeared: Boolean = false
) : Parcelable {

    fun isDismissed(): Boolean = dismissed

    fun hasAnimated(): Boolean = appeared
}
