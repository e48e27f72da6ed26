/*
 * Binds a list of ReviewInfo entries to a single reusable row layout that plays three roles by
 * position: row 0 shows the item or shop summary, row 1 shows the focus/sort button bar, and every
 * later row shows one review. getView inflates the layout once per recycled view, caches its
 * children in a ReviewItemHolder, and on reuse restores the visibility the role-specific bind
 * methods changed. Shared state set from outside (focusMode, averages) changes how rows 0, 1 and
 * the reviews render, so callers must set it before the list is redrawn. Thumbnail and video taps
 * open a zoom dialog or an external viewer.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.bean.ReviewInfo;
import jp.co.valvilio.android.common.dialog.ImageFixedSizeDialogFragment;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

/**
 * レビューリストにバインドするための ArrayAdapter。
 */
public class ReviewItemAdapter extends ArrayAdapter<ReviewInfo> {
    private final int columnCount = 4;
    private List<ReviewInfo> reviews;
    private LayoutInflater inflater = null;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Zero is the normal mode; any other value switches row 0 to the shop summary, relabels the
     * row-1 button and shows each review's six evaluation scores.
     */
    private int focusMode = 0;
    private int[] evalScores = {0, 0, 0, 0, 0, 0};
    /**
     * Per-criterion averages for the focused shop; bindItemRow takes their plain mean as the
     * overall rating shown in focus mode.
     */
    private float[] averages = {0, 0, 0, 0, 0, 0};

    /**
     * Holder most recently bound at position 0, kept so resetFirstHolder can blank its rating
     * summary from outside getView.
     */
    private ReviewItemHolder firstHolder = null;

    /**
     * コンストラクタ。
     *
     * @param context          コンテキスト。
     * @param textViewResourceId TextView リソース。
     * @param reviewList           アダプタがバインドするリスト。
     */

    public ReviewItemAdapter(Context context, int textViewResourceId, List<ReviewInfo> reviewList,
                      FragmentManager fragmentManager) {
        super(context, textViewResourceId, reviewList);
        this.reviews = reviewList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setFocusMode(int fm) {
        focusMode = fm;
    }

    public void setEvalScores(int[] s) {
        evalScores = s;
    }

    public void setAverages(float[] a) {
        averages = a;
    }

    /**
     * Clears the review count, average text and stars and hides the arrow and the not-enough
     * label; does nothing until position 0 has been bound at least once.
     */
    public void resetFirstHolder() {
        if (firstHolder != null) {
            firstHolder.reviewAverageString.setText(null);
            firstHolder.reviewAverage.setVisibility(View.INVISIBLE);
            firstHolder.reviewCount.setText(null);
            firstHolder.reviewAverage.setRating(0);
            firstHolder.reviewArrow.setVisibility(View.INVISIBLE);
            firstHolder.notEnough.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View imageLayout = convertView;
        ReviewItemHolder holder = null;

        // A fresh inflate starts from the layout's own visibility defaults, so only the recycled
        // branch below needs to undo the hiding done by earlier binds.
        if (imageLayout == null) {
            imageLayout = inflater.inflate(R.layout.review_item_adapter, null);

            holder = new ReviewItemHolder();

            holder.itemImage = (ExtendedNetworkImageView) imageLayout.findViewById(R.id.itemImage);
            holder.itemDesc = (TextView) imageLayout.findViewById(R.id.itemDesc);
            holder.itemPrice = (TextView) imageLayout.findViewById(R.id.itemPrice);
            holder.postageFlag = (TextView) imageLayout.findViewById(R.id.postageFlag);
            holder.reviewCount = (TextView) imageLayout.findViewById(R.id.reviewCount);
            holder.reviewAverageString = (TextView) imageLayout.findViewById(R.id.reviewAverage_string);
            holder.reviewAverage = (RatingBar) imageLayout.findViewById(R.id.reviewAverage);
            holder.focusSortBar = (LinearLayout) imageLayout.findViewById(R.id.focus_sort_bar);
            holder.reviewContents = (LinearLayout) imageLayout.findViewById(R.id.review_contents);
            holder.linearAll = (FrameLayout) imageLayout.findViewById(R.id.linear_all);
            holder.itemMain = (LinearLayout) imageLayout.findViewById(R.id.item_main);
            holder.shopMain = (TextView) imageLayout.findViewById(R.id.shop_main);
            holder.reviewInfoBar = (LinearLayout) imageLayout.findViewById(R.id.review_info_bar);
            holder.reviewerName = (TextView) imageLayout.findViewById(R.id.reviewer_name);
            holder.reviewDate = (TextView) imageLayout.findViewById(R.id.review_date);
            holder.reviewerAgeSex = (TextView) imageLayout.findViewById(R.id.reviewer_age_sex);
            holder.bought = (TextView) imageLayout.findViewById(R.id.bought);
            holder.reviewRate = (RatingBar) imageLayout.findViewById(R.id.reviewrate);
            holder.reviewRateString = (TextView) imageLayout.findViewById(R.id.reviewrate_string);
            holder.reviewTheme = (TextView) imageLayout.findViewById(R.id.reviewTheme);
            holder.reviewThemeHead = (LinearLayout) imageLayout.findViewById(R.id.reviewThemeHead);
            holder.reviewComment = (TextView) imageLayout.findViewById(R.id.reviewcomment);
            holder.expandReviewComment = (LinearLayout) imageLayout.findViewById(R.id.expand_reviewcomment);
            holder.thumbImageOutlines[0] = (LinearLayout) imageLayout.findViewById(R.id.thumbImageOutline1);
            holder.thumbImageOutlines[1] = (LinearLayout) imageLayout.findViewById(R.id.thumbImageOutline2);
            holder.thumbImageOutlines[2] = (LinearLayout) imageLayout.findViewById(R.id.thumbImageOutline3);
            holder.thumbImageViews[0] = (ExtendedNetworkImageView) imageLayout.findViewById(R.id.thumbImage1);
            holder.thumbImageViews[1] = (ExtendedNetworkImageView) imageLayout.findViewById(R.id.thumbImage2);
            holder.thumbImageViews[2] = (ExtendedNetworkImageView) imageLayout.findViewById(R.id.thumbImage3);
            holder.thumbImages = (LinearLayout) imageLayout.findViewById(R.id.thumbImages);
            holder.thumbVideoOutline = (LinearLayout) imageLayout.findViewById(R.id.thumbVideoOutline);
            holder.videoThumbnail = (ExtendedNetworkImageView) imageLayout.findViewById(R.id.video_thumbnail);
            holder.thumbVideo = (LinearLayout) imageLayout.findViewById(R.id.thumbVideo);
            holder.userEval = (LinearLayout) imageLayout.findViewById(R.id.user_eval);
            holder.evalLabels[0] = (TextView) imageLayout.findViewById(R.id.eval_1);
            holder.evalLabels[1] = (TextView) imageLayout.findViewById(R.id.eval_2);
            holder.evalLabels[2] = (TextView) imageLayout.findViewById(R.id.eval_3);
            holder.evalLabels[3] = (TextView) imageLayout.findViewById(R.id.eval_4);
            holder.evalLabels[4] = (TextView) imageLayout.findViewById(R.id.eval_5);
            holder.evalLabels[5] = (TextView) imageLayout.findViewById(R.id.eval_6);
            holder.evalValues[0] = (TextView) imageLayout.findViewById(R.id.eval_1_v);
            holder.evalValues[1] = (TextView) imageLayout.findViewById(R.id.eval_2_v);
            holder.evalValues[2] = (TextView) imageLayout.findViewById(R.id.eval_3_v);
            holder.evalValues[3] = (TextView) imageLayout.findViewById(R.id.eval_4_v);
            holder.evalValues[4] = (TextView) imageLayout.findViewById(R.id.eval_5_v);
            holder.evalValues[5] = (TextView) imageLayout.findViewById(R.id.eval_6_v);
            holder.reviewArrow = (ImageView) imageLayout.findViewById(R.id.review_arrow);
            holder.notEnough = (TextView) imageLayout.findViewById(R.id.not_enough);

            // The holder travels with the view as its tag, so a recycled convertView hands back
            // its cached children without repeated findViewById lookups.
            imageLayout.setTag(holder);
        } else {
            holder = (ReviewItemHolder) imageLayout.getTag();
            // 先頭の場合、一時非表示にしたものを復帰
            holder.linearAll.setVisibility(View.VISIBLE);
            // Each bind method hides a different set of sections, so a recycled view may carry any
            // of them hidden; everything is set back to the baseline here before rebinding,
            // including collapsing the expand link and evaluation block and restoring the
            // seven-line comment limit.
            holder.reviewInfoBar.setVisibility(View.VISIBLE);
            holder.focusSortBar.setVisibility(View.VISIBLE);
            holder.reviewContents.setVisibility(View.VISIBLE);
            holder.reviewerAgeSex.setVisibility(View.VISIBLE);
            holder.bought.setVisibility(View.VISIBLE);
            holder.thumbImages.setVisibility(View.VISIBLE);
            holder.thumbVideo.setVisibility(View.VISIBLE);
            holder.thumbImageOutlines[0].setVisibility(View.VISIBLE);
            holder.thumbImageOutlines[1].setVisibility(View.VISIBLE);
            holder.thumbImageOutlines[2].setVisibility(View.VISIBLE);
            holder.thumbImageViews[0].setVisibility(View.VISIBLE);
            holder.thumbImageViews[1].setVisibility(View.VISIBLE);
            holder.thumbImageViews[2].setVisibility(View.VISIBLE);
            holder.thumbVideoOutline.setVisibility(View.VISIBLE);
            holder.videoThumbnail.setVisibility(View.VISIBLE);
            holder.reviewTheme.setVisibility(View.VISIBLE);
            holder.reviewThemeHead.setVisibility(View.VISIBLE);
            holder.expandReviewComment.setVisibility(View.GONE);
            holder.userEval.setVisibility(View.GONE);
            holder.reviewAverage.setVisibility(View.VISIBLE);
            holder.reviewComment.setMaxLines(7);
            holder.reviewArrow.setVisibility(View.VISIBLE);
            holder.notEnough.setVisibility(View.GONE);
        }

        // Recorded before dispatch so resetFirstHolder always targets whichever holder last showed
        // row 0.
        if (position == 0)
            firstHolder = holder;

        //アイテム情報を表示
        if (position == 0)
            return bindItemRow(position, holder, imageLayout);

        //フォーカス/並び替えの行にスイッチ
        if (position == 1)
            return bindFocusRow(holder, imageLayout);

        // Row 1 never reads its list entry, so review data is expected from position 2 onward.
        return bindReviewRow(position, holder, imageLayout);
    }

    /*
	 * アイテム・ストア情報行を表示
	 */
    private View bindItemRow(int position, ReviewItemHolder holder,
                             View imageLayout) {
        ReviewInfo reviewInfo = (ReviewInfo) reviews.get(position);
        Resources r = getContext().getResources();
        // 店舗名
        holder.shopMain.setText(String.format(r.getString(R.string.review_shopname_format), reviewInfo.getShopName()));

        String cat = reviewInfo.getCatchcopy();
        String name = null;
        // A non-empty catch copy is prefixed to the item name with no separator; null or empty
        // leaves the plain name.
        if (cat != null && cat.length() > 0) {
            name = cat + reviewInfo.getItemName();
        } else {
            name = reviewInfo.getItemName();
        }

        //アイテム名
        holder.itemDesc.setText(name);

        //値段
        holder.itemPrice.setText(String.format(r.getString(R.string.price_format), reviewInfo.getItemPrice()));

        int tax_flag = reviewInfo.getTaxFlag();
        int postage_flag = reviewInfo.getPostageFlag();

        // The four branches cover every combination of the two flags, where zero means included:
        // both zero shows the combined tax-and-postage label, and both non-zero clears the text.
        if (tax_flag == 0 && postage_flag == 0) {
            holder.postageFlag.setText(r.getString(R.string.tax_postage_include));
        } else if (tax_flag == 0 && postage_flag != 0) {
            holder.postageFlag.setText(r.getString(R.string.tax_include));
        } else if (tax_flag != 0 && postage_flag == 0) {
            holder.postageFlag.setText(r.getString(R.string.postage_include));
        } else if (tax_flag != 0 && postage_flag != 0) {
            holder.postageFlag.setText(null);
        }
        // レビュー件数
        if (reviewInfo.getReviewCount() < 0) {
            // A negative count is treated as unknown and shown as a dash.
            holder.reviewCount.setText("-");
        } else {
            // Spaces are stripped from the formatted count string after formatting.
            holder.reviewCount.setText(String.format(r.getString(R.string.review_count_format2), reviewInfo.getReviewCount()).replaceAll(" ", ""));
        }
        //レビュー平均
        if (reviewInfo.getReviewCount() >= 4) {
            // The average and arrow appear only from four reviews upward; with 0 to 3 reviews the
            // stars are zeroed and the not-enough label shows instead.
            holder.reviewAverageString.setText(String.format(r.getString(R.string.review_average_format), reviewInfo.getReviewAverage()));
            holder.reviewAverage.setRating(reviewInfo.getReviewAverage());
            holder.reviewArrow.setVisibility(View.VISIBLE);
            holder.notEnough.setVisibility(View.GONE);
        } else {
            holder.reviewAverageString.setText(null);
            holder.reviewArrow.setVisibility(View.GONE);
            holder.notEnough.setVisibility(View.VISIBLE);
            holder.reviewAverage.setRating(0);
        }

        //画像
        holder.itemImage.setVisibility(View.VISIBLE);
        // The URL is also stored as the view's tag alongside starting the image load.
        holder.itemImage.setTag(reviewInfo.getMediumImageUrl());
        holder.itemImage.setImageUrl(reviewInfo.getMediumImageUrl(), Services.getImageLoader());

        //フォーカスモード
        if (focusMode != 0) {
            //フォーカス店舗の総合評価
            double total_average = 0;
            // The mean runs over every entry of averages, e.g. {4, 3, 5, 4, 4, 4} sums to 24 and
            // divides by 6 to give 4.0.
            int count = 0;
            for (int i = 0; i < averages.length; i++) {
                total_average += averages[i];
                count++;
            }
            total_average /= (double) count;

            //レビュー件数
            if (reviewInfo.getReviewCountS() < 0) {
                // In focus mode the count shown comes from getReviewCountS instead, overwriting
                // the value written above, with the same dash for negatives.
                holder.reviewCount.setText("-");
            } else {
                holder.reviewCount.setText(String.format(r.getString(R.string.review_count_format2), reviewInfo.getReviewCountS()).replaceAll(" ", ""));
            }
            //レビュー平均
            if (total_average >= 1) {
                // Here the threshold is the computed mean reaching 1, not the review count used in
                // normal mode.
                holder.reviewAverageString.setText(String.format(r.getString(R.string.review_average_format), total_average));
                holder.reviewAverage.setRating((float) total_average);
                holder.reviewArrow.setVisibility(View.VISIBLE);
                holder.notEnough.setVisibility(View.GONE);
            } else {
                holder.reviewAverageString.setText(null);
                holder.reviewArrow.setVisibility(View.GONE);
                holder.notEnough.setVisibility(View.VISIBLE);
                holder.reviewAverage.setRating(0);
            }

            //フォーカス店舗名を表示
            holder.shopMain.setVisibility(View.VISIBLE);
            // In focus mode the shop name line replaces the item block; normal mode does the
            // reverse.
            holder.itemMain.setVisibility(View.GONE);
        } else {
            //アイテム名を表示
            holder.shopMain.setVisibility(View.GONE);
            holder.itemMain.setVisibility(View.VISIBLE);
        }


        // 不使用箇所を一時非表示
        holder.focusSortBar.setVisibility(View.GONE);
        // The sort bar and review body belong to the other row roles and are hidden here; getView
        // re-shows them when this view is recycled.
        holder.reviewContents.setVisibility(View.GONE);

        return imageLayout;
    }

    /*
     * フォーカス/並び替え行にスイッチ
     */
    private View bindFocusRow(ReviewItemHolder holder, View imageLayout) {
        //フォーカス/並び替えボタン
        if (focusMode == 0) {
            // The button is looked up directly rather than through the holder; its label tells
            // whether the list is in normal mode or restricted to the focused shop.
            Button fs = (Button) imageLayout.findViewById(R.id.Btn_FocusOrSort);
            fs.setText(context.getResources().getString(R.string.focus_or_sort));
        } else {
            Button fs = (Button) imageLayout.findViewById(R.id.Btn_FocusOrSort);
            fs.setText(context.getResources().getString(R.string.only_focus));
        }

        // 不使用箇所を非表示
        holder.linearAll.setVisibility(View.GONE);
        // Only the focus/sort bar stays visible in this row.
        holder.reviewInfoBar.setVisibility(View.GONE);
        holder.reviewContents.setVisibility(View.GONE);

        return imageLayout;
    }

    /*
	 * レビュー行を表示
	 */
    private View bindReviewRow(final int position, ReviewItemHolder holder,
                               View imageLayout) {
        // The row view's own context is captured because the video click listener below starts an
        // activity with it.
        final Context context = imageLayout.getContext();
        String sex = "";
        // The sex label stays empty for any code other than 0 or 1.
        final ReviewInfo reviewInfo = reviews.get(position);
        // 性別設定
        if (reviewInfo.getSex() == 0)
            sex = "男性";
        else if (reviewInfo.getSex() == 1)
            sex = "女性";

        // getRegtime and getNickName are trimmed without a null check, so both must be non-null.
        String dateString = reviewInfo.getRegtime().trim();
        // ニックネーム設定
        if (!reviewInfo.getNickName().trim().equals("")) {
            // A blank nickname falls back to a purchase-status label: buy flag 0 gives the
            // non-buyer text, anything else the buyer text.
            holder.reviewerName.setText(reviewInfo.getNickName());
        } else if (reviewInfo.getBuyFlag() == 0) {
            holder.reviewerName.setText("未購入者");
        } else {
            holder.reviewerName.setText("購入者");
        }

        // 日時設定
        holder.reviewDate.setText("投稿日："
                + dateString.substring(0, 4) + "年"
                + dateString.substring(5, 7) + "月"
                + dateString.substring(8, 10) + "日");

        //年代
        String age = "";
        // Integer division floors the age to its decade, e.g. 37 / 10 * 10 = 30 giving "30代"; ages
        // 0 to 9 give 0 and no age label.
        int generation = reviewInfo.getAge() / 10 * 10;
        if (generation != 0)
            age += String.valueOf(generation) + "代";
        // 年代や性別が不明なとき、ラベルなど表示しない
        String seperator = "";
        // The slash appears only when both a decade and a known sex exist; with sex -1, or with a
        // decade of 0, the separator is empty, so at most one part appears without a slash.
        if (generation == 0 || reviewInfo.getSex() == -1)
            seperator = "";
        else
            seperator = "/";
        holder.reviewerAgeSex.setText(age + seperator + sex);

        //レビュー評価_評価値
        holder.reviewRate.setRating(reviewInfo.getEvaluation());
        // The score is formatted with the same pattern as the item average and wrapped in
        // parentheses, padded 10 pixels from the stars.
        holder.reviewRateString.setText("(" + String.format(context.getResources().getString(R.string.review_average_format), reviewInfo.getEvaluation()) + ")");
        holder.reviewRateString.setPadding(10, 0, 0, 0);

        // レビューテーマ
        String theme = reviewInfo.getTheme().trim();
        if (!theme.equals("")) {
            // Themes over 18 characters are cut to their first 18 plus "...", e.g. 25 characters
            // become 21 visible; an empty theme hides both the theme text and its heading.
            if (theme.length() > 18) {
                holder.reviewTheme.setText(theme.substring(0, 18) + "...");
            } else {
                holder.reviewTheme.setText(theme);
            }
        } else {
            holder.reviewTheme.setVisibility(View.GONE);
            holder.reviewThemeHead.setVisibility(View.GONE);
        }
        // レビュー本文
        holder.reviewComment.setText(reviewInfo.getReview());
        // 購入者以外のレビュー時、「購入者」ラベルを表示しない
        if (reviewInfo.getBuyFlag() == 0)
            holder.bought.setVisibility(View.INVISIBLE);

        // 評価内容

        if (focusMode != 0) {
            holder.userEval.setVisibility(View.VISIBLE);
            // Both the resource array and getEvals are indexed up to 5 to fill the six label/value
            // pairs, so each needs at least six entries.
            String[] eval_items = context.getResources().getStringArray(R.array.arry_shop_ass);
            int[] evals = reviewInfo.getEvals();

            for (int i = 0; i < holder.evalLabels.length; i++) {
                holder.evalLabels[i].setText(eval_items[i]);
                holder.evalValues[i].setText(":" + evals[i]);
            }
        }

        // サムネイル
        boolean flgThumb = false;
        // Review thumbnail indices 1 to 3 map to view slots 0 to 2; a missing thumbnail makes its
        // outline INVISIBLE so the remaining slots keep their positions.
        if (reviewInfo.getThumbnailUrl(1) != null) {
            try{
                // The flag is set before the load, so a slot whose loading throws still keeps the
                // strip visible; the exception is discarded.
                flgThumb = true;
                holder.thumbImageViews[0].setTag(reviewInfo.getThumbnailUrl(1));
                holder.thumbImageViews[0].setImageUrl(reviewInfo.getThumbnailUrl(1), Services.getImageLoader());
                // Tapping the thumbnail opens the full-size URL for the same index, not the
                // thumbnail URL.
                setZoomOnClick(holder.thumbImageViews[0], reviewInfo.getUrl(1));
            }catch(Exception e){}
        } else {
            holder.thumbImageOutlines[0].setVisibility(View.INVISIBLE);
        }

        if (reviewInfo.getThumbnailUrl(2) != null) {
            try{
                flgThumb = true;
                holder.thumbImageViews[1].setTag(reviewInfo.getThumbnailUrl(2));
                holder.thumbImageViews[1].setImageUrl(reviewInfo.getThumbnailUrl(2), Services.getImageLoader());
                setZoomOnClick(holder.thumbImageViews[1], reviewInfo.getUrl(2));
            }catch(Exception e){}
        } else {
            holder.thumbImageOutlines[1].setVisibility(View.INVISIBLE);
        }

        if (reviewInfo.getThumbnailUrl(3) != null) {
            try{
                flgThumb = true;
                holder.thumbImageViews[2].setTag(reviewInfo.getThumbnailUrl(3));
                holder.thumbImageViews[2].setImageUrl(reviewInfo.getThumbnailUrl(3), Services.getImageLoader());
                setZoomOnClick(holder.thumbImageViews[2], reviewInfo.getUrl(3));
            }catch(Exception e){}
        } else {
            holder.thumbImageOutlines[2].setVisibility(View.INVISIBLE);
        }

        // The whole strip collapses only when none of the three thumbnail URLs is present.
        if (!flgThumb) {
            holder.thumbImages.setVisibility(View.GONE);
        }

        // ビデオ
        if (reviewInfo.getThumbnailUrlVideo() != null) {
            try{
                holder.videoThumbnail.setTag(reviewInfo.getThumbnailUrlVideo());
                holder.videoThumbnail.setImageUrl(reviewInfo.getThumbnailUrlVideo(), Services.getImageLoader());
                holder.videoThumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The video URL is read when tapped, not when bound, and handed to
                        // whatever activity handles ACTION_VIEW for it.
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(reviewInfo.getUrlVideo()));
                        context.startActivity(i);
                    }
                });
            }catch(Exception e){}
        } else {
            // Without a video thumbnail the entire video area is removed from the layout.
            holder.thumbVideo.setVisibility(View.GONE);
        }

        // 不使用箇所を一時非表示
        holder.linearAll.setVisibility(View.GONE);
        // Review rows hide the item header, info bar and sort bar, leaving only the review body.
        holder.reviewInfoBar.setVisibility(View.GONE);
        holder.focusSortBar.setVisibility(View.GONE);

        //全文表示インスペクション
        new dlyAsyncTask().execute(holder, null);

        return imageLayout;
    }

    /**
     * ビュー表示後に実行される非同期タスク。
     */
    class dlyAsyncTask extends AsyncLogTask<ReviewItemHolder, Void, Void> {
        /**
         * Captured from the execute arguments so onPostExecute can reach the row's views.
         */
        private ReviewItemHolder holder = null;

        private dlyAsyncTask() {
        }

        /* (非 Javadoc)
                 * @see jp.co.valvilio.android.common.async.AsyncLogTask#doInBackground(java.lang.Object[])
                 */
        @Override
        protected Void doInBackground(ReviewItemHolder... h) {
            // Only the first argument is used.
            holder = h[0];
            return null;
        }

        /* (非 Javadoc)
                 * @see jp.co.valvilio.android.common.async.AsyncLogTask#onPostExecute(java.lang.Object)
                 */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A comment longer than seven lines is shortened to five and the expand link is shown;
            // shorter comments keep the seven-line limit set when the view was reset.
            if (holder.reviewComment.getLineCount() > 7) {
                //全文表示モード
                holder.reviewComment.setMaxLines(5);
                holder.expandReviewComment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Attaches a click listener that opens the given URL in a zoom dialog on the adapter's
     * FragmentManager; a null or empty URL makes the tap do nothing.
     */
    private void setZoomOnClick(View v, final String url) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(url)) {

                    ImageFixedSizeDialogFragment.newInstance(url).show(fragmentManager, "zoom-dialog");
                }
            }
        });
    }


    /**
     * レビュー用ビューホルダ。
     */
    static class ReviewItemHolder {
        /**
         * Every field starts null and is filled once in getView's inflate branch.
         */
        ExtendedNetworkImageView itemImage = null;
        TextView itemDesc = null;
        TextView itemPrice = null;
        TextView postageFlag = null;
        TextView reviewCount = null;
        TextView reviewAverageString = null;
        RatingBar reviewAverage = null;
        FrameLayout linearAll = null;
        LinearLayout itemMain = null;
        TextView shopMain = null;
        LinearLayout focusSortBar = null;
        LinearLayout reviewInfoBar = null;
        LinearLayout reviewContents = null;
        TextView reviewerName = null;
        TextView reviewDate = null;
        TextView reviewerAgeSex = null;
        TextView bought = null;
        RatingBar reviewRate = null;
        TextView reviewRateString = null;
        TextView reviewTheme = null;
        LinearLayout reviewThemeHead = null;
        TextView reviewComment = null;
        LinearLayout expandReviewComment = null;
        /**
         * Three slots match the three review thumbnails, indexed 0 to 2 for thumbnail numbers 1 to
         * 3.
         */
        LinearLayout thumbImageOutlines[] = {null, null, null};
        ExtendedNetworkImageView thumbImageViews[] = {null, null, null};
        LinearLayout thumbImages = null;
        LinearLayout thumbVideoOutline = null;
        ExtendedNetworkImageView videoThumbnail = null;
        LinearLayout thumbVideo = null;
        LinearLayout userEval = null;
        /**
         * Six entries match the six evaluation criteria shown in focus mode.
         */
        TextView evalLabels[] = {null, null, null, null, null, null};
        TextView evalValues[] = {null, null, null, null, null, null};
        ImageView reviewArrow = null;
        TextView notEnough = null;
    }
}
