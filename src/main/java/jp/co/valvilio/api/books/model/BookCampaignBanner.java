/*
 * Holds a campaign banner's description, image link and target link in public fields. It flattens
 * them into a single Bundle for Parcel transport, and the Parcel constructor, reached by CREATOR
 * through read, reads them back.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BookCampaignBanner implements Parcelable {

	public String description;
	public String bannerImageUrl;
	public String campaignLinkUrl;

	public BookCampaignBanner() {}
	
	public BookCampaignBanner(Parcel in) {
		super();

		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.description = in_data.getString("description");
		this.bannerImageUrl = in_data.getString("bannerImageUrl");
		this.campaignLinkUrl = in_data.getString("campaignLinkUrl");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// The keys are put in a different order from the one the constructor reads them in, which
		// is harmless because a Bundle looks values up by key.
		Bundle out_data = new Bundle();
		out_data.putString("bannerImageUrl", this.bannerImageUrl);
		out_data.putString("campaignLinkUrl", this.campaignLinkUrl);
		out_data.putString("description", this.description);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookCampaignBanner> CREATOR = new Parcelable.Creator() {
		public final BookCampaignBanner createFromParcel(Parcel in) {
			return BookCampaignBanner.read(in);
		}

		public final BookCampaignBanner[] newArray(int size) {
			return new BookCampaignBanner[size];
		}

	};

	private static BookCampaignBanner read(Parcel in) {
		return new BookCampaignBanner(in);
	}

}
