package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.R;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListEntry;

/**
 * Pager Adapter to handle the viewpager's items.
 *
 */
public class RPCBannerAdapter extends PagerAdapter {
	private final ImageLoader mImageLoader;
	private List<BannerListEntry> mBannerEntries;
	private OnItemClickListener mListener;

	/**
	 * Constructor
	 * @param imageLoader The ImageLoader to use to fetch banner images
	 */
	public RPCBannerAdapter(ImageLoader imageLoader) {
		this.mImageLoader = imageLoader;
	}

	/**
	 * Clicks are ignored while no listener is set.
	 */
	private void onBannerClick(BannerListEntry banner) {
		// Types 1 and 2 open their url, all others show their details.
		if (banner != null && mListener != null) {
			if (banner.getType() == 1 || banner.getType() == 2) {
				mListener.onOpenUrl(banner.getUrl());
			} else {
				mListener.onShowMessage(banner.getDetails());
			}
		}
	}

	@Override
	public void destroyItem(final ViewGroup container, int position, @NonNull final Object object) {
		// The object is the view returned from instantiateItem.
		container.removeView((View)object);
	}

	@Override
	public int getCount() {
		// Before any list is set the pager has no pages, so no item is created from a null list.
		if(mBannerEntries == null) {
			return 0;
		}

		// With more than one banner, two extra pages wrap the ends. For example, 3 banners give 5
		// pages: page 0 repeats the last banner and page 4 repeats the first. A single banner gets
		// no extra pages.
		return mBannerEntries.size() + (mBannerEntries.size() > 1 ? 2 : 0);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// View pattern to track views of the view pager.
		return view == object;
	}

	/**
	 * Sets the banner list to be displayed.
	 * @param bannerList				List of banner data.
	 */
	public void setBannerList(List<BannerListEntry> bannerList) {
		mBannerEntries = bannerList;
		notifyDataSetChanged();
	}

	/**
	 * Sets the banner item listener for displaying data.
	 * @param listener					Listener for banner events.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		mListener = listener;
	}

	@NonNull
	@Override
	public View instantiateItem(@NonNull final ViewGroup container, int position) {
		View view = LayoutInflater.from(container.getContext())
				.inflate(R.layout.rpcsdk_viewpager_image, container, false);
		container.addView(view);

		final ImageView image = view.findViewById(R.id.image_display);
		final ImageView imageFullView = view.findViewById(R.id.full_image_display);
		final TextView text = view.findViewById(R.id.image_text_display);

		// Offset the first and last position when count is > 1
		if (mBannerEntries.size() > 1) {
			// Maps a pager page back to a list index. With 3 banners, page 0 gives 2, page 4 gives
			// 0, and pages 1 to 3 give 0 to 2.
			if (position == 0) {
				position = mBannerEntries.size() - 1;
			} else if (position == mBannerEntries.size() + 1) {
				position = 0;
			} else {
				position--;
			}
		}

		// Display banner based on the type.
		final BannerListEntry banner = mBannerEntries.get(position);
		// The list index is kept as the view id.
		view.setId(position);

		// Type 1 is a full-size image with no text. Every other type shows an icon beside its HTML
		// description.
		if (banner.getType() == 1) {
			text.setVisibility(View.GONE);
			image.setVisibility(View.GONE);
			imageFullView.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(banner.getImage())) {
				// A placeholder of 0 shows nothing while loading. On error the default full-view
				// drawable is shown.
				mImageLoader.get(banner.getImage(), ImageLoader.getImageListener(imageFullView,
						0, R.drawable.rpcsdk_banner_default_full_view));
			} else {
				imageFullView.setImageResource(R.drawable.rpcsdk_banner_default_full_view);
			}
		} else {
			text.setVisibility(View.VISIBLE);
			text.setText(Html.fromHtml(banner.getDescription()));
			image.setVisibility(View.VISIBLE);
			imageFullView.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(banner.getImage())) {
				mImageLoader.get(banner.getImage(), ImageLoader.getImageListener(image, 0,
						R.drawable.rpcsdk_banner_default_icon));
			} else {
				image.setImageResource(R.drawable.rpcsdk_banner_default_icon);
			}
		}

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses the banner this page was created with.
				onBannerClick(banner);
			}
		});

		return view;
	}

	/**
	 * Interface to handle banner click callbacks.
	 */
	public interface OnItemClickListener {
		/**
		 * Event when item is clicked with URL.
		 * @param url					URL to be opened.
		 */
		void onOpenUrl(String url);

		/**
		 * Event when item is clicked without URL.
		 * @param message				Message to be displayed to user.
		 */
		void onShowMessage(String message);
	}
}
