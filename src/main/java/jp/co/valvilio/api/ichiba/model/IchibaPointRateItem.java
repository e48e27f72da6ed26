/*
 * A data record for one point-rate entry: a type, a title, a rate with optional prefix and suffix
 * text, an active flag, a link URL and an image. Gson fills it from JSON through the serialized
 * names in the TAG constants. It also crosses Android process or component boundaries as a
 * Parcelable, by packing every field into a Bundle under those same keys. equals and hashCode both
 * cover all eight fields, so a record rebuilt from a parcel compares equal to its source.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.PointRateItemType;

public class IchibaPointRateItem implements Parcelable, Gsonable
{
    /**
     * The keys serve twice, as JSON names and as Bundle keys, so renaming one changes both the
     * wire format and the parcel layout.
     */
    public static final String TAG_TYPE = "type";
    public static final String TAG_TITLE = "title";
    public static final String TAG_POINT_RATE = "point_rate";
    public static final String TAG_POINT_RATE_PREFIX = "point_rate_prefix";
    public static final String TAG_POINT_RATE_SUFFIX = "point_rate_suffix";
    public static final String TAG_ACTIVE = "active";
    public static final String TAG_URL = "url";
    public static final String TAG_IMAGE = "image";

    /**
     * Gson builds instances through the no-argument constructor, so the initializer here and on
     * the prefix, suffix and active fields survives when the JSON omits that key.
     */
    @SerializedName(value = TAG_TYPE)
    private PointRateItemType mPointRateItemType = PointRateItemType.UNKNOWN;

    @SerializedName(value = TAG_TITLE)
    private String mTitle;

    /**
     * The rate is held as text, not as a number, so JSON may supply any string and the value is
     * shown exactly as received.
     */
    @SerializedName(value = TAG_POINT_RATE)
    private String mPointRate;

    @SerializedName(value = TAG_POINT_RATE_PREFIX)
    private String mPointRatePrefix = "";

    @SerializedName(value = TAG_POINT_RATE_SUFFIX)
    private String mPointRateSuffix = "";

    @SerializedName(value = TAG_ACTIVE)
    private boolean mActive = true;

    @SerializedName(value = TAG_URL)
    private String mUrl;

    @SerializedName(value = TAG_IMAGE)
    private String mImage;

    public IchibaPointRateItem()
    {

    }

    public String getUrl()
    {
        return mUrl;
    }

    public boolean isActive()
    {
        return mActive;
    }

    public String getImage()
    {
        return mImage;
    }

    public String getPointRate()
    {
        return mPointRate;
    }

    public String getPointRatePrefix()
    {
        return mPointRatePrefix;
    }

    public String getPointRateSuffix()
    {
        return mPointRateSuffix;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public PointRateItemType getPointRateItemType()
    {
        return mPointRateItemType;
    }

    public void setUrl(String url)
    {
        mUrl = url;
    }

    public void setActive(boolean active)
    {
        mActive = active;
    }

    public void setImage(String image)
    {
        mImage = image;
    }

    /**
     * The double becomes its Java string form, so 1.5 is stored as "1.5" and 2 as "2.0". equals
     * then treats it as different from an item whose JSON rate was "2".
     */
    public void setPointRate(double pointRate)
    {
        mPointRate = Double.toString(pointRate);
    }

    public void setPointRatePrefix(String pointRatePrefix)
    {
        mPointRatePrefix = pointRatePrefix;
    }

    public void setPointRateSuffix(String pointRateSuffix)
    {
        mPointRateSuffix = pointRateSuffix;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public void setPointRateItemType(PointRateItemType pointRateItemType)
    {
        mPointRateItemType = pointRateItemType;
    }

    /**
     * The reads use the same keys that writeToParcel writes. A prefix or suffix written as null
     * comes back as null, not as the "" default. The field initializers still run before this
     * body, but each one is overwritten here.
     */
    protected IchibaPointRateItem(Parcel in)
    {
        // The class's own loader lets the Bundle resolve the enum stored as a Serializable.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        mPointRateItemType = (PointRateItemType) bundle.getSerializable(TAG_TYPE);
        mTitle = bundle.getString(TAG_TITLE);
        mPointRate = bundle.getString(TAG_POINT_RATE);
        mPointRatePrefix = bundle.getString(TAG_POINT_RATE_PREFIX);
        mPointRateSuffix = bundle.getString(TAG_POINT_RATE_SUFFIX);
        mActive = bundle.getBoolean(TAG_ACTIVE);
        mUrl = bundle.getString(TAG_URL);
        mImage = bundle.getString(TAG_IMAGE);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        IchibaPointRateItem that = (IchibaPointRateItem) o;

        if (mActive != that.mActive)
        {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough and also handles null.
        if (mPointRateItemType != that.mPointRateItemType)
        {
            return false;
        }
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null)
        {
            return false;
        }
        if (mPointRate != null ? !mPointRate.equals(that.mPointRate) : that.mPointRate != null)
        {
            return false;
        }
        if (mPointRatePrefix != null ? !mPointRatePrefix.equals(that.mPointRatePrefix) :
                that.mPointRatePrefix != null)
        {
            return false;
        }
        if (mPointRateSuffix != null ? !mPointRateSuffix.equals(that.mPointRateSuffix) :
                that.mPointRateSuffix != null)
        {
            return false;
        }
        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null)
        {
            return false;
        }
        // This is the last null-safe comparison: it is true when both images are null or when they
        // are equal strings.
        return !(mImage != null ? !mImage.equals(that.mImage) : that.mImage != null);

    }

    @Override
    public int hashCode()
    {
        // It hashes the same fields that equals compares, each null counting as 0, and folds them
        // with the usual multiply-by-31 step. Items that are equal therefore always hash alike.
        int result = mPointRateItemType != null ? mPointRateItemType.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mPointRate != null ? mPointRate.hashCode() : 0);
        result = 31 * result + (mPointRatePrefix != null ? mPointRatePrefix.hashCode() : 0);
        result = 31 * result + (mPointRateSuffix != null ? mPointRateSuffix.hashCode() : 0);
        result = 31 * result + (mActive ? 1 : 0);
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (mImage != null ? mImage.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Wrapping the fields in a Bundle lets the reader fetch them by key rather than by
        // position.
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_TYPE, mPointRateItemType);
        bundle.putString(TAG_TITLE, mTitle);
        bundle.putString(TAG_POINT_RATE, mPointRate);
        bundle.putString(TAG_POINT_RATE_PREFIX, mPointRatePrefix);
        bundle.putString(TAG_POINT_RATE_SUFFIX, mPointRateSuffix);
        bundle.putBoolean(TAG_ACTIVE, mActive);
        bundle.putString(TAG_URL, mUrl);
        bundle.putString(TAG_IMAGE, mImage);

        dest.writeBundle(bundle);
    }

    /**
     * Parcelable boilerplate
     */
    public static final Parcelable.Creator<IchibaPointRateItem> CREATOR = new Parcelable
            .Creator<IchibaPointRateItem>()
    {
        @Override
        public IchibaPointRateItem createFromParcel(Parcel source)
        {
            // It delegates to the protected Parcel constructor, which reads back the single Bundle
            // written by writeToParcel.
            return new IchibaPointRateItem(source);
        }

        @Override
        public IchibaPointRateItem[] newArray(int size)
        {
            return new IchibaPointRateItem[size];
        }
    };
}
