/*
 * Immutable value object for one push notification: Gson can read and write it through the
 * SerializedName keys, and Android can pass it across components as a Parcelable. Instances come
 * from the nested Builder, which tracks orgDate, endTime and action in a BitSet and refuses to
 * build until all three have been set; the constructor also rejects a null action. equals and
 * hashCode work field by field, so two notifications with the same data compare equal.
 * writeToParcel writes the fourteen fields in a fixed order, and the Parcel constructor reads them
 * back in exactly that order, so the two must always change together.
 */
package jp.co.valvilio.android.notification.push;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

public final class AutoParcelGson_PushNotification extends PushNotification {
  @SerializedName("title")
  private final String title;
  @SerializedName("caption")
  private final String caption;
  @SerializedName("orgDate")
  private final long orgDate;
  @SerializedName("endTime")
  private final long endTime;
  @SerializedName("shopId")
  private final long shopId;
  @SerializedName("itemId")
  private final long itemId;
  @SerializedName("imageUrl")
  private final String imageUrl;
  @SerializedName("messageUrl")
  private final String messageUrl;
  /**
   * Has no SerializedName annotation, so Gson uses the field name itself as the JSON key; the
   * constructor keeps it non-null.
   */
  private final PushNotificationType action;
  @SerializedName("notificationId")
  private final long notificationId;
  @SerializedName("sid")
  private final int sid;
  @SerializedName("ratKey")
  private final String ratKey;
  @SerializedName("rid")
  private final String rid;
  @SerializedName("channel")
  private final Channel channel;

  /**
   * Only action is null-checked; the string and channel fields may be null, and primitives take
   * whatever value the caller passes.
   */
  private AutoParcelGson_PushNotification(String title, String caption, long orgDate, long endTime, long shopId, long itemId, String imageUrl, String messageUrl, PushNotificationType action, long notificationId, int sid, String ratKey, String rid, Channel channel) {
    this.title = title;
    this.caption = caption;
    this.orgDate = orgDate;
    this.endTime = endTime;
    this.shopId = shopId;
    this.itemId = itemId;
    this.imageUrl = imageUrl;
    this.messageUrl = messageUrl;
    // Rejecting null here lets equals and hashCode call action.equals and action.hashCode without
    // a null guard.
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.notificationId = notificationId;
    this.sid = sid;
    this.ratKey = ratKey;
    this.rid = rid;
    this.channel = channel;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getCaption() {
    return caption;
  }

  @Override
  public long getOrgDate() {
    return orgDate;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  /**
   * Returns 0 when the Builder never set shopId, because the builder field starts at its primitive
   * default.
   */
  @Nullable
  @Override
  public long getShopId() {
    return shopId;
  }

  @Nullable
  @Override
  public long getItemId() {
    return itemId;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String getMessageUrl() {
    return messageUrl;
  }

  @Override
  public PushNotificationType getAction() {
    return action;
  }

  @Nullable
  @Override
  public long getNotificationId() {
    return notificationId;
  }

  @Nullable
  @Override
  public int getSid() {
    return sid;
  }

  @Nullable
  @Override
  public String getRatKey() {
    return ratKey;
  }

  @Nullable
  @Override
  public String getRid() {
    return rid;
  }

  @Nullable
  @Override
  public Channel getChannel() {
    return channel;
  }

  @Override
  public String toString() {
    return "PushNotification{"
        + "title=" + title + ", "
        + "caption=" + caption + ", "
        + "orgDate=" + orgDate + ", "
        + "endTime=" + endTime + ", "
        + "shopId=" + shopId + ", "
        + "itemId=" + itemId + ", "
        + "imageUrl=" + imageUrl + ", "
        + "messageUrl=" + messageUrl + ", "
        + "action=" + action + ", "
        + "notificationId=" + notificationId + ", "
        + "sid=" + sid + ", "
        + "ratKey=" + ratKey + ", "
        + "rid=" + rid + ", "
        + "channel=" + channel
        + "}";
  }

  /**
   * Compares against any PushNotification through its getters, not only this class, so another
   * implementation with the same values is equal; nullable references use a null-safe check, and
   * action is compared directly because it is never null here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotification) {
      PushNotification that = (PushNotification) o;
      return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.caption == null) ? (that.getCaption() == null) : this.caption.equals(that.getCaption()))
           && (this.orgDate == that.getOrgDate())
           && (this.endTime == that.getEndTime())
           && (this.shopId == that.getShopId())
           && (this.itemId == that.getItemId())
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && ((this.messageUrl == null) ? (that.getMessageUrl() == null) : this.messageUrl.equals(that.getMessageUrl()))
           && (this.action.equals(that.getAction()))
           && (this.notificationId == that.getNotificationId())
           && (this.sid == that.getSid())
           && ((this.ratKey == null) ? (that.getRatKey() == null) : this.ratKey.equals(that.getRatKey()))
           && ((this.rid == null) ? (that.getRid() == null) : this.rid.equals(that.getRid()))
           && ((this.channel == null) ? (that.getChannel() == null) : this.channel.equals(that.getChannel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by the prime 1000003 before XOR-ing in each field, so field order matters and
    // swapped values usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (caption == null) ? 0 : caption.hashCode();
    h *= 1000003;
    // A long is folded as (x >>> 32) ^ x, and the compound assignment keeps only the low 32 bits;
    // for example 0x1_0000_0002 gives 1 ^ 0x1_0000_0002 = 0x1_0000_0003, which contributes 3.
    h ^= (orgDate >>> 32) ^ orgDate;
    h *= 1000003;
    h ^= (endTime >>> 32) ^ endTime;
    h *= 1000003;
    h ^= (shopId >>> 32) ^ shopId;
    h *= 1000003;
    h ^= (itemId >>> 32) ^ itemId;
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= (messageUrl == null) ? 0 : messageUrl.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    h *= 1000003;
    h ^= (notificationId >>> 32) ^ notificationId;
    h *= 1000003;
    h ^= sid;
    h *= 1000003;
    h ^= (ratKey == null) ? 0 : ratKey.hashCode();
    h *= 1000003;
    h ^= (rid == null) ? 0 : rid.hashCode();
    h *= 1000003;
    h ^= (channel == null) ? 0 : channel.hashCode();
    return h;
  }

  @Override
  public PushNotification.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends PushNotification.Builder {
    /**
     * Bits 0, 1 and 2 record that orgDate, endTime and action were set, matching the index order
     * of propertyNames in build().
     */
    private final BitSet set$ = new BitSet();
    private String title;
    private String caption;
    private long orgDate;
    private long endTime;
    private long shopId;
    private long itemId;
    private String imageUrl;
    private String messageUrl;
    private PushNotificationType action;
    private long notificationId;
    private int sid;
    private String ratKey;
    private String rid;
    private Channel channel;

    public Builder() {
    }

    /**
     * Goes through the setters rather than assigning fields, so all three required bits are set
     * and build() succeeds on an unchanged copy.
     */
    public Builder(PushNotification source) {
      title(source.getTitle());
      caption(source.getCaption());
      orgDate(source.getOrgDate());
      endTime(source.getEndTime());
      shopId(source.getShopId());
      itemId(source.getItemId());
      imageUrl(source.getImageUrl());
      messageUrl(source.getMessageUrl());
      action(source.getAction());
      notificationId(source.getNotificationId());
      sid(source.getSid());
      ratKey(source.getRatKey());
      rid(source.getRid());
      channel(source.getChannel());
    }

    @Override
    public PushNotification.Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public PushNotification.Builder caption(String caption) {
      this.caption = caption;
      return this;
    }

    @Override
    public PushNotification.Builder orgDate(long orgDate) {
      this.orgDate = orgDate;
      // Marks orgDate as set even when the value is 0, which a plain primitive field cannot tell
      // apart from "never set".
      set$.set(0);
      return this;
    }

    @Override
    public PushNotification.Builder endTime(long endTime) {
      this.endTime = endTime;
      set$.set(1);
      return this;
    }

    @Override
    public PushNotification.Builder shopId(long shopId) {
      this.shopId = shopId;
      return this;
    }

    @Override
    public PushNotification.Builder itemId(long itemId) {
      this.itemId = itemId;
      return this;
    }

    @Override
    public PushNotification.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public PushNotification.Builder messageUrl(String messageUrl) {
      this.messageUrl = messageUrl;
      return this;
    }

    @Override
    public PushNotification.Builder action(PushNotificationType action) {
      this.action = action;
      // The bit is set even for a null argument, so build() then passes the bit check and the
      // constructor throws NullPointerException instead.
      set$.set(2);
      return this;
    }

    @Override
    public PushNotification.Builder notificationId(long notificationId) {
      this.notificationId = notificationId;
      return this;
    }

    @Override
    public PushNotification.Builder sid(int sid) {
      this.sid = sid;
      return this;
    }

    @Override
    public PushNotification.Builder ratKey(String ratKey) {
      this.ratKey = ratKey;
      return this;
    }

    @Override
    public PushNotification.Builder rid(String rid) {
      this.rid = rid;
      return this;
    }

    @Override
    public PushNotification.Builder channel(Channel channel) {
      this.channel = channel;
      return this;
    }

    @Override
    public PushNotification build() {
      // Fewer than three bits means at least one required property is missing; for example, with
      // only orgDate set, the loop yields "Missing required properties: endTime action".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {
            "orgDate",
            "endTime",
            "action",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i ++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_PushNotification(title, caption, orgDate, endTime, shopId, itemId, imageUrl, messageUrl, action, notificationId, sid, ratKey, rid, channel);
    }
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue stores a type tag before each value, which lets null strings and the boxed
   * primitives round-trip; the order here is the read order in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(title);
    dest.writeValue(caption);
    dest.writeValue(orgDate);
    dest.writeValue(endTime);
    dest.writeValue(shopId);
    dest.writeValue(itemId);
    dest.writeValue(imageUrl);
    dest.writeValue(messageUrl);
    dest.writeValue(action);
    dest.writeValue(notificationId);
    dest.writeValue(sid);
    dest.writeValue(ratKey);
    dest.writeValue(rid);
    dest.writeValue(channel);
  }

  /**
   * Android finds this by the field name CREATOR when it rebuilds the object from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcelGson_PushNotification> CREATOR
      = new Parcelable.Creator<AutoParcelGson_PushNotification>() {
      @Override
      public AutoParcelGson_PushNotification createFromParcel(Parcel in) {
        return new AutoParcelGson_PushNotification(in);
      }

      @Override
      public AutoParcelGson_PushNotification[] newArray(int size) {
        return new AutoParcelGson_PushNotification[size];
      }
    };

  /**
   * Passed to readValue so that types which are not platform types, such as Channel and
   * PushNotificationType, load with this class's loader.
   */
  private static final ClassLoader CL = AutoParcelGson_PushNotification.class.getClassLoader();

  @SuppressWarnings({"unchecked", "CloneableImplementsClone"})
  private AutoParcelGson_PushNotification(Parcel in) {
    // Each read must match the write at the same position; the primitive fields are unboxed from
    // Long or Integer, which works because writeToParcel always writes them boxed and non-null.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (long) ((Long) in.readValue(CL)),
        (long) ((Long) in.readValue(CL)),
        (long) ((Long) in.readValue(CL)),
        (long) ((Long) in.readValue(CL)),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (PushNotificationType) in.readValue(CL),
        (long) ((Long) in.readValue(CL)),
        (int) ((Integer) in.readValue(CL)),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Channel) in.readValue(CL));
  }
}
