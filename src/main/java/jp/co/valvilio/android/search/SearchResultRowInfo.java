/*
 * Lets an adapter report, for each position, whether a row needs room for a header banner, a
 * footer button, both, or neither.
 */
package jp.co.valvilio.android.search;

import jp.co.valvilio.ichiba.common.utils.ViewModeType;

public interface SearchResultRowInfo {

    enum RowHeightType {
        BASE_HEIGHT,
        CONTAINS_HEADER_BANNER,
        CONTAINS_FOOTER_BUTTON,
        /**
         * This value satisfies both needFooterButton() and needHeaderBanner().
         */
        CONTAINS_BOTH;

        public boolean needFooterButton() {
            return this == CONTAINS_FOOTER_BUTTON || this == CONTAINS_BOTH;
        }

        public boolean needHeaderBanner() {
            return this == CONTAINS_HEADER_BANNER || this == CONTAINS_BOTH;
        }
    }

    RowHeightType getRowHeightType(ViewModeType viewMode, int position);
}
