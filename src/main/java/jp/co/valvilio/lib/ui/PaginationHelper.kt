/*
 * Builds one page of a list with a generated item inserted after every insertInterval source
 * items. Positions are counted across all earlier pages, so the spacing carries over between
 * pages, and items are taken in rows of spanCount.
 */
package jp.co.valvilio.lib.ui

object PaginationHelper {
    /**
     *  insertInterval: Insert Item list index interval, start from index 1
     */
    fun <T> insertToPage(
        input: List<T>,
        itemsPerPage: Int,
        pageNumber: Int,
        insertInterval: Int,
        spanCount: Int = 1,
        createInsertItem: () -> T
    ): ArrayList<T> {

        // Start from one
        if (itemsPerPage <= 0) {
            throw IllegalArgumentException("itemsPerPage cannot smaller than 1")
        }

        // Start from one
        if (pageNumber <= 0) {
            throw IllegalArgumentException("pageNumber cannot smaller than 1")
        }

        if (spanCount <= 0) {
            throw IllegalArgumentException("spanCount cannot smaller than 1")
        }

        // This check also makes insertInterval at least 1, so the division below is safe.
        if (spanCount > insertInterval) {
            throw IllegalArgumentException("spanCount cannot larger than insertInterval")
        }

        val output = mutableListOf<T>()
        if (pageNumber == 1 && input.size <= insertInterval) {
            output.addAll(input)
            output.add(createInsertItem.invoke())
            return ArrayList(output)
        }

        // With 10 items per page, interval 4 and page 2, shiftLength is 10 and insertIndex is 2,
        // so the next insert lands before global item 12.
        var shiftLength = (pageNumber - 1) * itemsPerPage
        val endLength = shiftLength + input.size
        var insertIndex = shiftLength / insertInterval
        var xIndex = 0
        // The extra pass when shiftLength equals endLength appends a trailing insert if the page
        // ends exactly on a boundary.
        while (shiftLength <= endLength) {
            shiftLength += spanCount
            if (shiftLength - insertIndex * insertInterval > insertInterval) {
                output.add(createInsertItem.invoke())
                insertIndex++
            }
            for (j in 0 until spanCount) {
                if (xIndex < input.size) {
                    output.add(input[xIndex++])
                } else {
                    break
                }
            }
        }

        return ArrayList(output)
    }
}
