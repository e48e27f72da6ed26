/*
 * Shows a shipping row's prefecture name, localized with the text view's context.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class PrefectureTextBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindPrefectureName(binding: PrefectureBinding, data: ShippingRowItem) {
        // The cast throws ClassCastException for any other row type.
        data as ShippingRowItem.PrefectureItem

        binding.prefectureName.text =
            data.prefecture.getLocalizedName(binding.prefectureName.context)
    }
}
