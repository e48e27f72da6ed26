/*
 * Maps search modes between the JSON strings on each constant, which Gson reads and writes, and
 * integer codes.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import com.google.gson.annotations.SerializedName

enum class SearchType(val value: Int) {

    @SerializedName("lexical+semantic")
    Semantic(0),

    @SerializedName("lexical")
    Lexical(1),

    @SerializedName("phrase")
    Phrase(2);

    companion object {
        /**
         * Returns null for a null or unmatched code rather than throwing.
         */
        fun parse(value: Int?) = SearchType.entries.firstOrNull { it.value == value }
    }
}
