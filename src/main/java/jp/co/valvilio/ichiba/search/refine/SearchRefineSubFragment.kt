package jp.co.valvilio.ichiba.search.refine

import jp.co.valvilio.ichiba.common.core.CoreFragment

/**
 * Base [CoreFragment] of the fragments shown in the search refine screen.
 */
open class SearchRefineSubFragment : CoreFragment()
