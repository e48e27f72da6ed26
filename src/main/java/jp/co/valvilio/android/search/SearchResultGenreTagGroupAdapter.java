/*
 * Shows one option button per tag group in a RecyclerView, labeled with the group name and, once
 * tags are chosen, with a selected label. updateData replaces the group list and the group-to-tags
 * map together and redraws every row. Clicks on a button or its delete control are passed to the
 * nullable Callback with the row position and group.
 */
package jp.co.valvilio.android.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.ichiba.model.IchibaTag;
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.ichiba.widget.button.OptionButton;

public class SearchResultGenreTagGroupAdapter extends RecyclerView.Adapter<SearchResultGenreTagGroupAdapter.TagGroupViewHolder> {

    @Nullable
    public Callback callback;
    public List<IchibaTagGroup> tagGroups;
    public Map<IchibaTagGroup, List<IchibaTag>> groupTagsMap;

    public SearchResultGenreTagGroupAdapter(@Nullable Callback callback) {
        this.callback = callback;
    }

    /**
     * Both collections are replaced at once so each row's group can be looked up in the new map;
     * notifyDataSetChanged redraws all rows.
     */
    public void updateData(@NonNull final List<IchibaTagGroup> tagGroups,
                           @NonNull final Map<IchibaTagGroup, List<IchibaTag>> groupTagsMap) {
        this.tagGroups = tagGroups;
        this.groupTagsMap = groupTagsMap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first updateData the list is null and the adapter shows no rows.
        return tagGroups == null ? 0 : tagGroups.size();
    }

    @Override
    public TagGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagGroupViewHolder(
                LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.search_detailed_group_tag_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(TagGroupViewHolder holder, final int position) {
        // Marked not recyclable, so a bound row's view is not reused for another row.
        holder.setIsRecyclable(false);
        IchibaTagGroup tagGroup = tagGroups.get(position);
        // A group missing from the map yields null tags and is shown unselected.
        final List<IchibaTag> tags = groupTagsMap.get(tagGroup);

        holder.tagGroupButton.setDefaultText(tagGroup.getTagGroupName());
        holder.tagGroupButton.setOnClickListener(v -> {
            // The field is read at click time, so a callback replaced or cleared after binding
            // still applies.
            Callback callback = this.callback;
            if (callback != null) {
                callback.onTagGroupClicked(position, tagGroup);
            }
        });
        holder.tagGroupButton.setDeleteClickListener(() -> {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onTagGroupDeleteClicked(position, tagGroup, tags);
            }
        });
        // Example: a group named "Size" with 3 tags shows the formatted selected text with "Size"
        // and 3, unless the group hides its tag count, then just "Size".
        if (tags != null && tags.size() > 0) {
            if (tagGroup.getTagCountHidden()) {
                holder.tagGroupButton.setSelectedText(tagGroup.getTagGroupName());
            } else {
                holder.tagGroupButton.setSelectedText(
                        holder.itemView.getContext().getString(R.string.detailed_search_selected_tag_group_format,
                                tagGroup.getTagGroupName(),
                                tags.size()));
            }
        } else {
            holder.tagGroupButton.clearSelection();
        }
    }

    public static class TagGroupViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.group_tag_button)
        public OptionButton tagGroupButton;

        public TagGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface Callback {
        void onTagGroupClicked(int position, IchibaTagGroup tagGroup);

        void onTagGroupDeleteClicked(int position, IchibaTagGroup tagGroup, List<IchibaTag> tags);
    }
}
