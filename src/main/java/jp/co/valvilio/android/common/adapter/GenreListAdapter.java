/*
 * Shows genres as rows, each with a name, an item count and a button that reports the chosen genre
 * to an optional GenreList listener. getView inflates each row once with a holder in the view tag.
 * On every bind it also stores the row's GenreInfo in the button's tag. The adapter itself is the
 * button's click listener and reads that tag back in onClick.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.GenreInfo;

/**
 * The adapter to display Genre list.
 */
public class GenreListAdapter extends ArrayAdapter<GenreInfo> implements View.OnClickListener {
    private List<GenreInfo> genres;

    private LayoutInflater inflater;

    private GenreList genreListener;

    /**
     * Listener for clicks on the genre button.
     */
    public interface GenreList {
        /**
         * Called when the genre button is clicked.
         *
         * @param genreInfo information of the selected genre
         */
        public void onGenreSelected(final GenreInfo genreInfo);
    }

    /**
     * The performance enhancement clss for the genre list.
     */
    static class ItemListHolder {
        TextView genreName = null;
        TextView genreCount = null;
        Button genreButton = null;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        ItemListHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.genre_list_item, null);
            holder = new ItemListHolder();
            holder.genreName = (TextView) view.findViewById(R.id.genreName);
            holder.genreCount = (TextView) view.findViewById(R.id.genreCount);
            holder.genreButton = (Button) view.findViewById(R.id.genreButton);
            // Set once per inflated row: one adapter serves as the listener for all buttons and
            // the per-row data travels in the button tag, so nothing needs replacing when a row is
            // reused.
            holder.genreButton.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ItemListHolder) view.getTag();
        }

        final GenreInfo genreInfo = genres.get(position);
        holder.genreName.setText(genreInfo.getGenreName());
        final int count = genreInfo.getItemCount();
        holder.genreCount.setText(Integer.toString(count));
        // A genre with a count of zero or less hides the button entirely, so it cannot be
        // selected.
        if (count > 0) {
            holder.genreButton.setVisibility(View.VISIBLE);
        } else {
            holder.genreButton.setVisibility(View.GONE);
        }
        // Re-tagged on every bind so a recycled button reports the genre it now shows, not the one
        // it was created for.
        holder.genreButton.setTag(genreInfo);
        return view;
    }

    @Override
    public void onClick(final View view) {

        final GenreInfo genreInfo = (GenreInfo) view.getTag();
        // Clicks are ignored when the constructor was given no listener.
        if (genreListener != null) {
            genreListener.onGenreSelected(genreInfo);
        }
    }

    /** Constructor; genreListener may be null. */
    protected GenreListAdapter(Context context, int resource, List<GenreInfo> genres,
            GenreList genreListener) {
        super(context, resource, genres);
        // This is the same list object handed to ArrayAdapter, so getView reads the data the
        // adapter was built with.
        this.genres = genres;
        this.inflater = LayoutInflater.from(context);
        this.genreListener = genreListener;
    }
}
