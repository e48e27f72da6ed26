/*
 * Models one tag group: its id and name, its tags, optional parent tags, and two screen flags.
 * Gson fills the serialized fields from JSON, the constructors build it in code, and an Android
 * Parcel carries it between components inside a single Bundle. The flags are transient, so Gson
 * skips them, but writeToParcel still carries them. Equality and hash use only the group id, which
 * is how IchibaTagInformation can use groups as HashMap keys.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaTagGroup implements Parcelable, Gsonable {
	@SerializedName(value = "tagGroupId")
	private final int tagGroupId;

	@SerializedName(value = "tagGroupName")
	private final String tagGroupName;

	@SerializedName(value = "tags")
	private ArrayList<IchibaTag> tags;

	@SerializedName(value = "parents")
	private ArrayList<IchibaTag> parents;

	/**
	 * Screen flags of the search filters (not part of the API's JSON): the group's tag counts are
	 * hidden, and its tags count as selected without a tap (a brand group, or a group of one tag).
	 */
	private transient boolean tagCountHidden;
	private transient boolean selectTagsImplicitly;

	/**
	 * At least one tag is required so that getFirstTag has an element; parents stays null, so
	 * hasParent is false.
	 */
	public IchibaTagGroup(int groupId, String groupName, List<IchibaTag> tags) {
		this.tagGroupId = groupId;
		this.tagGroupName = groupName;
		// A null list throws NullPointerException here, before the empty check.
		if (tags.size() == 0)
			throw new IllegalArgumentException("tags cannot be empty");
		// The list is copied, so later changes to the caller's list do not reach this group.
		this.tags = new ArrayList<IchibaTag>(tags);
	}

	/**
	 * A group of the dynamic search's tags: the tags may be empty (a group whose tags are picked
	 * later), and the parents are the tags above the group (none for a top group).
	 */
	public IchibaTagGroup(int groupId, String groupName, List<IchibaTag> tags, List<IchibaTag> parents) {
		this.tagGroupId = groupId;
		this.tagGroupName = groupName;
		// Unlike the other constructor, an empty list is accepted, but null is not.
		this.tags = new ArrayList<IchibaTag>(tags);
		this.parents = parents == null ? null : new ArrayList<IchibaTag>(parents);
	}

	/**
	 * There is no empty check here, so after setTags with an empty list, getFirstTag throws
	 * IndexOutOfBoundsException.
	 */
	public void setTags(List<IchibaTag> tags) {
		this.tags = new ArrayList<IchibaTag>(tags);
	}

	public List<IchibaTag> getParents() {
		// A null parents list reads as an empty list, so callers never have to check for null.
		return parents == null ? Collections.<IchibaTag>emptyList() : Collections.unmodifiableList(parents);
	}

	public boolean hasParent() {
		return parents != null && !parents.isEmpty();
	}

	public boolean getTagCountHidden() {
		return tagCountHidden;
	}

	public void setTagCountHidden(boolean tagCountHidden) {
		this.tagCountHidden = tagCountHidden;
	}

	public boolean getSelectTagsImplicitly() {
		return selectTagsImplicitly;
	}

	public void setSelectTagsImplicitly(boolean selectTagsImplicitly) {
		this.selectTagsImplicitly = selectTagsImplicitly;
	}

	public List<IchibaTag> getTags() {
		// The view wraps the current list; after setTags replaces the field, a view taken earlier
		// still shows the old tags.
		return Collections.unmodifiableList(tags);
	}

	/**
	 * Throws IndexOutOfBoundsException when tags is empty.
	 */
	public IchibaTag getFirstTag() {
		return tags.get(0);
	}

	public String getTagGroupName() {
		return tagGroupName;
	}

	public int getTagGroupId() {
		return tagGroupId;
	}

	@Override
	public boolean equals(Object o) {
		// Only the class and tagGroupId are compared: groups with the same id but different names,
		// tags or flags are equal.
		boolean result = true;
		if (this != o) {
			if (o == null || getClass() != o.getClass()) {
				result = false;
			} else {
				IchibaTagGroup that = (IchibaTagGroup) o;
				if (tagGroupId != that.tagGroupId) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Matches equals, since the id is the only field compared.
		return tagGroupId;
	}

	@Override
	public String toString() {
		return tagGroupId + ": " + tagGroupName + " " + tags.toString();
	}

	public IchibaTagGroup(Parcel p) {
		// The class loader lets the Bundle rebuild the IchibaTag parcelables; the keys must match
		// those written in writeToParcel.
		Bundle in = p.readBundle(getClass().getClassLoader());

		tagGroupName = in.getString("tagGroupName");
		tagGroupId = in.getInt("tagGroupId");
		tags = in.getParcelableArrayList("tags");
		parents = in.getParcelableArrayList("parents");
		tagCountHidden = in.getBoolean("tagCountHidden");
		selectTagsImplicitly = in.getBoolean("selectTagsImplicitly");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		// Each field, including the transient flags, goes into one keyed Bundle, so the read order
		// in the Parcel constructor does not matter.
		Bundle outState = new Bundle();
		outState.putString("tagGroupName", tagGroupName);
		outState.putInt("tagGroupId", tagGroupId);
		outState.putParcelableArrayList("tags", tags);
		outState.putParcelableArrayList("parents", parents);
		outState.putBoolean("tagCountHidden", tagCountHidden);
		outState.putBoolean("selectTagsImplicitly", selectTagsImplicitly);
		p.writeBundle(outState);
	}

	public static final Parcelable.Creator<IchibaTagGroup> CREATOR = new Parcelable.Creator<IchibaTagGroup>() {
		public IchibaTagGroup createFromParcel(Parcel p) {
			return new IchibaTagGroup(p);
		}

		public IchibaTagGroup[] newArray(int size) {
			return new IchibaTagGroup[size];
		}
	};
}
