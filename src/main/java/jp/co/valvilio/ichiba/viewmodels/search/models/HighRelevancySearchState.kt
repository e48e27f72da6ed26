/*
 * Models a three-state relevancy toggle in which next() swaps ON and OFF, DISABLE never leaves
 * itself, and status is true only for ON.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models

enum class HighRelevancySearchState(val status: Boolean) {
    DISABLE(false) {
        override fun next(): HighRelevancySearchState {
            return DISABLE
        }
    },
    ON(true) {
        override fun next(): HighRelevancySearchState {
            return OFF
        }
    },
    OFF(false) {
        override fun next(): HighRelevancySearchState {
            return ON
        }
    };

    abstract fun next(): HighRelevancySearchState
}
