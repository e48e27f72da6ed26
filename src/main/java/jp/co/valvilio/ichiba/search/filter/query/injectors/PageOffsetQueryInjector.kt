/*
 * Replaces any PageOffsetFilter in the query filters with one built from the page and offset given
 * at construction, which default to page 1 and offset 0.
 */
package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.common.PageOffsetFilter
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer

class PageOffsetQueryInjector(
  val page: Int = 1,
  val offset: Int = 0
) : QueryTransformer {

  override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
    Logger.debug("==> PageOffsetQueryInjector :: page: $page, offset: $offset")

    // Removing first keeps exactly one PageOffsetFilter, placed last.
    return filters
      .filterNot { it is PageOffsetFilter }
      .plus(PageOffsetFilter(page = page, offset = offset))
  }

}
