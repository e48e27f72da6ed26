package jp.co.valvilio.ichiba.common

object PaginationHelper {

    /**
     * Paginate items with insertion support
     *
     * @param input the items required to be inputted
     * @param itemsPerPage how many items per page
     * @param pageNumber which page
     * @param insertInterval the interval to insert items
     * @param spanCount how many input items to insert together given an Insert Item if it fulfills interval
     * @param createInsertItem the callback to create Insert Item
     */
    fun <T> paginateWithInserts(
        input: List<T>,
        itemsPerPage: Int,
        pageNumber: Int,
        insertInterval: Int,
        spanCount: Int,
        createInsertItem: () -> T
    ): ArrayList<T> {

        if (itemsPerPage <= 0) {
            throw IllegalArgumentException("itemsPerPage cannot smaller than 1")
        }
        if (pageNumber <= 0) {
            throw IllegalArgumentException("pageNumber cannot smaller than 1")
        }
        if (spanCount <= 0) {
            throw IllegalArgumentException("spanCount cannot smaller than 1")
        }
        // Together with spanCount >= 1 this makes insertInterval >= 1, so the division below
        // cannot be by zero.
        if (spanCount > insertInterval) {
            throw IllegalArgumentException("spanCount cannot larger than insertInterval")
        }

        val results = arrayListOf<T>()

        // Short first page: all items, then one insert at the end.
        if (pageNumber == 1 && input.size <= insertInterval) {
            // having insert item at first page load if size has not exceeded the insertInterval
            // like this /*insert*/
            results.addAll(input)
            results.add(createInsertItem())
            return results
        }

        var pos = (pageNumber - 1) * itemsPerPage
        val end = pos + input.size
        // Inserts already placed on earlier pages, counting each earlier page as itemsPerPage
        // items.
        var insertItems = pos / insertInterval
        var itemPos = 0

        // Each pass advances one span and inserts before it once pos passes the next interval.
        // Page 1, 8 items, insertInterval 4, spanCount 2 gives 1 2 3 4 I 5 6 7 8 I. A pass
        // starting at pos == end adds no items but can still append that trailing insert.
        while (pos <= end) {
            // having insert item in next pages if size has exceeded the insertInterval
            // like this  item item | item item /*insert*/
            pos += spanCount
            val insertPos = insertItems * insertInterval
            if (pos - insertPos > insertInterval) {
                results.add(createInsertItem())
                insertItems++
            }

            if (spanCount > 0) {
                for (x in 1..spanCount) {
                    if (itemPos >= input.size) {
                        break
                    }
                    results.add(input[itemPos])
                    itemPos += 1
                }
            }
        }

        return results
    }
}
