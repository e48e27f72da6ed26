/*
 * Holds the tag groups of a search and answers tree queries over them. A group hangs under the tag
 * whose id equals its first tag's parentTagId, and 0 marks a top group. getCurrentGroup finds the
 * group holding a tag, and getTopGroup climbs parent ids from there. groupByTop and filterByTop
 * then sort tags by that top group. Each lookup is a linear scan, and the first match wins.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaTagInformation implements Parcelable, Gsonable {
	/**
	 * Starts empty, so lookups return null or empty lists until groups are set.
	 */
	@SerializedName(value = "tagGroups")
	ArrayList<IchibaTagGroup> tagGroups = new ArrayList<IchibaTagGroup>();

	public IchibaTagInformation() {
	}

	public IchibaTagInformation(List<IchibaTagGroup> tagGroupList) {
		setTagGroups(tagGroupList);
	}

	public IchibaTagInformation(Parcel p) {
		Bundle in = p.readBundle(getClass().getClassLoader());
		// If the Bundle lacks the key, this becomes null.
		tagGroups = in.getParcelableArrayList("tagGroups");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		Bundle outState = new Bundle();
		outState.putParcelableArrayList("tagGroups", tagGroups);
		p.writeBundle(outState);
	}

	public static final Parcelable.Creator<IchibaTagInformation> CREATOR = new Parcelable.Creator<IchibaTagInformation>() {
		public IchibaTagInformation createFromParcel(Parcel p) {
			return new IchibaTagInformation(p);
		}

		public IchibaTagInformation[] newArray(int size) {
			return new IchibaTagInformation[size];
		}
	};

	/**
	 * Groups with no tags are dropped, so every kept group has a first tag for getTopGroup and
	 * getParentGroups.
	 */
	public void setTagGroups(List<IchibaTagGroup> tagGroupList) {
		tagGroups = new ArrayList<IchibaTagGroup>();
		for (IchibaTagGroup group : tagGroupList) {
			if (group.getTags() != null && group.getTags().size() != 0)
				tagGroups.add(group);
		}
	}

	public List<IchibaTagGroup> getTagGroupsAsList() {
		return Collections.unmodifiableList(tagGroups);
	}

	/**
	 * Returns null when no group has the id.
	 */
	public IchibaTagGroup getGroup(int groupId) {
		for (IchibaTagGroup group : tagGroups) {
			if (group.getTagGroupId() == groupId)
				return group;
		}
		return null;
	}

	public IchibaTag getTag(int tagId) {
		for (IchibaTagGroup group : tagGroups) {
			for (IchibaTag tag : new ArrayList<IchibaTag>(group.getTags())) {
				if (tag.getTagId() == tagId)
					return tag;
			}
		}
		return null;
	}

	/**
	 * Returns the first group holding the tag, or null if no group holds it.
	 */
	public IchibaTagGroup getCurrentGroup(int tagId) {
		for (IchibaTagGroup group : tagGroups) {
			for (IchibaTag t : group.getTags()) {
				if (t.getTagId() == tagId)
					return group;
			}
		}
		return null;
	}

	public List<IchibaTagGroup> getChildGroups(int tagId) {
		// A tag's child groups are those whose first tag names it as parent.
		return getParentGroups(tagId);
	}

	public List<IchibaTagGroup> getTopGroups() {
		// Top groups are those whose first tag has parent id 0.
		return getParentGroups(0);
	}

	/**
	 * Example: tag 30 sits in group C, whose first tag has parent 20. Tag 20 sits in B, whose
	 * first tag has parent 0, so the result is B. If a parent id is in no group, the result is
	 * null.
	 */
	public IchibaTagGroup getTopGroup(int childTagId) {
		IchibaTagGroup group = getCurrentGroup(childTagId);
		if (group != null) {
			IchibaTag first = group.getFirstTag();
			if (first.getParentTagId() != 0) {
				return getTopGroup(first.getParentTagId());
			}
		}
		return group;
	}

	/**
	 * Tags whose top group cannot be found are collected under a null key. Groups with equal ids
	 * share one list, and each list keeps the input order.
	 */
	public Map<IchibaTagGroup, List<IchibaTag>> groupByTop(List<IchibaTag> tags) {
		Map<IchibaTagGroup, List<IchibaTag>> map = new HashMap<IchibaTagGroup, List<IchibaTag>>();
		for (IchibaTag tag : tags) {
			IchibaTagGroup top = getTopGroup(tag.getTagId());
			if (!map.containsKey(top)) {
				map.put(top, new ArrayList<IchibaTag>());
			}
			map.get(top).add(tag);
		}
		return map;
	}

	/**
	 * A null top gives an empty list. Tags match by top group id, through equals.
	 */
	public List<IchibaTag> filterByTop(IchibaTagGroup top, List<IchibaTag> tags) {
		if (top == null) {
			return new ArrayList<IchibaTag>();
		}
		List<IchibaTag> results = new ArrayList<IchibaTag>();
		for (IchibaTag tag : tags) {
			if (top.equals(getTopGroup(tag.getTagId()))) {
				results.add(tag);
			}
		}
		return results;
	}

	/**
	 * True if any tag in any group names this tag as its parent; a null tag gives false.
	 */
	public boolean hasChildren(IchibaTag tag) {
		if (tag != null) {
			for (IchibaTagGroup group : tagGroups) {
				for (IchibaTag t : group.getTags()) {
					if (t.getParentTagId() == tag.getTagId()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// Groups whose first tag has the given parent tag id
	private List<IchibaTagGroup> getParentGroups(int tagId) {
		List<IchibaTagGroup> groups = new ArrayList<IchibaTagGroup>();
		for (IchibaTagGroup group : tagGroups) {
			// The size check keeps getFirstTag from throwing on an empty group.
			if (group.getTags().size() != 0 && group.getFirstTag().getParentTagId() == tagId)
				groups.add(group);
		}
		return groups;
	}
}
