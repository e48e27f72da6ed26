/*
 * Card view for one ranking item. Its constructor inflates the item layout into itself, binds the
 * child views, installs a click listener, and gives the card a touch-feedback foreground, a card
 * background and padding. Callers fill it with setItem, setItemRank and setItemBitmap, and a click
 * reports the last item passed to setItem to the callback.
 */
package jp.co.valvilio.android.home.ranking;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;

/**
 * Card showing a single ranking item
 */
@AutoFactory
public class HomeRankingItemView extends FrameLayout {

    private Context context;

    View rootView;

    /**
     * Last item given to setItem; it is read on click, so a click before any setItem call reports
     * null.
     */
    private IchibaRankingItem item;

    public interface HomeRankingItemCallback {
        void onItemClick(IchibaRankingItem item);
    }
    private HomeRankingItemCallback callback;

    @InjectView(R.id.home_ranking_item_image)
    ImageView mItemImage;
    @InjectView(R.id.home_ranking_item_name)
    TextView mItemName;
    @InjectView(R.id.home_ranking_item_rank)
    TextView mRank;
    @InjectView(R.id.home_ranking_item_badge)
    ImageView mRankBadge;
    @InjectView(R.id.home_ranking_item_price)
    AutoResizeTextView mPrice;
    @InjectView(R.id.home_ranking_item_rating)
    RatingBar mRating;

	public HomeRankingItemView(Context context, @NonNull HomeRankingItemCallback callback) {
	    super(context);
		initView(context, callback);
	}

    protected void initView(Context context, HomeRankingItemCallback callback) {
        this.context = context;
        // Because a parent is passed, the layout is attached to this view and inflate returns this
        // view, so rootView is the card itself and ButterKnife binds this class's fields from it.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.home_ranking_item_view, this);
        ButterKnife.inject(rootView);
        this.callback = callback;

        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeRankingItemView.this.callback != null) {
                    HomeRankingItemView.this.callback.onItemClick(item);
                }
            }
        });

        // Set the clicked background
        TypedArray a = context.obtainStyledAttributes(new int[] {R.attr.selectableItemBackground});
        setForeground(a.getDrawable(0));
        a.recycle();

        // Set a background and padding
        setBackgroundResource(R.drawable.background_fake_card);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.home_card_view_horizontal_padding);
        int verticalPadding = (int) getResources().getDimension(R.dimen.home_card_view_veritcal_padding);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * item must not be null; rank and image are not set here.
     */
    public void setItem(IchibaRankingItem item) {
        this.item = item;
        setItemName(item.getItemName());
        setItemPrice(item.getItemPrice());
        setReviewAverage((float) item.getReviewAverage());
    }

    /**
     * Does nothing when both sizes are 0. When a bitmap is given and exactly one size is positive,
     * the other is derived from the bitmap's aspect ratio with integer division: width 200 with a
     * 400x300 bitmap gives height 200*300/400 = 150. Otherwise both values go into the layout
     * params unchanged.
     */
    public void setItemBitmap(Bitmap bitmap, int width, int height) {
        if (height != 0 || width != 0) {
            // Compute the missing one
            if (width > 0 && height <= 0 && bitmap != null) {
                height = width * bitmap.getHeight() / bitmap.getWidth();
            } else if (height > 0 && width <= 0 && bitmap != null) {
                width = height * bitmap.getWidth() / bitmap.getHeight();
            }

            mItemImage.getLayoutParams().height = height;
            mItemImage.getLayoutParams().width = width;
            mItemImage.setImageBitmap(bitmap);
        }
    }

	public void setItemName(String name) {
		mItemName.setText(name);
	}

    public void setItemPrice(String price) {
        String formattedPrice = StringUtils.formatNumber(context, String.valueOf(price));
        mPrice.setText(formattedPrice);
    }

    public void setItemPrice(int price) {
        setItemPrice(String.valueOf(price));
    }

	public void setReviewAverage(float rating) {
		mRating.setRating(rating);
	}

    public void setItemRank(int rank) {
        mRank.setText(String.valueOf(rank));
        // Only ranks 1 to 3 show the badge; any other rank, such as 4, hides it with GONE so it
        // takes no layout space.
        switch (rank) {
            case 1:
            case 2:
            case 3:
                mRankBadge.setVisibility(VISIBLE);
                break;
            default:
                mRankBadge.setVisibility(GONE);
                break;
        }
    }
}
