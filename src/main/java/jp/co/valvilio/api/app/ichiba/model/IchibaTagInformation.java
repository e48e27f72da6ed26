/*
 * Holds a list of tag groups and answers questions about the tree they form. Tags link upward
 * through parentTagId, and a group's place in the tree is taken from its first tag's parent:
 * parent 0 marks a top group, and getTopGroup climbs parent links recursively until it reaches
 * one. Lookups are linear scans over all groups and their tags that return the first match or
 * null. groupByTop and filterByTop sort a list of tags by the top group each belongs to.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IchibaTagInformation implements Parcelable, Gsonable {

    /**
     * The field starts as an empty list, so the no-arg constructor, and Gson when the key is
     * absent, leave a usable empty list.
     */
    @SerializedName(value = "tagGroups")
    ArrayList<IchibaTagGroup> tagGroups = new ArrayList<>();

    public IchibaTagInformation() {
    }

    /**
     * Takes the list stored in the Bundle as it is, without the empty-group filter that
     * setTagGroups applies.
     */
    public IchibaTagInformation(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        tagGroups = bundle.getParcelableArrayList("tagGroups");
    }

    public IchibaTagInformation(List<IchibaTagGroup> tagGroups) {
        super();
        setTagGroups(tagGroups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("tagGroups", tagGroups);
        dest.writeBundle(bundle);
    }

    /**
     * Builds a fresh list holding only groups with at least one tag, so the getFirstTag calls in
     * this class find an element. The argument list itself is not kept.
     */
    public void setTagGroups(List<IchibaTagGroup> tagGroups) {
        this.tagGroups = new ArrayList<>();
        for (IchibaTagGroup tagGroup : tagGroups) {
            if (tagGroup.getTags() != null && tagGroup.getTags().size() != 0) {
                this.tagGroups.add(tagGroup);
            }
        }
    }

    public List<IchibaTagGroup> getTagGroupsAsList() {
        return Collections.unmodifiableList(tagGroups);
    }

    public IchibaTagGroup getGroup(int tagGroupId) {
        for (IchibaTagGroup group : tagGroups) {
            if (group.getTagGroupId() == tagGroupId) {
                return group;
            }
        }
        return null;
    }

    /**
     * Copies each group's read-only tag view before scanning it. If tag ids repeat, the tag found
     * first in list order is returned.
     */
    public IchibaTag getTag(int tagId) {
        for (IchibaTagGroup group : tagGroups) {
            ArrayList<IchibaTag> tags = new ArrayList<>(group.getTags());
            for (IchibaTag tag : tags) {
                if (tag.getTagId() == tagId) {
                    return tag;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first group, in list order, that contains the tag id.
     */
    public IchibaTagGroup getCurrentGroup(int tagId) {
        for (IchibaTagGroup group : tagGroups) {
            List<IchibaTag> tags = group.getTags();
            for (IchibaTag tag : tags) {
                if (tag.getTagId() == tagId) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Returns the groups whose first tag has tagId as its parent, meaning the groups one level
     * below that tag.
     */
    public List<IchibaTagGroup> getChildGroups(int tagId) {
        return getParentGroups(tagId);
    }

    /**
     * Top groups are those whose first tag has parentTagId 0.
     */
    public List<IchibaTagGroup> getTopGroups() {
        return getParentGroups(0);
    }

    /**
     * Example: tag 30 is in group C, whose first tag has parent 20; tag 20 is in group B, whose
     * first tag has parent 0, so the result is B. Returns null when any tag along the way belongs
     * to no group.
     */
    public IchibaTagGroup getTopGroup(int tagId) {
        IchibaTagGroup currentGroup = getCurrentGroup(tagId);
        if (currentGroup != null) {
            int parent = currentGroup.getFirstTag().getParentTagId();
            if (parent != 0) {
                return getTopGroup(parent);
            }
        } else {
            return null;
        }
        return currentGroup;
    }

    /**
     * Keys are top groups, and a tag that belongs to no group lands under the null key, which
     * HashMap accepts. Because group equality uses only the id, all tags under one top group
     * collect in one list.
     */
    public Map<IchibaTagGroup, List<IchibaTag>> groupByTop(List<IchibaTag> tags) {
        Map<IchibaTagGroup, List<IchibaTag>> map = new HashMap<>();
        for (IchibaTag i : tags) {
            IchibaTagGroup tmp = getTopGroup(i.getTagId());
            if (!map.containsKey(tmp)) {
                map.put(tmp, new ArrayList<IchibaTag>());
            }
            map.get(tmp).add(i);
        }
        return map;
    }

    /**
     * A null topGroup yields an empty list; otherwise the matching tags keep their input order.
     */
    public List<IchibaTag> filterByTop(IchibaTagGroup topGroup, List<IchibaTag> tags) {
        List<IchibaTag> out;
        if (topGroup == null) {
            out = new ArrayList<>();
        } else {
            out = new ArrayList<>();
            for (IchibaTag i : tags) {
                if (topGroup.equals(getTopGroup(i.getTagId()))) {
                    out.add(i);
                }
            }
        }
        return out;
    }

    /**
     * Returns true when any tag in any group names the given tag as its parent, and false for a
     * null tag.
     */
    public boolean hasChildren(IchibaTag tag) {
        if (tag != null) {
            for (IchibaTagGroup group : tagGroups) {
                for (IchibaTag iTag : group.getTags()) {
                    if (iTag.getParentTagId() == tag.getTagId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The size check keeps getFirstTag from being called on an empty group.
     */
    private List<IchibaTagGroup> getParentGroups(int parentId) {
        ArrayList<IchibaTagGroup> groups = new ArrayList<>();
        for (IchibaTagGroup group : tagGroups) {
            if (group.getTags().size() != 0 && group.getFirstTag().getParentTagId() == parentId) {
                groups.add(group);
            }
        }
        return groups;
    }

    public static final Creator<IchibaTagInformation> CREATOR = new Creator() {
        public IchibaTagInformation parseTagInformation(Parcel in) {
            return new IchibaTagInformation(in);
        }

        public IchibaTagInformation[] newTagInformationArray(int size) {
            return new IchibaTagInformation[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseTagInformation(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newTagInformationArray(size);
        }
    };

}
