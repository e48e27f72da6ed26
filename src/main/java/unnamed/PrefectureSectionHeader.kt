package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

/**
 * The title row of one section of the prefecture list: the region's name, or "choose" over the
 * selected prefecture.
 */
data class PrefectureSectionHeader(
    @StringRes val titleResId: Int?
) : SectionAdapter.SectionHeader
