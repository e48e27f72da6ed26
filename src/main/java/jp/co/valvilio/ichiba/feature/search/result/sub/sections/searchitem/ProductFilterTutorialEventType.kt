/*
 * Parcelable events for the product filter tutorial, limited to two singleton cases: close and
 * visible.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductFilterTutorialEventType : Parcelable {

    @Parcelize
    object Close : ProductFilterTutorialEventType()

    @Parcelize
    object Visible : ProductFilterTutorialEventType()
}
