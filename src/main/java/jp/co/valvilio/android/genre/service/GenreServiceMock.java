/*
 * In-memory GenreService that answers both loadGenre calls from a GenreList, ignoring the load
 * spec and every search field except the genre ID. GenreList stores genres keyed by IdPath, a
 * slash-separated chain of IDs starting at root 0, and keeps one tag-information object per
 * defined genre. Callers chain defineGenre and defineTag, and each defineTag attaches to the genre
 * defined just before it. buildResponse looks up the current genre, its parent, children and tags
 * by ID, and each lookup takes the first path ending in that ID.
 */
package jp.co.valvilio.android.genre.service;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.guava.Joiner;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreInformation;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.type.HybridValueType;

/**
 * A mock implementation of {@link GenreService} that builds its responses from a {@link GenreList}.
 * Searches only use the genre ID of the search config.
 */
public class GenreServiceMock implements GenreService {
    /**
     * Starts with only the root genre; setGenreList replaces the whole tree.
     */
    GenreList genreList = new GenreList();

    @Inject
    /*package*/ GenreServiceMock() {

    }

    public void setGenreList(GenreList genreList) {
        this.genreList = genreList;
    }

    @Override
    public GenreSearchResponse loadGenre(int i, GenreLoadSpec genreLoadSpec) {
        // Keeps the same threading rule as the network implementation, so tests catch main-thread
        // calls.
        Async.assertNotOnMainThread();
        return buildResponse(i);
    }

    @Override
    public GenreSearchResponse loadGenre(SearchParam searchParam, GenreLoadSpec genreLoadSpec) {
        Async.assertNotOnMainThread();
        return buildResponse(searchParam.getGenreId());
    }

    /**
     * For root 0 the parent is null and the children are genres defined with a two-element path
     * such as "0/5".
     */
    private GenreSearchResponse buildResponse(int i) {
        GenreSearchResponse response = new GenreSearchResponse();
        IchibaGenreItem current = genreList.findGenre(i);
        // findPath falls back to a new one-element path for unknown IDs, which misses the map and
        // lands here.
        if (current == null) {
            throw new IllegalArgumentException("Genre does not exist");
        }
        IchibaGenreInformation genreInfo = new IchibaGenreInformation();
        genreInfo.setParent(genreList.getParentGenre(i));
        genreInfo.setCurrent(current);
        genreInfo.setChildren(genreList.getChildGenres(i));
        response.setGenreInformation(genreInfo);
        response.setTagInformation(genreList.getTagInformation(i));
        return response;
    }

    /**
     * Chain of IDs from the root down; equals and hashCode use the list, so paths serve as map
     * keys.
     */
    static class IdPath {
        final List<Integer> ids;

        /**
         * "0/5/12" gives [0, 5, 12]; any non-numeric part, including an empty one, throws
         * NumberFormatException.
         */
        static IdPath parse(String string) throws NumberFormatException {
            String[] split = string.split("/");
            List<Integer> ints = new ArrayList<>();
            for (String s : split) {
                ints.add(Integer.parseInt(s));
            }
            return new IdPath(ints);
        }


        public IdPath(Integer... ids) {
            this(Arrays.asList(ids));
        }

        public IdPath(List<Integer> ids) {
            // Empty paths are not allowed.
            if (ids == null || ids.size() == 0) {
                throw new IllegalStateException();
            }
            this.ids = ids;
        }

        /**
         * For example, 0/5/12 gives 0/5, and 0 gives 0 itself.
         */
        public IdPath getParent() {
            // The root path is its own parent.
            IdPath result = this;
            if (ids.size() > 1) {
                List list = new ArrayList(ids);
                list.remove(list.size() - 1);
                result = new IdPath(list);
            }
            return result;
        }

        public int getLastId() {
            return ids.get(ids.size() - 1);
        }

        public int getDepth() {
            return ids.size();
        }

        public boolean isRoot() {
            return ids.size() == 1;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof IdPath)) {
                return false;
            }
            IdPath that = (IdPath) obj;
            return ids.equals(that.ids);
        }

        @Override
        public int hashCode() {
            return ids.hashCode();
        }

        @Override
        public String toString() {
            return Joiner.of("/").join(ids);
        }
    }

    /**
     * Defines a hierarchy of genres and tags.
     */
    public static class GenreList {
        /**
         * Insertion order is kept, so children come back in definition order and findPath returns
         * the earliest path for a repeated ID.
         */
        HashMap<IdPath, IchibaGenreItem> itemsByPath = new LinkedHashMap<>();
        HashMap<IdPath, IchibaTagInformation> tagInfoByPath = new LinkedHashMap<>();
        private IdPath lastPath = null;

        /**
         * Shared by all genres in this list, so tag group IDs are unique across the whole tree.
         */
        private int nextTagGroupId = 1;

        public GenreList() {
            // Define the root
            IchibaGenreItem rootItem = new IchibaGenreItem(0, "", 0, HybridValueType.NOT_SUPPORTED);
            itemsByPath.put(new IdPath(0), rootItem);
        }

        /**
         * defineGenre("0/5", "Books", 10) makes genre 5 at level 1 under the root; the parent must
         * already be defined, and reusing a path replaces its item and empties its tags.
         */
        public GenreList defineGenre(String pathString, String name, int count) {
            IdPath path = IdPath.parse(pathString);
            IchibaGenreItem parentItem = itemsByPath.get(path.getParent());

            if (parentItem == null) {
                throw new IllegalArgumentException("Parent of " + path + " not defined");
            }

            // If the parent has a child, it's no longer the leaf.
            parentItem.setLowest(false);

            IchibaGenreItem item = new IchibaGenreItem();
            item.setGenreName(name);
            item.setGenreId(path.getLastId());
            item.setGenreLevel(path.getDepth() - 1);
            item.setItemCount(count);
            item.setLowest(true);
            itemsByPath.put(path, item);

            tagInfoByPath.put(path, new IchibaTagInformation());

            lastPath = path;
            return this;
        }

        /**
         * Adds a tag to the genre most recently defined by defineGenre().
         */
        public GenreList defineTag(String pathString, String groupName, String name, int
                count) {
            if (lastPath == null) {
                throw new IllegalStateException("Call genre() before defining tags");
            }

            IchibaTagInformation info = tagInfoByPath.get(lastPath);
            IdPath path = IdPath.parse(pathString);
            // Two-element paths such as "0/100" make a top-level tag 100 with parent ID 0; deeper
            // paths such as "0/100/101" need tag 100 to exist already in this genre.
            if (path.isRoot()) {
                throw new IllegalArgumentException("Cannot define tag root: " + path);
            }
            if (!path.getParent().isRoot()) {
                if (info.getTag(path.getParent().getLastId()) == null) {
                    throw new IllegalArgumentException("Parent of " + path + " not defined");
                }
            }

            // Groups are rebuilt rather than edited in place; a new group takes the next shared
            // ID.
            List<IchibaTagGroup> groups = new ArrayList<>(info.getTagGroupsAsList());
            IchibaTag tag = new IchibaTag(path.getLastId(), name, path.getParent
                    ().getLastId(), 1, count);

            IchibaTagGroup group = null;
            // Only groups under the same parent tag ID with the same name are reused.
            for (IchibaTagGroup childGroup : info.getChildGroups(path.getParent().getLastId())) {
                if (childGroup.getTagGroupName().equals(groupName)) {
                    group = childGroup;
                    break;
                }
            }

            if (group == null) {
                groups.add(new IchibaTagGroup(nextTagGroupId, groupName, Arrays.asList(tag)));
                nextTagGroupId++;
            } else {
                // Removing and re-adding moves the extended group to the end of the list.
                groups.remove(group);
                List<IchibaTag> tags = new ArrayList<>(group.getTags());
                tags.add(tag);
                groups.add(new IchibaTagGroup(group.getTagGroupId(), group.getTagGroupName(), tags));
            }
            info.setTagGroups(groups);

            return this;
        }

        @Nullable
        IchibaGenreItem getParentGenre(int genreId) {
            IdPath path = findPath(genreId);
            // The root has no parent, so null is returned for it.
            return path.isRoot() ? null : itemsByPath.get(path.getParent());
        }

        @Nullable
        IchibaGenreItem findGenre(int genreId) {
            IdPath path = findPath(genreId);
            return itemsByPath.get(path);
        }

        List<IchibaGenreItem> getChildGenres(int genreId) {
            IdPath parentPath = findPath(genreId);
            List<IchibaGenreItem> results = new ArrayList<>();
            for (IdPath path : getChildPaths(parentPath)) {
                results.add(itemsByPath.get(path));
            }
            return results;
        }

        /**
         * Linear scan over all paths, matching only the last ID.
         */
        IdPath findPath(int genreId) {
            for (IdPath path : itemsByPath.keySet()) {
                if (path.getLastId() == genreId) {
                    return path;
                }
            }
            return new IdPath(genreId);
        }

        List<IdPath> getChildPaths(IdPath parentPath) {
            List<IdPath> childPaths = new ArrayList<>();
            for (IdPath path : itemsByPath.keySet()) {
                // The root is its own parent, so without this skip it would be listed as a child
                // of itself.
                if (path.isRoot()) {
                    continue;
                }
                if (path.getParent().equals(parentPath)) {
                    childPaths.add(path);
                }
            }
            return childPaths;
        }

        /**
         * The root and unknown IDs have no stored entry and get an empty tag information instead.
         */
        IchibaTagInformation getTagInformation(int genreId) {
            IdPath path = findPath(genreId);
            IchibaTagInformation info = tagInfoByPath.get(path);
            if (info == null) {
                info = new IchibaTagInformation();
            }
            return info;
        }
    }
}
