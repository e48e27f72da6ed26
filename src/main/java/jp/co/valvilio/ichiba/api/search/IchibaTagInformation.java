package jp.co.valvilio.ichiba.api.search;





import jp.co.valvilio.api.ichiba.model.IchibaGenreInformation;
import jp.co.valvilio.api.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.ichiba.model.IchibaTag;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Rakuten Ichiba API Tag Information
 * Tag information
 */
@Deprecated
public class IchibaTagInformation implements Gsonable, Parcelable
{
    /**
     * Kept as a LinkedHashSet so iteration follows insertion order; lookups that stop at the first
     * match depend on that order. setTagGroups and addUpdateTagGroups replace the whole set rather
     * than editing it.
     */
    @SerializedName("tagGroups")
    public LinkedHashSet<IchibaTagGroup> tagGroups = new LinkedHashSet<>();

    public IchibaTagInformation() {
    }

    /**
     * Groups with no tags are dropped. A null list leaves the default empty set in place.
     */
    public IchibaTagInformation(List<IchibaTagGroup> tagGroups) {
        setTagGroups(tagGroups);
    }

    public IchibaTagInformation(Parcel in) {
        // This must mirror writeToParcel: one Bundle holding the whole set under the key
        // "tagGroups", read back with this class's loader.
        tagGroups = (LinkedHashSet<IchibaTagGroup>) in.readBundle(IchibaTagInformation.class.getClassLoader())
                .getSerializable("tagGroups");
    }

    /**
     * Membership depends only on each group's first tag. A group is returned when that tag's
     * parent id equals id, so id 0 yields the top-level groups.
     */
    private List<IchibaTagGroup> getParentGroups(int id) {
        List<IchibaTagGroup> parentGroups = new ArrayList<>();
        for (IchibaTagGroup tg : tagGroups) {
            // Groups with no tags are skipped before getFirstTag is read.
            if (tg.getTags().isEmpty()) {
                continue;
            }
            if (tg.getFirstTag().getParentTagId() == id) {
                parentGroups.add(tg);
            }
        }
        return parentGroups;
    }

    /**
     * Parse IchibaGenreInformation
     *
     * @param element IchibaGenreInformation as JsonElement
     * @param context Json deserialization context
     * @return IchibaGenreInformation
     */
    public static IchibaGenreInformation parseGenreInfo(JsonElement element, JsonDeserializationContext context) {
        int i;
        IchibaGenreInformation genreInfo = new IchibaGenreInformation();
        JsonObject jsonEle = element.getAsJsonObject();
        JsonArray parentArray = null;

        // "parents" wins over "parent" when both are present. Either one, if present, must be a
        // JSON array or getAsJsonArray throws.
        if (jsonEle.has("parents")) {
            parentArray =  jsonEle.get("parents").getAsJsonArray();
        } else if (jsonEle.has("parent")) {
            parentArray = jsonEle.get("parent").getAsJsonArray();
        }

        // The last element is the direct parent and the first is the root. For [A, B, C], the root
        // is A and the parent is C. A single-element array makes both the same item.
        if (parentArray != null && parentArray.size() > 0) {
            genreInfo.setParent((IchibaGenreItem) context.deserialize(parentArray.get(parentArray.size() - 1), IchibaGenreItem.class));
            genreInfo.setRootGenre((IchibaGenreItem) context.deserialize(parentArray.get(0), IchibaGenreItem.class));
        }

        // "current" may be an array, whose first element is used, or an object. An empty array or
        // any other form sets current to null. When the key is absent, setCurrent is never called.
        if (jsonEle.has("current")) {
            JsonElement ele = jsonEle.get("current");
            IchibaGenreItem genreItem = null;
            if (ele.isJsonArray()) {
                JsonArray currentArray =  ele.getAsJsonArray();
                if (currentArray.size() > 0) {
                    genreItem = (IchibaGenreItem) context.deserialize(currentArray.get(0), IchibaGenreItem.class);
                }
            } else if (ele.isJsonObject()) {
                genreItem = (IchibaGenreItem) context.deserialize(ele, IchibaGenreItem.class);
            }
            genreInfo.setCurrent(genreItem);
        }

        // Every element is deserialized in order. A non-array value throws.
        if (jsonEle.has("children")) {
            JsonArray childArray =  jsonEle.get("children").getAsJsonArray();
            List<IchibaGenreItem> children = new ArrayList<>();
            for (i = 0; i < childArray.size(); i++) {
                IchibaGenreItem child = (IchibaGenreItem) context.deserialize(childArray.get(i), IchibaGenreItem.class);
                children.add(child);
            }
            genreInfo.setChildren(children);
        }

        return genreInfo;
    }

    /**
     * Parse IchibaTagInformation
     *
     * @param element IchibaTagInformation as JsonElement
     * @param context Json deserialization context
     * @return IchibaTagInformation
     */
    public static IchibaTagInformation parseTagInfo(JsonElement element, JsonDeserializationContext context) {
        int i;
        // The tag payload must be a JSON array of groups. Gson throws IllegalStateException
        // otherwise.
        JsonArray arrayEle = element.getAsJsonArray();
        List<IchibaTagGroup> tagGroups = new ArrayList<>();
        for (i = 0; i < arrayEle.size(); i++) {
            JsonElement obj = arrayEle.get(i);
            IchibaTagGroup tagGroup = (IchibaTagGroup) context.deserialize(obj,IchibaTagGroup.class);
            // Groups with no tags are dropped here and again by setTagGroups in the constructor.
            if (tagGroup.getTags().size() > 0) {
                tagGroups.add(tagGroup);
            }
        }

        return new IchibaTagInformation(tagGroups);
    }

    /**
     * Add or update TagGroups value to IchibaTagInformation when current tag group has same value.
     * @param groups current tag groups will be added to IchibaTagInformation.
     */
    public void addUpdateTagGroups(List<IchibaTagGroup> groups) {
        // A null or empty list leaves the current groups untouched.
        if (groups != null && !groups.isEmpty()) {
            if (tagGroups == null) {
                tagGroups = new LinkedHashSet<>(groups);
            } else {
                // Existing groups are looked up and replaced by tag group id, not by equals.
                Map<Integer, IchibaTagGroup> previousGroups = CollectionsKt.associateBy(tagGroups, IchibaTagGroup::getTagGroupId);
                CollectionsKt.onEach(groups, group -> {
                    IchibaTagGroup previousGroup = previousGroups.get(group.getTagGroupId());
                    if (previousGroup != null) {
                        Set<IchibaTag> tags = SetsKt.plus(new HashSet<>(previousGroup.getTags()), new HashSet<>(group.getTags())); // Handles merge and unique selected tags in group
                        // The incoming group object itself is changed. The caller's instance ends
                        // up holding the combined tags.
                        group.setTags(new ArrayList<>(tags));
                    }
                    // The incoming group replaces any earlier one with the same id. If groups
                    // holds one id twice, the second is combined with the first.
                    previousGroups.put(group.getTagGroupId(), group);
                    return Unit.INSTANCE;
                });
                // Groups whose id is absent from the incoming list are kept.
                tagGroups = new LinkedHashSet<>(previousGroups.values());
            }
        }
    }

    /**
     * Tag list filter by top tag group.
     * @param targetTopTagGroup top tag group of the list.
     * @param tagList current selected tag list.
     * @return filtered tag list.
     */
    public List<IchibaTag> filterByTop(IchibaTagGroup targetTopTagGroup, List<IchibaTag> tagList) {
        // A null target gives an empty list whatever tagList is. Otherwise tagList must not be
        // null.
        if (targetTopTagGroup == null) {
            return new ArrayList<>();
        }
        List<IchibaTag> filteredList = new ArrayList<>();
        for (IchibaTag tag: tagList) {
            IchibaTagGroup topTagGroup = getTopGroup(tag.getTagId());
            // Tags whose top group cannot be resolved give null here, and those tags are left out.
            if (targetTopTagGroup.equals(topTagGroup)) {
                filteredList.add(tag);
            }
        }
        return filteredList;
    }

    /**
     * Get all tag groups which is the child groups of the specified parent tag.
     *
     * @param parentTagId groups whose first tag has this parent tag id will be returned; 0 returns the top level
     *                    groups.
     * @return list of the child tag groups.
     */
    public List<IchibaTagGroup> getChildGroups(int parentTagId) {
        return getParentGroups(parentTagId);
    }

    /**
     * Get the tag group which countains the given tag.
     *
     * @param tagId id of the tag performed to search.
     * @return tag group which countains the given tag.
     */
    public IchibaTagGroup getCurrentGroup(int tagId) {
        // If a tag id occurs in several groups, the earliest group in insertion order is returned.
        for(IchibaTagGroup tagGroup : tagGroups) {
            for(IchibaTag ichibaTag : tagGroup.getTags()) {
                if(ichibaTag.getTagId() ==  tagId) {
                    return tagGroup;
                }
            }
        }
        return null;
    }

    /**
     * Get tag group with specified tagGroupId.
     *
     * @param tagGroupId
     * @return tag group
     */
    public IchibaTagGroup getGroup(int tagGroupId) {
        for(IchibaTagGroup tagGroup : tagGroups) {
            if(tagGroup.getTagGroupId() ==  tagGroupId) {
                return tagGroup;
            }
        }
        return null;
    }

    public IchibaTag getGroupTag(int tagGroupId, int tagId) {
        IchibaTagGroup filteredGroup = CollectionsKt.firstOrNull(tagGroups, it -> it.getTagGroupId() == tagGroupId);
        if (filteredGroup != null) {
            return CollectionsKt.firstOrNull(filteredGroup.getTags(), it -> it.getTagId() == tagId);
        }
        return null;
    }

    /**
     * Find the tag of the given id.
     *
     * @param tagId tag id
     * @return the tag with the given tag id.
     */
    public IchibaTag getTag(int tagId) {
        for(IchibaTagGroup tagGroup : tagGroups) {
            for(IchibaTag ichibaTag : new ArrayList<>(tagGroup.getTags())) {
                if(ichibaTag.getTagId() ==  tagId) {
                    return ichibaTag;
                }
            }
        }
        return null;
    }

    /**
     * Get the list of tag groups.
     * @return list of tag groups.
     */
    public List<IchibaTagGroup> getTagGroupsAsList() {
        return new ArrayList<>(tagGroups);
    }

    /**
     * Finds all the tag groups without a parent
     * @return a list of tag group without a parent
     */
    public List<IchibaTagGroup> getTagGroupsWithoutParentAsList() {
        List<IchibaTagGroup> withoutParents = new ArrayList<>();
        for(IchibaTagGroup group : tagGroups) {
            if(!group.hasParent()) {
                withoutParents.add(group);
            }
        }
        return withoutParents;
    }

    /**
     * Finds the group of the top tag of the given tag.
     * This method finds the group of the specified tag and then recursively
     * finds the group of the parent tag of that group, until the parent tag id is 0.
     *
     * @param tagId tag id.
     * @return the group of the top tag.
     */
    public IchibaTagGroup getTopGroup(int tagId) {
        // The walk follows each group's first tag upward until a parent id of 0. A parent id held
        // by no group yields null. A cycle in parent ids would recurse until StackOverflowError.
        IchibaTagGroup currentGrp = getCurrentGroup(tagId);
        if(currentGrp != null) {
            IchibaTag firstTag = currentGrp.getFirstTag();
            if(firstTag.getParentTagId() == 0) {
                return currentGrp;
            }
            // currentGrp contains tagId, so it has at least one tag and getFirstTag has something
            // to return.
            return getTopGroup(firstTag.getParentTagId());
        }

        return null;
    }

    /**
     * Get all tag groups which is the top level tag groups.
     * @return list of top tag groups.
     */
    public List<IchibaTagGroup> getTopGroups() {
        return getParentGroups(0);
    }

    /**
     * Group a list of tags by their top tag group.
     * @param tagList tag list.
     * @return tag list grouped by their top tag group.
     */
    public Map<IchibaTagGroup, List<IchibaTag>> groupByTop(List<IchibaTag> tagList) {
        Map<IchibaTagGroup, List<IchibaTag>> filteredMap = new HashMap<IchibaTagGroup, List<IchibaTag>>();
        for (IchibaTag tag: tagList) {
            // The key is the tag's top group. When it cannot be resolved, the key is null, and
            // HashMap collects those tags under a null key.
            IchibaTagGroup topTagGroup = getTopGroup(tag.getTagId());
            if (!filteredMap.containsKey(topTagGroup)) {
                filteredMap.put(topTagGroup, new ArrayList<>());
            }
            filteredMap.get(topTagGroup).add(tag);
        }
        return filteredMap;
    }

    /**
     * Checks if has children
     * @param parentTag parent tag
     * @return true if has children tags otherwise false
     */
    public boolean hasChildren(IchibaTag parentTag) {
        // A null tag has no children. Otherwise this is true as soon as any tag in any group names
        // it as its parent.
        if(parentTag == null) {
            return false;
        }

        for(IchibaTagGroup tagGroup : tagGroups) {
            for(IchibaTag childTag : tagGroup.getTags()) {
                if(childTag.getParentTagId() == parentTag.getTagId()) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Set {@link #tagGroups} property. Tag groups are not added if they contain no tags.
     * @param tagGroups
     */
    public void setTagGroups(List<IchibaTagGroup> tagGroups) {
        // A null list is ignored and leaves the existing groups as they were. An empty list clears
        // them.
        if(tagGroups == null) {
            return;
        }
        // A fresh set is built, so groups that are equal keep only their first position.
        this.tagGroups = new LinkedHashSet<>();

        for(IchibaTagGroup tagGroup : tagGroups) {
            if(tagGroup.getTags() == null || tagGroup.getTags().size() == 0) {
                continue;
            }
            this.tagGroups.add(tagGroup);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The key and Bundle wrapping must match the Parcel constructor.
        bundle.putSerializable("tagGroups", tagGroups);

        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<IchibaTagInformation> CREATOR = new Parcelable.Creator<IchibaTagInformation>() {
        public IchibaTagInformation createFromParcel(Parcel in) {
            return new IchibaTagInformation(in);
        }

        public IchibaTagInformation[] newArray(int size) {
            return new IchibaTagInformation[size];
        }
    };
}
