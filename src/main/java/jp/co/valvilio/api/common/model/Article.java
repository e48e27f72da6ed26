package jp.co.valvilio.api.common.model;

import android.os.Parcelable;

import java.util.Date;

/**
 * An article of a feed (campaign, travel campaign, recipe, affiliate article): a title and text
 * linking to a page, with an optional image.
 */
public interface Article extends Parcelable {

    String getTitle();

    String getUrl();

    String getDescription();

    Date getPublishDate();

    String getImgUrl();

    String getImgThumbnailUrl();
}
