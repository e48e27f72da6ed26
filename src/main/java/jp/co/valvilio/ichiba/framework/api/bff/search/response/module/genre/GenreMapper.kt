package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre

import java.util.LinkedList
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.GenreData

/**
 * Looks up a [SearchGenre] by id in the genre tree of [genreData].
 */
public class GenreMapper(
    private val genreData: GenreData
) {

    /**
     * Returns the [SearchGenre] with given [genreId], searching the tree breadth-first.
     */
    public fun getGenre(genreId: Int?): SearchGenre? {
        // Used as a FIFO queue.
        val children = LinkedList<SearchGenre>()
        genreData.parent?.also {
            children.add(it)
        }
        while (children.isNotEmpty()) {
            // pop takes from the head and addAll appends to the tail, so genres are visited level
            // by level and the shallowest match wins.
            val genre = children.pop()
            if (genre.id == genreId) {
                return genre
            } else {
                genre.children?.filterNotNull()?.also {
                    children.addAll(it)
                }
            }
        }
        return null
    }
}
