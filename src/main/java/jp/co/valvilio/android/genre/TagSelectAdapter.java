/*
 * Lists the child tags of one parent tag for selection, keeping only those whose names contain the
 * filter text and placing tags with items ahead of tags without. The constructor and setFilterText
 * both rebuild the visible list from the parent's child groups, and every position passed to
 * getCount, getItem, getTag and getItemId indexes that rebuilt list. The selected set is held by
 * reference for subclasses that draw the rows.
 */
package jp.co.valvilio.android.genre;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;

abstract class TagSelectAdapter extends BaseAdapter {

    protected Context context;
    protected IchibaTagInformation tagInformation;
    /**
     * The constructor replaces this empty set with the caller's set, so later changes to that set
     * show up in rows drawn afterwards.
     */
    protected Set<IchibaTag> selectedTags = new HashSet<IchibaTag>();
    protected IchibaTag parentTag;
    /**
     * An empty filter keeps every child tag.
     */
    private String filterText = "";
    private List<IchibaTag> visibleTags = new ArrayList<IchibaTag>();
    // Moves tags without items behind tags that have items; otherwise keeps the order.
    public static final Comparator<IchibaTag> itemCountComparator = new Comparator() {
        @Override
        public int compare(Object obj, Object obj1) {
            return compareByItemCount((IchibaTag) obj, (IchibaTag) obj1);
        }

        public int compareByItemCount(IchibaTag ichibatag, IchibaTag ichibatag1) {
            int i;
            if ((ichibatag.getItemCount() != 0 && ichibatag1.getItemCount() != 0) || (ichibatag.getItemCount() == 0 && ichibatag1.getItemCount() == 0)) {
                i = 0;
            } else {
                // A zero count gives 1 when it is first and -1 when it is second, so the
                // zero-count tag sorts after the other.
                i = ichibatag.getItemCount() == 0 ? 1 : -1;
            }
            return i;
        }
    };

    public TagSelectAdapter(Context context1, IchibaTagInformation ichibataginformation,
            IchibaTag ichibatag, Set<IchibaTag> set) {
        context = context1;
        tagInformation = ichibataginformation;
        selectedTags = set;
        parentTag = ichibatag;
        // Building here makes the count ready before the first getCount call, so no change notice
        // is needed yet.
        rebuildTags();
    }

    public void setFilterText(String s) {
        filterText = s;
        rebuildTags();
        // Without this, an attached list would keep showing rows from the old list.
        notifyDataSetChanged();
    }

    // Collects the child tags of the parent tag whose names contain the filter text.
    private void rebuildTags() {
        visibleTags = new ArrayList<IchibaTag>();
        // A null parent tag or null tag information leaves the list empty.
        if (parentTag != null && tagInformation != null) {
            for (Iterator<IchibaTagGroup> iterator = tagInformation.getChildGroups(
                    parentTag.getTagId()).iterator(); iterator.hasNext();) {
                Iterator<IchibaTag> iterator1 = iterator.next().getTags().iterator();
                while (iterator1.hasNext()) {
                    IchibaTag ichibatag = iterator1.next();
                    // TextUtils.isEmpty is also true for null, so a null filter keeps every tag;
                    // the name match is case-sensitive.
                    if (TextUtils.isEmpty(filterText) || ichibatag.getTagName().contains
                            (filterText)) {
                        visibleTags.add(ichibatag);
                    }
                }
            }

        }
        // Collections.sort is stable, so item counts of 0, 5, 0, 3 end up ordered 5, 3, 0, 0 with
        // equal tags in their group order.
        Collections.sort(visibleTags, itemCountComparator);
    }

    @Override
    public int getCount() {
        return visibleTags.size();
    }

    @Override
    public Object getItem(int i) {
        return getTag(i);
    }

    public IchibaTag getTag(int i) {
        // A position outside the visible list throws IndexOutOfBoundsException.
        return visibleTags.get(i);
    }

    @Override
    public long getItemId(int i) {
        return visibleTags.get(i).getTagId();
    }
}
