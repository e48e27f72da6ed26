/*
 * Declares how a stored search history entry is turned into a condition string.
 */
package jp.co.valvilio.ichiba.framework.search

import android.content.Context

import jp.co.valvilio.ichiba.framework.search.models.SearchHistory

interface SearchHistoryHelper {
    fun toCondition(history: SearchHistory, context: Context): String
}
