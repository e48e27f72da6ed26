package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

/**
 * One choice of a ranking filter section, shown as a radio row.
 */
class FilterOptionItem(val option: RankingItemFilterOption) : SectionAdapter.SectionItem
