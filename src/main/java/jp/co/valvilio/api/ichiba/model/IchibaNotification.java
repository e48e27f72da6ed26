/*
 * Holds one notification as received from JSON through Gson, and lets it pass between Android
 * components as a Parcelable. Fields keep the raw wire values, and getters convert them on each
 * read: org_date text becomes a Date, shop_id and item_id text become longs, and the
 * out_of_app_flg and action ints become type objects through from(). Extra numbered values live in
 * a map keyed "field_N", and getOrderedFields returns them in numeric order. writeToParcel packs
 * every field into one Bundle, and the package-private Parcel constructor, reached through
 * CREATOR, reads the same keys back.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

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
     * Keys have the form "field_N". The map starts empty, so a fresh object reports zero fields.
     * It can still become null through setFields(Map) or a parcel, so every reader checks for null
     * first.
     */
    @SerializedName("SKIPTHIS")
    Map<String, String> fields = new HashMap<>();

    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getTemplateType() {
        return this.template_type;
    }

    public void setTemplateType(final int template_type) {
        this.template_type = template_type;
    }

    public boolean isHighlight() {
        return this.highlight;
    }

    public void setHighlight(final boolean b) {
        this.highlight = b;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * The field keeps the date as text, and this getter parses that text on every call. JSON and
     * the parcel therefore carry the server's string unchanged.
     */
    public Date getOrgDate() {
        return jp.co.valvilio.api.ichiba.util.IchibaDateUtils.parseDateTimeZone(org_date);
    }

    /**
     * If the formatter gives null, an empty string is stored instead, so after this setter
     * org_date is never null.
     */
    public void setOrgDate(final Date date) {
        final String org_date = jp.co.valvilio.api.ichiba.util.IchibaDateUtils.formatDateTimeSeconds(date);
        this.org_date = ((org_date != null) ? org_date : "");
    }

    public String getTimeAgo() {
        return this.time_ago;
    }

    public void setTimeAgo(final String time_ago) {
        this.time_ago = time_ago;
    }

    public String getMessageUrl() {
        return this.message_url;
    }

    public void setMessageUrl(final String message_url) {
        this.message_url = message_url;
    }

    public String getImageUrl() {
        return this.image_url;
    }

    public void setImageUrl(final String image_url) {
        this.image_url = image_url;
    }

    public String getItemStatus() {
        return this.item_status;
    }

    public void setItemStatus(final String item_status) {
        this.item_status = item_status;
    }

    /**
     * The id is held as the string received from JSON and is parsed on each read. For example,
     * setShopId(42) stores "42", which this getter turns back into 42.
     */
    public long getShopId() {
        return jp.co.valvilio.api.utils.ModelUtils.parseLong(this.shop_id);
    }

    public void setShopId(final long value) {
        this.shop_id = String.valueOf(value);
    }

    /**
     * Uses the same string-held scheme as the shop id: setItemId stores String.valueOf(value) and
     * this getter parses it.
     */
    public long getItemId() {
        return jp.co.valvilio.api.utils.ModelUtils.parseLong(this.item_id);
    }

    public void setItemId(final long value) {
        this.item_id = String.valueOf(value);
    }

    public int getSid() {
        return this.sid;
    }

    public void setSid(final int sid) {
        this.sid = sid;
    }

    public jp.co.valvilio.api.ichiba.model.type.NotificationOutOfAppType getOutOfAppFlg() {
        return jp.co.valvilio.api.ichiba.model.type.NotificationOutOfAppType.from(out_of_app_flg);
    }

    /**
     * Stores the type's numeric value, which is the same int that getOutOfAppFlg later hands to
     * from().
     */
    public void setOutOfAppFlg(final jp.co.valvilio.api.ichiba.model.type.NotificationOutOfAppType notificationOutOfAppType) {
        this.out_of_app_flg = notificationOutOfAppType.getValue();
    }

    public jp.co.valvilio.api.ichiba.model.type.NotificationActionType getAction() {
        return jp.co.valvilio.api.ichiba.model.type.NotificationActionType.from(action);
    }

    public void setAction(final jp.co.valvilio.api.ichiba.model.type.NotificationActionType notificationActionType) {
        this.action = notificationActionType.getValue();
    }

    /**
     * Counts the entries that are present, not the highest N. With field_1 and field_5 set, it
     * returns 2.
     */
    public int getFieldCount() {
        return (this.fields == null) ? 0 : this.fields.size();
    }

    /**
     * Builds the key from the index, so 3 looks up "field_3". Returns null when the key is absent
     * or the map is null.
     */
    public String getField(int index) {
        if (this.fields == null) {
            return null;
        }

        return this.fields.get("field_" + index);
    }

    /**
     * Indexes of zero or below are ignored. The map is recreated if it was set to null, and a
     * repeated n replaces the earlier value.
     */
    public void setFields(final int n, final String s) {
        if (n <= 0) {
            return;
        }
        if (this.fields == null) {
            this.fields = new HashMap<String, String>();
        }
        this.fields.put("field_" + n, s);
    }

    /**
     * Returns a new sorted copy, so changing the result does not touch fields. The copy is empty
     * when fields is null.
     */
    public Map<String, String> getOrderedFields() {
        // Sort by the numeric suffix of the "field_N" keys; unparsable keys go last
        final TreeMap<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(final String s, final String s2) {
                // Compares the numeric suffixes, so field_2 comes before field_10 (2 - 10 = -8),
                // unlike plain string order. A suffix that does not parse counts as
                // Integer.MAX_VALUE and sorts last.
                // Equal suffixes fall back to plain string order so distinct keys are all kept.
                final int c = jp.co.valvilio.api.utils.ModelUtils.parseInt(s.replace("field_", ""), Integer.MAX_VALUE) - jp.co.valvilio.api.utils.ModelUtils.parseInt(s2.replace("field_", ""), Integer.MAX_VALUE);
                return (c != 0) ? c : s.compareTo(s2);
            }
        });
        if (this.fields != null) {
            treeMap.putAll(this.fields);
        }
        return treeMap;
    }

    public void setFields(final Map<String, String> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Everything goes into one keyed Bundle. The keys must match those read in the Parcel
     * constructor, or the values come back as defaults.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        bundle.putInt("template_type", this.template_type);
        bundle.putBoolean("highlight", this.highlight);
        bundle.putString("title", this.title);
        bundle.putString("org_date", this.org_date);
        bundle.putString("time_ago", this.time_ago);
        bundle.putString("message_url", this.message_url);
        bundle.putString("image_url", this.image_url);
        bundle.putString("item_status", this.item_status);
        bundle.putString("shop_id", this.shop_id);
        bundle.putString("item_id", this.item_id);
        bundle.putInt("sid", this.sid);
        bundle.putInt("out_of_app_flg", this.out_of_app_flg);
        bundle.putInt("action", this.action);
        // The map is copied into a HashMap because putSerializable needs a Serializable type,
        // while setFields(Map) accepts any Map. The reader casts the value back to HashMap.
        bundle.putSerializable("fields", (this.fields == null) ? null : new HashMap<>(this.fields));
        parcel.writeBundle(bundle);
    }

    /**
     * A Bundle is keyed, so the read order does not have to follow the write order.
     */
    IchibaNotification(final Parcel parcel) {
        // The class loader lets the Bundle resolve classes when it unparcels.
        final Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.id = bundle.getLong("id");
        this.template_type = bundle.getInt("template_type");
        this.highlight = bundle.getBoolean("highlight");
        this.title = bundle.getString("title");
        this.org_date = bundle.getString("org_date");
        this.time_ago = bundle.getString("time_ago");
        this.message_url = bundle.getString("message_url");
        this.image_url = bundle.getString("image_url");
        this.item_status = bundle.getString("item_status");
        this.shop_id = bundle.getString("shop_id");
        this.item_id = bundle.getString("item_id");
        this.sid = bundle.getInt("sid");
        this.out_of_app_flg = bundle.getInt("out_of_app_flg");
        this.action = bundle.getInt("action");
        this.fields = (HashMap<String, String>) bundle.getSerializable("fields");
    }

    public IchibaNotification() {
    }

    /**
     * The Android Parcelable machinery uses this creator to rebuild objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<IchibaNotification> CREATOR = new Parcelable.Creator<IchibaNotification>() {
        @Override
        public IchibaNotification createFromParcel(final Parcel parcel) {
            return new IchibaNotification(parcel);
        }

        @Override
        public IchibaNotification[] newArray(final int n) {
            return new IchibaNotification[n];
        }
    };
}
