/*
 * Answers lookups over the genre tree rooted at the parent of the given GenreData, each walking it
 * breadth-first from that root. getChildren and getGenre stop at the first genre whose id equals
 * the requested one. toGenreSearchResponse wraps each visited genre in a Node that carries its
 * depth and the Node it was queued from, and groups the visited Nodes by depth. From that grouping
 * it builds the path above the requested genre, the genre itself, the other genres at its depth
 * and its own children. A null root makes every method return null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.genre

import android.content.Context
import android.util.SparseArray

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchInfo
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchInfoData
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponseBody

import java.util.LinkedList

import jp.co.valvilio.ichiba.api.common.kotlin.isNullOrEmpty
import jp.co.valvilio.ichiba.bff.base.status.BFFResponseStatus
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.search.response.module.GenreData

/**
 * Converts [GenreData] to [GenreSearchResponse].
 */
class GenreMapper(private val genreData: GenreData) {

    /**
     * search children in the given genre id.
     */
    fun getChildren(genreId: Int?): ArrayList<SearchGenre>? {
        // Breadth-first order means that when ids repeat, the shallowest and earliest-listed match
        // wins. A null genreId matches a genre whose id is null.
        val queue = LinkedList<SearchGenre>().apply {
            genreData.parent?.let(::add)
        }
        while (queue.isNotEmpty()) {
            val element = queue.pop()
            if (element.id == genreId) {
                // Returns a fresh list with null entries dropped. A match with no children gives
                // an empty list, so null only means that no genre matched.
                return ArrayList(element.children?.filterNotNull() ?: emptyList())
            }
            // Null entries in children are skipped and never queued.
            element.children?.filterNotNull()?.let { queue.addAll(it) }
        }
        return null
    }

    /**
     * find the genre for the given Genre id.
     */
    fun getGenre(genreId: Int?): SearchGenre? {
        // Uses the same traversal as getChildren, but returns the matched genre itself.
        val queue = LinkedList<SearchGenre>().apply {
            genreData.parent?.let(::add)
        }
        while (queue.isNotEmpty()) {
            val element = queue.pop()
            if (element.id == genreId) {
                return element
            }
            element.children?.filterNotNull()?.let { queue.addAll(it) }
        }
        return null
    }

    /**
     * convert genre data to [GenreSearchResponse]
     */
    fun toGenreSearchResponse(context: Context, genreId: Int): GenreSearchResponse? {
        // With no root there is nothing to search. A root whose tree lacks genreId still yields a
        // response, with every data field null.
        genreData.parent ?: return null
        // Maps each depth to every Node popped at that depth, in pop order. The root is at depth
        // 0.
        val tree = SparseArray<ArrayList<Node>>()
        val queue = LinkedList<Node>().apply {
            add(Node(0, genreData.parent))
        }
        // the node whose genre.id == genreId, once popped
        var currentGenre: Node? = null
        // whether the current genre has been found
        var matchFlag = false
        while (queue.isNotEmpty()) {
            val element = queue.pop()
            // Only the first popped Node with the id becomes the current genre. Later duplicates
            // are handled as ordinary nodes.
            if (!matchFlag) {
                if (element.genre.id == genreId) {
                    var i = 0
                    // In breadth-first order, the queue now holds only Nodes at the match's depth
                    // and children of Nodes popped earlier at that depth. Dropping the deeper ones
                    // keeps other genres' children out of the tree.
                    while (i < queue.size) {
                        // Removes the deeper levels queued for search
                        val item = queue[i]
                        if (item.genreLevel > element.genreLevel) {
                            queue.removeAt(i)
                            // No increment after a removal, because the next item has shifted into
                            // index i.
                            continue
                        }
                        i++
                    }
                    currentGenre = element
                    matchFlag = true
                }
            }

            val level = element.genreLevel
            if (tree[level] == null) {
                tree.put(level, ArrayList())
            }
            val list = tree[level]
            list.add(element)

            // queue children unless the node is a sibling of or too deep below the current genre
            val nextLevel = level + 1
            // Before the match every Node is expanded. After it, the current genre's depth-mates
            // are not expanded, and nothing below its depth + 1 is queued. Example: root; A and B
            // at depth 1; A1 and A2 under A; B1 under B; target A1 at depth 2. A2 and B1 are
            // recorded but not expanded, and A1's children are recorded at depth 3 but not
            // expanded.
            if (currentGenre == null ||
                (currentGenre.genreLevel != element.genreLevel || currentGenre.genre == element.genre) &&
                nextLevel <= currentGenre.genreLevel + 1
            ) {
                element.genre.children?.filterNotNull()?.let {
                    val children = it
                        .map { child -> Node(nextLevel, child).apply { parent = element } }
                    queue.addAll(children)
                }
            }
        }

        // Null when the genre was not found or is the root. Otherwise it walks parent links up to
        // the root, inserting each at the front so the list runs root first; in the example this
        // gives the root entry, then A.
        val breadcrumb = if (currentGenre?.parent == null) {
            null
        } else {
            ArrayList<GenreSearchItem>().apply {
                var node: Node? = currentGenre.parent
                while (node != null) {
                    val item = if (node.genreLevel == 0) {
                        // The depth-0 entry comes from GenreSearchItemUtils.getRootGenre, not from
                        // the tree's root data.
                        GenreSearchItemUtils.getRootGenre(context)
                    } else {
                        GenreSearchItem(
                            node.genre.id,
                            node.genre.name,
                            node.genreLevel,
                            null,
                            null
                        )
                    }
                    add(0, item)
                    node = node.parent
                }
            }
        }

        // Holds every other Node recorded at the current depth, compared by identity. This
        // includes genres under other parents, such as B1 in the example. It is null rather than
        // an empty list when there are none.
        val child = if (currentGenre != null &&
            !tree[currentGenre.genreLevel]?.filter { it != currentGenre }.isNullOrEmpty()
        ) {
            tree[currentGenre.genreLevel]
                .filter { it != currentGenre }
                .map {
                    GenreSearchItem(
                        it.genre.id,
                        it.genre.name,
                        it.genreLevel,
                        null,
                        null
                    )
                }
        } else {
            null
        }

        // Only the current genre's children are ever popped at this depth, and the parent check
        // keeps exactly those. Null when the genre has no children or was not found.
        val children = if (currentGenre != null && !tree[currentGenre.genreLevel + 1].isNullOrEmpty()) {
            tree[currentGenre.genreLevel + 1]
                .filter { it.parent == currentGenre }
                .map {
                    GenreSearchItem(
                        it.genre.id,
                        it.genre.name,
                        it.genreLevel,
                        null,
                        null
                    )
                }
        } else {
            null
        }

        // A root-level match is reported through getRootGenre, like the first breadcrumb entry.
        val current = if (currentGenre == null) {
            null
        } else {
            if (currentGenre.genreLevel == 0) {
                GenreSearchItemUtils.getRootGenre(context)
            } else {
                GenreSearchItem(
                    currentGenre.genre.id,
                    currentGenre.genre.name,
                    currentGenre.genreLevel,
                    null,
                    null
                )
            }
        }

        // Status is success whenever the root exists, even if genreId was not found.
        return GenreSearchResponse(
            status = BFFResponseStatus.Success.status,
            body = GenreSearchResponseBody(
                genreSearchInfo = GenreSearchInfo(
                    data = GenreSearchInfoData(
                        parents = breadcrumb,
                        current = current,
                        brothers = child,
                        children = children
                    )
                )
            ))
    }

    /**
     * Wraps a genre for one traversal, adding its depth and the Node that queued it. The root's
     * parent stays null.
     */
    inner class Node(
        val genreLevel: Int,
        val genre: SearchGenre
    ) {
        var parent: Node? = null
    }
}
