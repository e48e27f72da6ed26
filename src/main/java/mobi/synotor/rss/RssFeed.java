/*
 * Holds a parsed feed's channel fields and its items, and moves through Android parcels by packing
 * everything into one Bundle whose keys the reading constructor must match.
 */
package mobi.synotor.rss;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Contains all the feed data.
 */
public class RssFeed implements Parcelable {

	public String title;
	public String link;
	public String description;
	public String language;
	// Parsed RSS Content
	public ArrayList<RssItem> items;

	public RssFeed() {
		// Starts with an empty list so addItem can append without a null check.
		this.items = new ArrayList<RssItem>();

	}

	/**
	 * Package-private. The parser appends each item as its start tag is seen, so the list order
	 * follows the document.
	 */
	final void addItem(RssItem item) {
		this.items.add(item);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public RssFeed(Parcel in) {
		// Reads the Bundle with this class's loader so the RssItem entries inside it can be
		// recreated.
		Bundle data = in.readBundle(RssFeed.class.getClassLoader());

		this.title = data.getString("title");
		this.link = data.getString("link");
		this.description = data.getString("description");
		this.language = data.getString("language");
		this.items = data.getParcelableArrayList("rssItems");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle data = new Bundle();

		data.putString("title", this.title);
		data.putString("link", this.link);
		data.putString("description", this.description);
		data.putString("language", this.language);
		// Items are stored as a parcelable list, so each RssItem is written through its own
		// writeToParcel.
		data.putParcelableArrayList("rssItems", items);

		dest.writeBundle(data);
	}

	public static final Parcelable.Creator<RssFeed> CREATOR = new Creator<RssFeed>() {

		public RssFeed createFromParcel(Parcel in) {
			return new RssFeed(in);
		}

		public RssFeed[] newArray(int size) {
			return new RssFeed[size];
		}

	};
}
