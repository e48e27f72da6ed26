/*
 * Holds one app notification as parsed from JSON and passes it between Android components as a
 * Parcelable. Several fields stay in their wire form and are converted on each access. org_date
 * stays a string that IchibaDateUtils parses or formats, and shop_id and item_id stay strings read
 * as longs. out_of_app_flg and action stay ints, converted through the from and getValue methods
 * of NotificationOutOfAppType and NotificationActionType. Extra values live in the fields map
 * under field_N keys: setFields(int, String) writes them, getField reads them, and
 * getOrderedFields returns them sorted by N.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import jp.co.valvilio.api.app.ichiba.model.type.NotificationActionType;
import jp.co.valvilio.api.app.ichiba.model.type.NotificationOutOfAppType;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;
import jp.co.valvilio.api.app.ichiba.util.ModelUtils;

/**
 * Application notification message information.
 */
public class IchibaNotification implements Parcelable, Gsonable {
    @SerializedName("id")
    private long id;
    @SerializedName("template_type")
    private int template_type;
    @SerializedName("highlight")
    private boolean highlight;
    @SerializedName("title")
    private String title;
    @SerializedName("org_date")
    private String org_date;
    @SerializedName("time_ago")
    private String time_ago;
    @SerializedName("message_url")
    private String message_url;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("item_status")
    private String item_status;
    @SerializedName("shop_id")
    private String shop_id;
    @SerializedName("item_id")
    private String item_id;
    @SerializedName("sid")
    private int sid;
    @SerializedName("out_of_app_flg")
    private int out_of_app_flg;
    @SerializedName("action")
    private int action;
    /**
     * The map can become null through setFields(Map) or unparcelling, and every reader in this
     * class checks for null first.
     */
    @SerializedName("SKIPTHIS")
    Map<String, String> fields = new HashMap<String, String>();

    public IchibaNotification() {
    }

    /**
     * The Bundle is read with this class's class loader. A map written as null comes back as null,
     * and missing primitive keys read as 0 or false.
     */
    IchibaNotification(Parcel in) {
        Bundle b = in.readBundle(getClass().getClassLoader());
        this.id = b.getLong("id");
        this.template_type = b.getInt("template_type");
        this.highlight = b.getBoolean("highlight");
        this.title = b.getString("title");
        this.org_date = b.getString("org_date");
        this.time_ago = b.getString("time_ago");
        this.message_url = b.getString("message_url");
        this.image_url = b.getString("image_url");
        this.item_status = b.getString("item_status");
        this.shop_id = b.getString("shop_id");
        this.item_id = b.getString("item_id");
        this.sid = b.getInt("sid");
        this.out_of_app_flg = b.getInt("out_of_app_flg");
        this.action = b.getInt("action");
        this.fields = (HashMap<String, String>) b.getSerializable("fields");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putLong("id", this.id);
        b.putInt("template_type", this.template_type);
        b.putBoolean("highlight", this.highlight);
        b.putString("title", this.title);
        b.putString("org_date", this.org_date);
        b.putString("time_ago", this.time_ago);
        b.putString("message_url", this.message_url);
        b.putString("image_url", this.image_url);
        b.putString("item_status", this.item_status);
        b.putString("shop_id", this.shop_id);
        b.putString("item_id", this.item_id);
        b.putInt("sid", this.sid);
        b.putInt("out_of_app_flg", this.out_of_app_flg);
        b.putInt("action", this.action);
        // The map is copied into a HashMap because setFields(Map) accepts any Map, but
        // putSerializable needs a Serializable value. The copy is also what makes the HashMap cast
        // in the Parcel constructor hold.
        b.putSerializable("fields", this.fields == null ? null : new HashMap<String, String>(this.fields));
        dest.writeBundle(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IchibaNotification> CREATOR = new Parcelable.Creator<IchibaNotification>() {
        public IchibaNotification createFromParcel(Parcel in) {
            return new IchibaNotification(in);
        }

        public IchibaNotification[] newArray(int size) {
            return new IchibaNotification[size];
        }
    };

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTemplateType() {
        return this.template_type;
    }

    public void setTemplateType(int template_type) {
        this.template_type = template_type;
    }

    public boolean isHighlight() {
        return this.highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The stored string is parsed on every call, so the result depends on IchibaDateUtils
     * accepting the format that org_date arrives in.
     */
    public Date getOrgDate() {
        return IchibaDateUtils.parseDateTime(this.org_date);
    }

    /**
     * When formatDateTime returns null, an empty string is stored instead, so org_date is never
     * null after this setter.
     */
    public void setOrgDate(Date org_date) {
        String fmt = IchibaDateUtils.formatDateTime(org_date);
        if (fmt == null) {
            fmt = "";
        }
        this.org_date = fmt;
    }

    public String getTimeAgo() {
        return this.time_ago;
    }

    public void setTimeAgo(String time_ago) {
        this.time_ago = time_ago;
    }

    public String getMessageUrl() {
        return this.message_url;
    }

    public void setMessageUrl(String message_url) {
        this.message_url = message_url;
    }

    public String getImageUrl() {
        return this.image_url;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    public String getItemStatus() {
        return this.item_status;
    }

    public void setItemStatus(String item_status) {
        this.item_status = item_status;
    }

    /**
     * shop_id arrives as a string and is parsed on each call, with 0 passed as the fallback.
     * setShopId writes the decimal form back, so 123 becomes "123".
     */
    public long getShopId() {
        return ModelUtils.parseLong(this.shop_id, 0L);
    }

    public void setShopId(long shop_id) {
        this.shop_id = String.valueOf(shop_id);
    }

    public long getItemId() {
        return ModelUtils.parseLong(this.item_id, 0L);
    }

    public void setItemId(long item_id) {
        this.item_id = String.valueOf(item_id);
    }

    public int getSid() {
        return this.sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public NotificationOutOfAppType getOutOfAppFlg() {
        return NotificationOutOfAppType.from(out_of_app_flg);
    }

    /**
     * Only the int from getValue is stored, so a null type throws NullPointerException.
     */
    public void setOutOfAppFlg(NotificationOutOfAppType type) {
        this.out_of_app_flg = type.getValue();
    }

    public NotificationActionType getAction() {
        return NotificationActionType.from(action);
    }

    public void setAction(NotificationActionType action) {
        this.action = action.getValue();
    }

    /**
     * Counts stored keys, not the highest index. After setFields(1, a) and setFields(3, b) the
     * count is 2 and getField(2) returns null. Looping from 1 to the count is therefore complete
     * only when the indexes have no gaps.
     */
    public int getFieldCount() {
        return fields == null ? 0 : fields.size();
    }

    public String getField(int index) {
        return fields == null ? null : fields.get("field_" + index);
    }

    /**
     * Indexes below 1 are dropped without error. The map is created on first use, and a repeated
     * index overwrites the earlier value.
     */
    public void setFields(int index, String value) {
        if (index < 1) {
            return;
        }

        if (fields == null) {
            fields = new HashMap<String, String>();
        }

        fields.put("field_" + index, value);
    }

    /**
     * Builds a new TreeMap on each call, so edits to the result do not reach fields. Keys sort by
     * the number after field_, not by text. For example, field_2 comes before field_10 because 2 -
     * 10 is negative, whereas string order would put field_10 first. Integer.MAX_VALUE is the
     * fallback passed to ModelUtils.parseInt, and any key that gets it sorts after the numbered
     * keys.
     */
    public Map<String, String> getOrderedFields() {
        SortedMap<String, String> sorted = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String s, String s1) {
                return compareFieldIndexes(s, s1);
            }

            private int compareFieldIndexes(String lhs, String rhs) {
                String lIndexString = lhs.replace("field_", "");
                String rIndexString = rhs.replace("field_", "");
                // Equal suffixes fall back to plain string order so distinct keys are all kept.
                int c = ModelUtils.parseInt(lIndexString, Integer.MAX_VALUE) - ModelUtils.parseInt(rIndexString, Integer.MAX_VALUE);
                return c != 0 ? c : lhs.compareTo(rhs);
            }
        });
        if (fields != null) {
            sorted.putAll(fields);
        }

        return sorted;
    }

    /**
     * Stores the given map itself, not a copy, so the caller's later changes show up here. Null is
     * allowed.
     */
    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }
}
