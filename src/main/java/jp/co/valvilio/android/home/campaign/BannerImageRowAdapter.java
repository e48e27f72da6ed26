/*
 * Adapter that renders a list of BannerImageRow items as headers, banner rows, reload prompts,
 * progress, empty and end rows. No rows are reported until setWidth gives a nonzero width, because
 * banner rows need a column count and an item width derived from it. getView uses the row type to
 * choose between building a view in createRowView and reusing convertView, then binds the data for
 * that type. Banner rows are BannerImageRowLayout instances whose columns are fixed at creation,
 * so a width change makes older banner views unusable. Clicks travel to the optional callback:
 * reload clicks go through this adapter, and banner clicks go straight from the layout.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.bean.AdModel;
import jp.co.valvilio.android.common.bean.GenderType;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignListTargetContents;

@AutoFactory
public class BannerImageRowAdapter extends BaseAdapter {
    /**
     * May be null; reload clicks are then ignored, and the same null is handed to every banner
     * layout.
     */
    BannerImageRowAdapterCallback callback;
    /**
     * A private copy that setRows refills in place, so later changes to the caller's list are not
     * seen.
     */
    List<BannerImageRow> rows;

    /**
     * Zero until setWidth is called, and getCount reports no rows while it stays zero.
     */
    int width;
    int spacing;

    final ImageLoader imageLoader;
    /**
     * Goes into fashion banner tracking ids; changing it affects only rows bound afterwards.
     */
    GenderType gender = GenderType.UNKNOWN;
    /**
     * The column count and item width for each banner kind are recomputed together in setWidth.
     */
    int campaignColumns;
    int campaignItemWidth;
    int campaignMaxWidth;
    int fashionColumns;
    int fashionItemWidth;
    int fashionMaxWidth;
    int cardPadding;
    final Context context;
    final Resources resources;

    BannerImageRowAdapter(@Provided Context context, @Provided ImageLoader imageLoader,
            List<BannerImageRow> rows, @Nullable BannerImageRowAdapterCallback callback) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.resources = this.context.getResources();
        this.callback = callback;
        // These dimensions are read once here, so they do not follow a later configuration change
        // unless a new adapter is built.
        this.spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium);
        this.campaignMaxWidth = CampaignRowImageType.maxWidth(this.context);
        this.fashionMaxWidth = FashionRowImageType.getMaxWidth(this.context);
        this.cardPadding = this.context.getResources().getDimensionPixelSize(R.dimen.campaign_card_padding);

        // Copying protects the adapter from mutations of the list it was given.
        this.rows = new ArrayList<BannerImageRow>(rows);
    }

    public static class HeaderViewHolder {
        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.campaign_tab_header_title)
        TextView mTitleView;
    }

    /**
     * BannerImageRowLayout has no injected child views, so the holder keeps a typed reference to
     * the row view itself and the width it was built for.
     */
    public static class BannerRowViewHolder {

        public BannerRowViewHolder(View view) {
            ButterKnife.inject(this, view);
            rowLayout = (BannerImageRowLayout)view;
        }

        BannerImageRowLayout rowLayout;
        /**
         * The adapter width at build time; getView compares it with the current width to discard
         * views built for an older layout.
         */
        int width;
    }

    public static class ReloadViewHolder {
        public ReloadViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.campaign_row_reload_button)
        View mReloadButton;

        @InjectView(R.id.campaign_row_error_message)
        View mErrorMessage;
    }

    public static class ProgressViewHolder {
        public ProgressViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public static class EmptyViewHolder {
        public EmptyViewHolder(View view) {
            this.view = view;
        }

        View view;
    }

    public static class EndViewHolder {
        public EndViewHolder(View view) {
            this.view = view;
        }

        View view;
    }

    /**
     * Extends the banner callback so that a single object handles both banner clicks and reload
     * requests.
     */
    public interface BannerImageRowAdapterCallback extends BannerImageRowLayout.BannerImageRowCallback {
        void onReloadRequested(int index);
    }


    /**
     * Returning zero before the width is known stops the list from building banner rows with zero
     * columns.
     */
    @Override
    public int getCount() {
        if (width == 0) {
            return 0;
        }

        return rows.size();
    }

    /**
     * Ids 0 to 6 fall inside the range set by getViewTypeCount, which recycling requires; an
     * UNSUPPORTED row fails fast here.
     */
    @Override
    public int getItemViewType(int position) {
        BannerImageRowType type = rows.get(position).getRowType();

        if (type == BannerImageRowType.UNSUPPORTED) {
            throw new IllegalStateException("Unsupported row type being used for Campaign type");
        }

        return type.getId();
    }

    @Override
    public int getViewTypeCount() {
        return BannerImageRowType.getSupportedViewCount();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    /**
     * The position serves as the id, so ids are not stable across setRows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BannerImageRow row = rows.get(position);
        BannerImageRowType type = row.getRowType();

        View retval;

        // A recycled banner row whose width differs is rebuilt, since its column count and image
        // width were fixed when it was constructed; other rows are always reused.
        if (convertView == null
                || (convertView.getTag() instanceof BannerRowViewHolder
                    && ((BannerRowViewHolder)convertView.getTag()).width != width)) {
            retval = createRowView(position, parent);
        } else {
            retval = convertView;
        }

        // EMPTY, END and PROGRESS rows carry no data, so building their view is all they need.
        switch (type) {
            case HEADER:
                bindHeaderRow((HeaderRowImageType)row, (HeaderViewHolder)retval.getTag());
                break;
            case CAMPAIGN_ROW:
                bindCampaignRow((CampaignRowImageType)row, (BannerRowViewHolder)retval.getTag());
                break;
            case FASHION_ROW:
                bindFashionRow((FashionRowImageType)row, (BannerRowViewHolder)retval.getTag());
                break;
            case RELOAD:
                bindReloadRow((ReloadRowImageType)row, (ReloadViewHolder)retval.getTag());
                break;
            case EMPTY:
                break;
            case END:
                break;
            case PROGRESS:
                break;
            case UNSUPPORTED:
            default:
                throw new AssertionError("incompatible types");
        }

        return retval;
    }

    private void bindHeaderRow(HeaderRowImageType row, HeaderViewHolder holder) {
        holder.mTitleView.setText(row.getTitle());
    }

    /**
     * Walks the layout's slots rather than the contents. With 3 slots and 2 contents, for example,
     * slots 0 and 1 get banners and slot 2 is cleared and hidden, while contents beyond the slot
     * count are not shown.
     */
    private void bindCampaignRow(CampaignRowImageType row, BannerRowViewHolder holder) {
        for (int i = 0; i < holder.rowLayout.getImageContainerCount(); ++i) {
            if (i < row.getContents().size()) {
                IchibaCampaignListTargetContents contents = row.getContents().get(i);
                String url = WebOpenUtil.appendScid(contents.getLandingUrl(),
                                                    "wi_ich_androidapp_homeCampaignTab_event",
                                                    false);
                holder.rowLayout.bindImage(contents.getBannerUrl(),
                                           url,
                                           imageLoader,
                                           i);
            } else {
                holder.rowLayout.clearImage(i);
            }
        }

        // The layout adds the slot index to this base id when it reports a click.
        holder.rowLayout.setIndexReferenceId(row.getIndexReferenceId());
    }

    private void bindFashionRow(FashionRowImageType row, BannerRowViewHolder holder) {
        for (int i = 0; i < holder.rowLayout.getImageContainerCount(); ++i) {
            if (i < row.getAds().size()) {
                AdModel ad = row.getAds().get(i);

                // The tracking id is built from the current gender and the ad's item number.
                String scid = String.format("wi_ich_androidapp_homeCampaignTab_fashionbanner_%s_rand_banner_%s",
                                            gender.toString(),
                                            ad.getItemNumber());

                String url = WebOpenUtil.appendScid(ad.getPageURL(), scid, false);

                holder.rowLayout.bindImage(ad.getBannerURL(),
                                           url,
                                           imageLoader,
                                           i);
            } else {
                holder.rowLayout.clearImage(i);
            }
        }

        holder.rowLayout.setIndexReferenceId(row.getIndex());
    }

    /**
     * The listener is replaced on every bind, so a recycled reload view reports the row it
     * currently shows.
     */
    private void bindReloadRow(ReloadRowImageType row, final ReloadViewHolder holder) {
        holder.mReloadButton.setOnClickListener((View view) -> {
            onReloadClicked(row, view);
        });
    }

    private void onReloadClicked(ReloadRowImageType row, View view) {
        if (callback != null) {
            callback.onReloadRequested(row.getIndex());
        }
    }

    /**
     * Sets a holder as the view tag for every type, which getView depends on when it casts
     * retval.getTag().
     */
    private View createRowView(int position, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View newView;
        BannerImageRowType type = rows.get(position).getRowType();

        switch (type) {
            case HEADER:
                newView = inflater.inflate(R.layout.campaign_tab_header, parent, false);
                HeaderViewHolder headerHolder = new HeaderViewHolder(newView);
                newView.setTag(headerHolder);
                break;

            case CAMPAIGN_ROW:
                // Uses the column count and item width in effect now, and the holder records the
                // width that matches them.
                newView = new BannerImageRowLayout(context,
                                                   campaignColumns,
                                                   campaignItemWidth,
                                                   callback,
                                                   BannerImageRowType.CAMPAIGN_ROW);
                BannerRowViewHolder campaignHolder = new BannerRowViewHolder(newView);
                campaignHolder.width = width;
                newView.setTag(campaignHolder);
                break;

            case FASHION_ROW:
                newView = new BannerImageRowLayout(context,
                                                   fashionColumns,
                                                   fashionItemWidth,
                                                   callback,
                                                   BannerImageRowType.FASHION_ROW);
                BannerRowViewHolder fashionHolder = new BannerRowViewHolder(newView);
                fashionHolder.width = width;
                newView.setTag(fashionHolder);
                break;

            case RELOAD:
                newView = inflater.inflate(R.layout.campaign_reload_type, parent, false);
                ReloadViewHolder holder = new ReloadViewHolder(newView);
                newView.setTag(holder);
                break;
            case EMPTY:
                newView = new View(context);
                newView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                                                                     resources.getDimensionPixelSize(R.dimen.row_double_height)));

                newView.setBackgroundResource(R.drawable.background_fake_card_middle);
                EmptyViewHolder emptyHolder = new EmptyViewHolder(newView);
                newView.setTag(emptyHolder);
                break;
            case END:
                newView = new FrameLayout(context);
                newView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                                                                     spacing));

                newView.setBackgroundResource(R.drawable.background_fake_card_bottom);
                EndViewHolder endHolder = new EndViewHolder(newView);
                newView.setTag(endHolder);
                break;

            case PROGRESS:
                newView = inflater.inflate(R.layout.campaign_progress_type, parent, false);
                ProgressViewHolder progressHolder = new ProgressViewHolder(newView);
                newView.setTag(progressHolder);
                break;
            case UNSUPPORTED:
            default:
                throw new AssertionError("Unknown type: " + getItemViewType(position));
        }

        return newView;
    }

    /**
     * Does not notify the list, so rows already bound keep their old tracking ids until they are
     * bound again.
     */
    public void setGender(GenderType gender) {
        this.gender = gender;
    }

    /**
     * Clears and refills the private list, then redraws.
     */
    public void setRows(List<BannerImageRow> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        this.notifyDataSetChanged();
    }

    /**
     * The width must be stored before the column updates run, because they read the field.
     */
    public void setWidth(int width) {
        this.width = width;

        updateCampaignColumns();
        updateFashionColumns();
        this.notifyDataSetChanged();
    }

    private void updateCampaignColumns() {
        campaignColumns = computeColumns(campaignMaxWidth, width);
        campaignItemWidth = computeItemWidth(campaignColumns, width);
    }

    private void updateFashionColumns() {
        fashionColumns = computeColumns(fashionMaxWidth, width);
        fashionItemWidth = computeItemWidth(fashionColumns, width);
    }

    /**
     * Rounds the number of columns of maxWidth plus spacing that fit after padding. Example: width
     * 1080, padding 16, spacing 16 gives 1048; maxWidth 300 gives a target of 316; 1048/316 is
     * about 3.32, which rounds to 3. A width of 0 gives -32/316, which rounds to 0.
     */
    public int computeColumns(int maxWidth, int width) {
        int back_space = cardPadding;
        int fore_space = spacing;

        int computeWidth = width - (fore_space + back_space);

        int targetWidth = spacing + maxWidth;

        // ROUND_HALF_UP sends a fraction of .5 or more up, so items can end up narrower than
        // maxWidth; when it rounds down they can be wider.
        BigDecimal rowCount = new BigDecimal((double) computeWidth / targetWidth);

        return rowCount.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Zero columns return 0 to avoid dividing by zero. Continuing the example, 1048/3 is 349 by
     * integer division, and minus 16 gives 333.
     */
    public int computeItemWidth(int columns, int width) {
        if (columns == 0) {
            return 0;
        }

        int back_space = cardPadding;
        int fore_space = spacing;

        int computeWidth = width - (fore_space + back_space);

        //to adjust for between spacers
        int modWidth = spacing;

        // Subtracts one spacing per item to cover the right margin that each container receives in
        // BannerImageRowLayout.
        int itemWidth = computeWidth / columns - modWidth;
        return itemWidth;
    }
}
