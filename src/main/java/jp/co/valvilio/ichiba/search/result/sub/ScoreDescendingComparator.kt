/*
 * Orders dynamic search modules from highest to lowest score.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule

internal class ScoreDescendingComparator<T : Any> : Comparator<T> {
    override fun compare(
        o1: T?,
        o2: T?,
    ): Int {
        // Comparing o2 to o1 reverses natural order. With scores 5 and 3, this gives
        // 3.compareTo(5), which is negative, so 5 sorts first. Null scores count as 0.
        return ((o2 as SearchDynamicModule).score
            ?: 0).compareTo((o1 as SearchDynamicModule).score ?: 0)
    }
}
