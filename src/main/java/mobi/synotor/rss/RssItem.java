/*
 * One feed entry that can be parceled and sorted by publication date. Its fields travel through a
 * Bundle keyed by name, with the date stored as a Serializable and the owning feed as a
 * Parcelable. compareTo orders items by pubDate and puts undated items last.
 */
package mobi.synotor.rss;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Represents an RSS Item.
 */
public class RssItem implements Parcelable, Comparable {
    
    public String title;
    public String link;
    public Date pubDate;
    public String description;
    private String content;
    public String image;
    public String author;
    /**
     * Package-private back link that the parser sets to the feed containing this item.
     */
    RssFeed feed;

    @Override
    public int compareTo(Object another) {
        // Casts the argument, so comparing with anything other than an RssItem throws
        // ClassCastException.
        return compareDates((RssItem)another);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RssItem() {}

    public RssItem(Parcel in) {
        Bundle data = in.readBundle(RssItem.class.getClassLoader());

        this.title 			= data.getString("title");
        this.link 			= data.getString("link");
        // The date was stored with putSerializable, so it is read back the same way and cast.
        this.pubDate 		= (Date)data.getSerializable("pubDate");
        this.description 	= data.getString("description");
        this.content 		= data.getString("content");
        this.feed 			= data.getParcelable("feed");
        this.image = data.getString("image");
        this.author = data.getString("author");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();

        data.putString("title", this.title);
        data.putString("link", this.link);
        data.putSerializable("pubDate", this.pubDate);
        data.putString("description", this.description);
        data.putString("content", this.content);
        data.putParcelable("feed", this.feed);
        data.putString("image", this.image);
        data.putString("author", this.author);

        dest.writeBundle(data);
    }
    
    public static final Parcelable.Creator<RssItem> CREATOR = new Creator<RssItem>() {

        public RssItem createFromParcel(Parcel in) {
            return new RssItem(in);
        }

        public RssItem[] newArray(int size) {
            return new RssItem[size];
        }

    };

    /**
     * Ascending by date, and a dated item sorts before an undated one. Dated against null gives
     * -1, null against dated gives 1, and two nulls compare equal (0).
     */
    private int compareDates(RssItem other) {
        int cmp = 0;
        if((this.pubDate != null) && (other.pubDate != null)) {
            cmp = this.pubDate.compareTo(other.pubDate);
        } else if (this.pubDate != null) {
            cmp = -1;
        } else if (other.pubDate != null) {
            cmp = 1;
        }
        return cmp;
    }
    
}
