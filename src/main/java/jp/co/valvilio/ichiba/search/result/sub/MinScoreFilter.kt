/*
 * A predicate that keeps dynamic modules whose score reaches the given minimum.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule

internal class MinScoreFilter(private val minScore: Int) : (SearchDynamicModule) -> Boolean {
    override fun invoke(module: SearchDynamicModule): Boolean {
        // A null score counts as 0, so it passes with minScore 0 and is dropped with minScore 1;
        // equal scores pass.
        return (module.score ?: 0) >= minScore
    }
}
