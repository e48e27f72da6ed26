/*
 * Shows genre ads as RecyclerView rows. onCreateViewHolder inflates the genre_ad_item layout into
 * a GenreAdHolder, and onBindViewHolder fills its image, description and price from the
 * IchibaGenreAd at that position. Images load through the ImageLoader given at construction, and
 * taps go to the optional listener. The base class holds the items, and each one is cast to
 * IchibaGenreAd when bound or clicked, so an item of any other type throws ClassCastException.
 */
package jp.co.valvilio.android.genre;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreAd;

@AutoFactory
public class GenreAdsRecyclerAdapter extends BaseRecyclerArrayAdapter {

    static class GenreAdHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.genre_ad_image)
        ExtendedNetworkImageView mAdImage;

        @InjectView(R.id.genre_ad_description)
        TextView mAdDescription;

        @InjectView(R.id.genre_ad_price)
        TextView mAdPrice;

        protected GenreAdHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; until this runs they are null and
            // binding would fail.
            ButterKnife.inject(this, itemView);
        }
    }

    private final ImageLoader imageLoader;
    private final GenreAdItemClickListener clickListener;

    public GenreAdsRecyclerAdapter(@Provided ImageLoader imageLoader,
                            @Nullable GenreAdItemClickListener clickListener) {
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createAdHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always returns a holder from createAdHolder.
        bindAdHolder((GenreAdHolder) holder, position);
    }

    public GenreAdHolder createAdHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets its layout params.
        final View view = inflater.inflate(R.layout.genre_ad_item, parent, false);
        return new GenreAdHolder(view);
    }

    public void bindAdHolder(final GenreAdHolder holder, final int position) {
        final IchibaGenreAd item = (IchibaGenreAd) getItem(position);
        holder.mAdImage.setImageUrl(item.getAdImage(), imageLoader);
        holder.mAdDescription.setText(item.getAdDescription());
        holder.mAdPrice.setText(item.getItemPrice());
        // Each bind sets a new listener, replacing the one left from the row's previous item, and
        // the lambda keeps the position from this bind.
        holder.itemView.setOnClickListener(v -> dispatchAdClick(position, v));
    }

    private void dispatchAdClick(int position, View view) {
        // The listener may be null, as the constructor allows, and then a click does nothing.
        if (clickListener != null) {
            clickListener.onAdClick((IchibaGenreAd) getItem(position));
        }
    }

    public interface GenreAdItemClickListener {
        void onAdClick(IchibaGenreAd item);
    }
}
