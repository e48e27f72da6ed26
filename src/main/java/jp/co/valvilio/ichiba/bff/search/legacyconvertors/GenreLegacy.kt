/*
 * Turns a genre tree, rooted at genreData.parent, into three other shapes. The first is a pair of
 * breadth-first lookups of a genre, or of its children, by id. The second is a GenreSearchResponse
 * that describes one selected genre with its ancestor path, same-depth genres and children. The
 * third is an IchibaGenreInformation built by following first children downward. Each call starts
 * again from the root and keeps no state between calls. Node wraps a genre with its depth and the
 * node it was reached from, so the ancestor path can be rebuilt.
 */
package jp.co.valvilio.ichiba.bff.search.legacyconvertors

import android.content.Context
import android.util.SparseArray
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchInfo
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchInfoData
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponseBody
import java.util.LinkedList
import jp.co.valvilio.api.ichiba.model.IchibaGenreInformation
import jp.co.valvilio.api.ichiba.model.IchibaGenreItem
import jp.co.valvilio.ichiba.bff.base.status.BFFResponseStatus
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.search.response.module.GenreData
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre

class GenreLegacy (
        private val genreData: GenreData
) {
    /**
     * Depth 0 is the root; parent is set when a child node is created and stays null only for the
     * root.
     */
    inner class Node(val genreLevel: Int, val genre: SearchGenre) {
        var parent: Node? = null
    }

    /**
     * Breadth-first from the root, returning a copy of the first match's non-null children; gives
     * an empty list if the match has none, or null if nothing matches. A null genreId matches a
     * genre whose id is null.
     */
    fun getChildren(genreId: Int?): ArrayList<SearchGenre>? {
        val queue = LinkedList<SearchGenre>()
        genreData.parent?.let {
            queue.add(it)
        }

        while (queue.isNotEmpty()) {
            val genre = queue.pop()
            if (genre.id == genreId) {
                return ArrayList(genre.children?.filterNotNull().orEmpty())
            }
            genre.children?.filterNotNull()?.let {
                queue.addAll(it)
            }
        }
        return null
    }

    fun getGenre(genreId: Int?): SearchGenre? {
        val queue = LinkedList<SearchGenre>()
        genreData.parent?.let {
            queue.add(it)
        }

        while (queue.isNotEmpty()) {
            val genre = queue.pop()
            if (genre.id == genreId) {
                return genre
            }
            genre.children?.filterNotNull()?.let {
                queue.addAll(it)
            }
        }
        return null
    }

    /**
     * Returns null only when the root is missing; an unknown genreId still yields a Success
     * response whose data fields are all null.
     */
    fun toGenreSearchResponse(context: Context, genreId: Int): GenreSearchResponse? {
        // parent can not be empty
        genreData.parent ?: return null

        var selectedNode: Node? = null
        // Every popped node, grouped by depth; used afterwards for siblings and children.
        val map = SparseArray<ArrayList<Node>>()

        val queue = LinkedList<Node>()
        queue.add(Node(0, genreData.parent!!))
        var selectedGenreIsFound = false

        while (queue.isNotEmpty()) {
            val node = queue.pop()
            // to ignore duplicate node
            if (!selectedGenreIsFound && node.genre.id == genreId) {

                // if any node has higher genre level, remove
                var idx = 0
                // In BFS the queue holds only depths L and L+1 here, so this drops the queued
                // children of earlier same-depth nodes, leaving only the selected node's children
                // to be added at L+1.
                while (idx < queue.size) {
                    if (queue[idx].genreLevel > node.genreLevel) {
                        queue.removeAt(idx)
                    } else {
                        idx++
                    }
                }

                selectedNode = node
                // we only expect single matching node for a given id
                selectedGenreIsFound = true
            }

            val level = node.genreLevel
            if (map[level] == null) {
                map.put(level, arrayListOf())
            }

            map[level].add(node)

            val nextLevel = level + 1
            // After the match, other nodes at the selected depth are recorded but not expanded,
            // and the selected node's children are recorded but not expanded because their next
            // level exceeds L+1.
            if (selectedNode != null) {
                // if we have target node, we don't need continue BFS loop search if it goes beyond target level
                // or goes into another tree
                if (selectedNode.genreLevel == node.genreLevel
                            && selectedNode.genre != node.genre || (nextLevel > selectedNode.genreLevel + 1)) {
                    continue
                }
            }
            node.genre.children?.filterNotNull()?.map {
                Node(nextLevel, it).also { child ->
                    child.parent = node
                }
            }?.let {
                queue.addAll(it)
            }
        }

        // Walks parent links from the direct parent up to the root, inserting at index 0 so the
        // list runs root-first; the root itself becomes getRootGenre(context). Example: for a
        // selection at depth 2 under A(0) and B(1), the path is [root item, B].
        val path = selectedNode?.parent?.let { parent ->
            arrayListOf<GenreSearchItem>().also {
                var node: Node? = parent

                while (node != null) {
                    val genreSearchItem = if (node.genreLevel == 0) {
                        GenreSearchItemUtils.getRootGenre(context)
                    } else {
                        GenreSearchItem(node.genre.id,
                                node.genre.name,
                                node.genreLevel,
                                null,
                                null)
                    }
                    it.add(0, genreSearchItem)
                    node = node.parent
                }
            }
        }

        // Every other popped genre at the same depth, including those under different parents,
        // because BFS reaches every node at that depth; null when there are none.
        val siblings = selectedNode?.let {  directNode ->
            map[directNode.genreLevel]?.filter { node ->
                node != directNode
            }?.takeIf { it.isNotEmpty() }?.map { node ->
                GenreSearchItem(node.genre.id,
                        node.genre.name,
                        node.genreLevel,
                        null,
                        null)
            }
        }

        // Filtering by parent identity keeps only the selected node's own children.
        val children = selectedNode?.let { directNode ->
            map[directNode.genreLevel + 1]?.takeIf { it.isNotEmpty() }?.filter { node ->
                node.parent == directNode
            }?.map { node ->
                GenreSearchItem(node.genre.id,
                        node.genre.name,
                        node.genreLevel,
                        null,
                        null)
            }
        }

        val current = selectedNode?.let { targetNode ->
            if (targetNode.genreLevel == 0){
                GenreSearchItemUtils.getRootGenre(context)
            }else{
                GenreSearchItem(
                        targetNode.genre.id,
                        targetNode.genre.name,
                        targetNode.genreLevel,
                        null,
                        null
                )
            }
        }

        val body = GenreSearchResponseBody(
                genreSearchInfo = GenreSearchInfo(
                        data = GenreSearchInfoData(
                                parents = path,
                                current = current,
                                brothers = siblings,
                                children = children
                        )
                )
        )
        return GenreSearchResponse(status = BFFResponseStatus.Success.status,
                body = body)

    }

    /**
     * Follows the first child at each depth. Example: root R→A→B, where B's first child has no
     * children, gives current=B(2), parent=A(1) and children of B at level 3.
     */
    fun toLegacyModel() = IchibaGenreInformation().apply {

        rootGenre = genreData.parent?.toLegacyModel(0)

        var parent: SearchGenre? = genreData.parent
        var current: SearchGenre? = genreData.parent?.children?.firstOrNull()

        var currentLevel = 1

        // walk down the first-child chain until the genre above the leaves is reached
        while (true) {
            val grandParent = parent
            // The first-child chain ran out, for example when the root has no children, so only
            // rootGenre is set.
            parent = current ?: return@apply

            val subGenres = parent.children?.filterNotNull()
            // The first-child genre is itself a leaf, so children becomes it and its siblings at
            // currentLevel, and current and parent stay unset.
            if (subGenres.isNullOrEmpty()) {
                children = grandParent?.children?.filterNotNull()?.map {
                    it.toLegacyModel(currentLevel)
                }
                return@apply
            }

            // Only the first sub-genre is checked; later sub-genres may still have children.
            if (subGenres.firstOrNull()?.children.isNullOrEmpty()) {
                this.current = parent.toLegacyModel(currentLevel)
                this.parent = grandParent?.toLegacyModel(currentLevel - 1)
                children = subGenres.map {
                    it.toLegacyModel(currentLevel + 1)
                }
                return@apply
            }

            current = parent.children?.firstOrNull()
            currentLevel++
        }
    }
}

fun SearchGenre.toLegacyModel(genreLevel: Int) = IchibaGenreItem().apply {
    // Uses the genre's own count when present, else the sum of its direct children's counts with
    // nulls counted as 0, else 0.
    itemCount = count ?: children?.sumOf { it?.count ?: 0 } ?: 0
    isLowest = leaf ?: true
    this.genreLevel = genreLevel
    // A missing id becomes -1, and a missing leaf flag counts as lowest.
    genreId = id ?: -1
    genreName = name
}
