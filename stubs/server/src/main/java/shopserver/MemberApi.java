package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The member's APIs: the point balance, the item and shop bookmarks with their lists and memos, the browsing
 * history, the orders with their delivery status and the notifications. Each answer is computed from the request,
 * the signed-in member (the call's token; a guest's call is refused) and the data (members.json, orders.json,
 * notifications.json). What the member's calls add (bookmarks, lists, memos, viewed items, read marks) is kept in
 * memory for the member and listed back.
 */
public final class MemberApi {

    private static final String[] RANKS = {"all", "regular", "silver", "gold", "platinum", "diamond"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<ShopServer, MemberApi> APIS = Collections.synchronizedMap(new WeakHashMap<>());

    // The BFF bookmark services' status codes, as the app's BookmarkStatusCode names them.
    private static final int REALTIME = 1001;
    private static final int CREATED = 1101;
    private static final int EXISTS = 1102;
    private static final int UPDATED = 1201;
    private static final int DELETED = 1302;
    private static final int NOT_EXISTS = 2201;

    /** What one member's calls added. */
    private static final class Shelf {
        final List<JsonObject> itemBookmarks = new CopyOnWriteArrayList<>();
        final List<JsonObject> lists = new CopyOnWriteArrayList<>();
        final List<JsonObject> shopBookmarks = new CopyOnWriteArrayList<>();
        /** Viewed items, newest first: {itemId, shopId, time}. */
        final List<JsonObject> viewed = new CopyOnWriteArrayList<>();
        /** The notifications the member opened, and the newest one the member has seen the list up to. */
        final Set<String> read = ConcurrentHashMap.newKeySet();
        final AtomicLong openLastId = new AtomicLong();
        /** The one-time barcodes issued to the member's point card. */
        final AtomicInteger barcodes = new AtomicInteger();
        final AtomicInteger ids = new AtomicInteger();
    }

    private final ShopServer server;
    private final Map<String, Shelf> shelves = new ConcurrentHashMap<>();

    private MemberApi(ShopServer server) {
        this.server = server;
    }

    static void register(ShopServer server) {
        MemberApi api = new MemberApi(server);
        APIS.put(server, api);
        // The token API's log-out: the access token ends (the engine client's tokenCancel).
        server.route("/engine/token_cancel", call -> {
            server.tokens.revoke(call.form("access_token"));
            return new JsonObject();
        });
        server.route("/mobile-bff/memberpointinfo/get/v3", MemberApi::memberPointInfo);
        server.route("/mobile-bff/itembookmark/list/v2", api::itemBookmarks);
        server.route("/mobile-bff/itembookmark/add/v1", api::addItemBookmark);
        server.route("/mobile-bff/itembookmark/delete/v1", api::deleteItemBookmarks);
        server.route("/mobile-bff/itembookmark/getlist/v1", api::bookmarkLists);
        server.route("/mobile-bff/itembookmark/addlist/v1", api::addBookmarkList);
        server.route("/mobile-bff/itembookmark/updatelist/v1", api::updateBookmarkList);
        server.route("/mobile-bff/itembookmark/deletelist/v1", api::deleteBookmarkList);
        server.route("/mobile-bff/itembookmark/addmemo/v1", call -> api.memo(call, "itemBookmarkAddMemoInfo"));
        server.route("/mobile-bff/itembookmark/deletememo/v1", call -> api.memo(call, "itemBookmarkDeleteMemoInfo"));
        server.route("/mobile-bff/itembookmark/move/v1", api::moveItemBookmarks);
        server.route("/mobile-bff/shopbookmark/list/v1", api::shopBookmarks);
        server.route("/mobile-bff/shopbookmark/add/v1", api::addShopBookmark);
        server.route("/mobile-bff/shopbookmark/delete/v1", api::deleteShopBookmarks);
        server.route("/mobile-bff/browsinghistory/add/v1", api::addBrowsingHistory);
        server.route("/mobile-bff/browsinghistory/list/v2", api::browsingHistory);
        server.route("/mobile-bff/browsinghistory/delete/v1", api::deleteBrowsingHistory);
        server.route("/mobile-bff/shopbrowsinghistory/list/v1", api::shopBrowsingHistory);
        server.route("/mobile-bff/purchasehistory/get/v5", api::purchaseHistory);
        server.route("/mobile-bff/deliverystatus/get/v2", api::deliveryStatus);
        server.route("/mobile-bff/notifier/get/v1", api::notifications);
        server.route("/mobile-bff/notifier/click/v1", api::notificationClick);
        server.route("/mobile-bff/notifier/open/v1", api::notificationOpen);
        server.route("/pages/notice/*", api::noticePage);
        server.route("/engine/api/IdInformation/GetEncryptedEasyId/20140617", MemberApi::encryptedEasyId);
        server.route("/engine/api/Notifier/Get/20170522", api::raeNotifications);
        server.route("/engine/api/Notifier/GetGuest/20140922", api::raeNotifications);
        server.route("/engine/api/Notifier/Click/20140922", call -> api.raeNotifierMark(call, true));
        server.route("/engine/api/Notifier/Open/20140922", call -> api.raeNotifierMark(call, false));
        server.route("/engine/api/MemberInformation/GetPoint/20160519", MemberApi::cardPoints);
        server.route("/engine/api/PointPartner/OneTimeBarcode/20170515", api::oneTimeBarcode);
        server.route("/engine/api/PointPartner/MemberInfo/20170515", MemberApi::cardMemberInfo);
    }

    // ---- points ----

    /** memberpointinfo/get/v3: the member's points and rank (memberPointInfo) and invested points, per feature asked for. */
    static Object memberPointInfo(Call call) {
        JsonObject member = call.requireMember();
        JsonObject body = new JsonObject();
        if (wants(call, "memberPointInfo")) {
            JsonObject points = new JsonObject();
            int fixed = member.get("points").getAsInt();
            int limited = number(member, "limitedPoints");
            points.addProperty("rank", rank(member));
            points.addProperty("fixedPoint", fixed);
            points.addProperty("limitedPoint", limited);
            points.addProperty("holdingPoint", fixed + limited);
            points.addProperty("futurePoint", number(member, "futurePoints"));
            points.addProperty("temporaryPoint", 0);
            points.addProperty("cash", number(member, "cash"));
            JsonObject basic = new JsonObject();
            basic.add("firstName", member.get("firstName"));
            basic.add("lastName", member.get("lastName"));
            basic.add("nickName", member.get("nickname"));
            JsonObject data = new JsonObject();
            data.add("pointInfo", points);
            data.add("basicInfo", basic);
            body.add("memberPointInfo", feature(data));
        }
        if (wants(call, "memberPointInvestInfo")) {
            JsonObject invest = new JsonObject();
            invest.addProperty("status", "NOT_INVESTED");
            invest.addProperty("investedPoints", 0);
            invest.add("funds", new JsonArray());
            body.add("memberPointInvestInfo", feature(invest));
        }
        return answer(body);
    }

    // ---- item bookmarks ----

    /** itembookmark/list/v2: the member's bookmarked items, of one list or shop when asked, sorted and paged. */
    Object itemBookmarks(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("itemBookmarkListInfo");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bookmark : shelf.itemBookmarks) {
            if ((!params.has("listId") || bookmark.get("listId").getAsInt() == params.get("listId").getAsInt())
                    && (!params.has("shopId") || bookmark.get("shopId").getAsLong() == params.get("shopId").getAsLong())
                    && (!params.has("itemType") || params.get("itemType").getAsInt() == 1)) {
                found.add(bookmark);
            }
        }
        Comparator<JsonObject> registered = Comparator.comparing(b -> b.get("registerTime").getAsString());
        Comparator<JsonObject> order;
        switch (params.has("sort") ? params.get("sort").getAsInt() : 0) {
            case 1: order = registered.reversed(); break;
            case 2: order = registered; break;
            case 3: order = Comparator.comparingInt(b -> price(b)); break;
            case 4: order = Comparator.<JsonObject>comparingInt(b -> price(b)).reversed(); break;
            default: order = Comparator.<JsonObject, String>comparing(b -> b.get("updateTime").getAsString()).reversed();
        }
        // Added in one second, bookmarks keep the order they were added in (newest first).
        found.sort(order.thenComparing(Comparator.<JsonObject>comparingInt(b -> b.get("id").getAsInt()).reversed()));
        int offset = params.has("offset") ? params.get("offset").getAsInt() : 0;
        int hits = params.has("hits") ? params.get("hits").getAsInt() : 20;
        JsonArray list = new JsonArray();
        for (JsonObject bookmark : found.subList(Math.min(offset, found.size()), Math.min(offset + hits, found.size()))) {
            list.add(bookmarkedItem(call, bookmark));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("hits", found.size());
        meta.addProperty("offset", offset);
        JsonObject data = new JsonObject();
        data.add("meta", meta);
        data.add("bookmarkList", list);
        return answer("itemBookmarkListInfo", data);
    }

    /** A bookmark as the list shows it: the bookmark with its catalogue item's name, shop, price and image. */
    private JsonObject bookmarkedItem(Call call, JsonObject bookmark) {
        JsonObject item = call.catalog().item(bookmark.get("itemId").getAsLong());
        JsonObject shop = call.catalog().shop(item.get("shopId").getAsLong());
        JsonObject row = bookmark.deepCopy();
        row.addProperty("itemName", item.get("name").getAsString());
        row.addProperty("itemType", 1);
        row.addProperty("shopName", shop.get("name").getAsString());
        row.addProperty("shopMngId", shop.get("shopCode").getAsString());
        row.addProperty("shopUrl", call.baseUrl() + "/" + shop.get("shopCode").getAsString() + "/");
        row.addProperty("itemUrl", itemUrl(call, item));
        row.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
        row.addProperty("latestPrice", item.get("price").getAsInt());
        row.addProperty("originalPrice", item.get("price").getAsInt());
        row.addProperty("itemPointRate", item.get("pointRate").getAsInt());
        row.addProperty("itemPointRateRaw", item.get("pointRate").getAsInt());
        row.addProperty("reviewAvg", item.get("reviewAverage").getAsFloat());
        row.addProperty("reviewCount", item.get("reviewCount").getAsInt());
        row.addProperty("genreId", item.get("genreId").getAsInt());
        row.addProperty("inStockFlag", item.get("stock").getAsInt() > 0);
        row.addProperty("enableFlag", true);
        row.addProperty("taxIncludedFlag", true);
        row.addProperty("freeShippingFlag", item.get("shippingFee").getAsInt() == 0);
        row.addProperty("asurakuFlag", item.get("sameDayDelivery").getAsBoolean());
        return row;
    }

    /** itembookmark/add/v1: bookmarks an item of the catalogue (once; a second time answers that it exists). */
    Object addItemBookmark(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("itemBookmarkAddInfo");
        long itemId = params.has("itemId") ? params.get("itemId").getAsLong() : 0;
        long shopId = params.has("shopId") ? params.get("shopId").getAsLong() : 0;
        int code;
        if (call.catalog().item(shopId, itemId) == null) {
            code = NOT_EXISTS;
        } else if (find(shelf.itemBookmarks, "itemId", itemId) != null) {
            code = EXISTS;
        } else {
            JsonObject bookmark = new JsonObject();
            bookmark.addProperty("id", shelf.ids.incrementAndGet());
            bookmark.addProperty("itemId", itemId);
            bookmark.addProperty("shopId", shopId);
            bookmark.addProperty("listId", 0);
            String now = now();
            bookmark.addProperty("registerTime", now);
            bookmark.addProperty("updateTime", now);
            shelf.itemBookmarks.add(bookmark);
            code = CREATED;
        }
        return answer("itemBookmarkAddInfo", status(code));
    }

    /** itembookmark/delete/v1: takes the bookmarks of the given bookmark ids off. */
    Object deleteItemBookmarks(Call call) {
        Shelf shelf = shelf(call);
        JsonArray deleted = new JsonArray();
        for (JsonElement id : ids(call.feature("itemBookmarkDeleteInfo"), "sbmItemIds")) {
            JsonObject bookmark = find(shelf.itemBookmarks, "id", id.getAsLong());
            if (bookmark != null && shelf.itemBookmarks.remove(bookmark)) {
                deleted.add(bookmark.get("itemId"));
            }
        }
        JsonObject data = status(deleted.isEmpty() ? NOT_EXISTS : DELETED);
        data.add("deletedItemIds", deleted);
        return answer("itemBookmarkDeleteInfo", data);
    }

    /** itembookmark/getlist/v1: the member's bookmark lists. */
    Object bookmarkLists(Call call) {
        JsonArray lists = new JsonArray();
        shelf(call).lists.forEach(lists::add);
        JsonObject data = status(REALTIME);
        data.add("data", lists);
        return answer("itemBookmarkGetListInfo", data);
    }

    /** itembookmark/addlist/v1: a new bookmark list of the given name. */
    Object addBookmarkList(Call call) {
        Shelf shelf = shelf(call);
        String name = string(call.feature("itemBookmarkAddListInfo"), "listName");
        if (name == null || name.isBlank()) {
            throw new Call.BadRequest(400, "invalid_request", "listName is required");
        }
        JsonObject list = new JsonObject();
        list.addProperty("listId", shelf.ids.incrementAndGet());
        list.addProperty("listName", name);
        shelf.lists.add(list);
        JsonObject data = status(CREATED);
        data.add("data", list);
        return answer("itemBookmarkAddListInfo", data);
    }

    /** itembookmark/updatelist/v1: renames a list. */
    Object updateBookmarkList(Call call) {
        JsonObject params = call.feature("itemBookmarkUpdateListInfo");
        JsonObject list = find(shelf(call).lists, "listId", params.has("listId") ? params.get("listId").getAsLong() : -1);
        if (list != null && string(params, "listName") != null) {
            list.addProperty("listName", string(params, "listName"));
        }
        JsonObject data = status(list == null ? NOT_EXISTS : UPDATED);
        if (list != null) {
            data.add("listId", list.get("listId"));
            data.add("listName", list.get("listName"));
        }
        return answer("itemBookmarkUpdateListInfo", data);
    }

    /** itembookmark/deletelist/v1: deletes a list; its bookmarks go back to no list. */
    Object deleteBookmarkList(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("itemBookmarkDeleteListInfo");
        JsonObject list = find(shelf.lists, "listId", params.has("listId") ? params.get("listId").getAsLong() : -1);
        if (list != null) {
            shelf.lists.remove(list);
            for (JsonObject bookmark : shelf.itemBookmarks) {
                if (bookmark.get("listId").equals(list.get("listId"))) {
                    bookmark.addProperty("listId", 0);
                }
            }
        }
        return answer("itemBookmarkDeleteListInfo", status(list == null ? NOT_EXISTS : DELETED));
    }

    /** itembookmark/addmemo/v1 and deletememo/v1: writes or clears a bookmark's memo. */
    Object memo(Call call, String feature) {
        JsonObject params = call.feature(feature);
        JsonObject bookmark = find(shelf(call).itemBookmarks, "id",
                params.has("sbmItemId") ? params.get("sbmItemId").getAsLong() : -1);
        boolean add = feature.contains("Add");
        if (bookmark != null) {
            if (add) {
                bookmark.addProperty("itemMemo", string(params, "itemMemo"));
            } else {
                bookmark.remove("itemMemo");
            }
            bookmark.addProperty("updateTime", now());
        }
        JsonObject data = status(bookmark == null ? NOT_EXISTS : add ? UPDATED : DELETED);
        if (bookmark != null && add) {
            data.add("data", bookmark.get("itemMemo"));
        }
        return answer(feature, data);
    }

    /** itembookmark/move/v1: moves bookmarks to a list of the member's. */
    Object moveItemBookmarks(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("itemBookmarkMoveInfo");
        long listId = params.has("listId") ? params.get("listId").getAsLong() : -1;
        if (listId != 0 && find(shelf.lists, "listId", listId) == null) {
            return answer("itemBookmarkMoveInfo", status(NOT_EXISTS));
        }
        for (JsonElement id : ids(params, "sbmItemIds")) {
            JsonObject bookmark = find(shelf.itemBookmarks, "id", id.getAsLong());
            if (bookmark != null) {
                bookmark.addProperty("listId", listId);
                bookmark.addProperty("updateTime", now());
            }
        }
        return answer("itemBookmarkMoveInfo", status(UPDATED));
    }

    // ---- shop bookmarks ----

    /** shopbookmark/list/v1: the member's bookmarked shops, newest or oldest first, paged. */
    Object shopBookmarks(Call call) {
        JsonObject params = call.feature("shopBookmarkInfo");
        List<JsonObject> found = new ArrayList<>(shelf(call).shopBookmarks);
        Comparator<JsonObject> order = Comparator.comparingInt(b -> b.get("id").getAsInt());
        found.sort(params.has("sort") && params.get("sort").getAsInt() == 2 ? order : order.reversed());
        int offset = params.has("offset") ? params.get("offset").getAsInt() : 0;
        int hits = params.has("hits") ? params.get("hits").getAsInt() : 20;
        JsonArray list = new JsonArray();
        for (JsonObject bookmark : found.subList(Math.min(offset, found.size()), Math.min(offset + hits, found.size()))) {
            JsonObject shop = call.catalog().shop(bookmark.get("shopId").getAsLong());
            JsonObject row = bookmark.deepCopy();
            row.addProperty("shopName", shop.get("name").getAsString());
            row.addProperty("shopUrl", call.baseUrl() + "/" + shop.get("shopCode").getAsString() + "/");
            row.addProperty("shopImage", call.imageUrl(shop.get("logo").getAsString()));
            row.add("coupons", new JsonArray());
            list.add(row);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("hits", found.size());
        meta.addProperty("offset", offset);
        JsonObject data = new JsonObject();
        data.add("shopBookmarkList", list);
        data.add("meta", meta);
        return answer("shopBookmarkInfo", data);
    }

    /** shopbookmark/add/v1: bookmarks a shop (once). */
    Object addShopBookmark(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("shopBookmarkAddInfo");
        long shopId = params.has("shopId") ? params.get("shopId").getAsLong() : 0;
        JsonObject shop = call.catalog().shop(shopId);
        JsonObject bookmark = find(shelf.shopBookmarks, "shopId", shopId);
        int code = shop == null ? NOT_EXISTS : bookmark != null ? EXISTS : CREATED;
        if (code == CREATED) {
            bookmark = new JsonObject();
            bookmark.addProperty("id", shelf.ids.incrementAndGet());
            bookmark.addProperty("shopId", shopId);
            bookmark.addProperty("registerTime", now());
            shelf.shopBookmarks.add(bookmark);
        }
        JsonObject data = status(code);
        if (bookmark != null) {
            JsonObject meta = bookmark.deepCopy();
            meta.addProperty("shopName", shop.get("name").getAsString());
            meta.add("updateTime", bookmark.get("registerTime"));
            data.add("data", meta);
        }
        return answer("shopBookmarkAddInfo", data);
    }

    /** shopbookmark/delete/v1: takes the shop bookmarks of the given ids off. */
    Object deleteShopBookmarks(Call call) {
        Shelf shelf = shelf(call);
        JsonArray deleted = new JsonArray();
        for (JsonElement id : ids(call.feature("shopBookmarkDeleteInfo"), "id")) {
            JsonObject bookmark = find(shelf.shopBookmarks, "id", id.getAsLong());
            if (bookmark != null && shelf.shopBookmarks.remove(bookmark)) {
                deleted.add(bookmark.get("shopId"));
            }
        }
        JsonObject data = status(deleted.isEmpty() ? NOT_EXISTS : DELETED);
        data.add("deletedShopIdList", deleted);
        return answer("shopBookmarkDeleteInfo", data);
    }

    // ---- browsing history ----

    /** browsinghistory/add/v1: an item page seen goes to the top of the member's history. */
    Object addBrowsingHistory(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("browsingHistoryAddInfo");
        long itemId = params.has("itemId") ? params.get("itemId").getAsLong() : 0;
        long shopId = params.has("shopId") ? params.get("shopId").getAsLong() : 0;
        if (call.catalog().item(shopId, itemId) == null) {
            throw new Call.BadRequest(404, "not_found", "no item " + shopId + "/" + itemId);
        }
        JsonObject seen = find(shelf.viewed, "itemId", itemId);
        if (seen != null) {
            shelf.viewed.remove(seen);
        }
        seen = new JsonObject();
        seen.addProperty("itemId", itemId);
        seen.addProperty("shopId", shopId);
        seen.addProperty("time", now());
        shelf.viewed.add(0, seen);
        return answer("browsingHistoryAddInfo", null);
    }

    /** browsinghistory/list/v2: the items the member has seen, newest (or oldest) first. */
    Object browsingHistory(Call call) {
        JsonObject params = call.feature("browsingHistoryListInfo");
        List<JsonObject> viewed = new ArrayList<>(shelf(call).viewed);
        if (params.has("sort") && params.get("sort").getAsInt() == 6) {
            Collections.reverse(viewed);
        }
        JsonArray items = new JsonArray();
        for (JsonObject seen : viewed) {
            JsonObject item = call.catalog().item(seen.get("itemId").getAsLong());
            JsonObject shop = call.catalog().shop(item.get("shopId").getAsLong());
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("itemId"));
            row.add("itemName", item.get("name"));
            row.add("itemPrice", item.get("price"));
            row.addProperty("itemUrl", itemUrl(call, item));
            String image = call.imageUrl(item.getAsJsonArray("images").get(0).getAsString());
            row.addProperty("imageUrl", image);
            row.addProperty("imageUrl128", image);
            row.addProperty("imageUrl64", image);
            row.addProperty("reviewAverage", item.get("reviewAverage").getAsString());
            row.add("reviewCount", item.get("reviewCount"));
            row.add("genreId", item.get("genreId"));
            row.add("shopId", shop.get("shopId"));
            row.add("shopName", shop.get("name"));
            row.addProperty("shopUrl", call.baseUrl() + "/" + shop.get("shopCode").getAsString() + "/");
            // A shop's item that can be bought (the app's item type 1), in stock or out of stock.
            row.addProperty("itemType", 1);
            row.addProperty("itemStatus", item.get("stock").getAsInt() > 0 ? 1 : 3);
            row.addProperty("postageFlg", item.get("shippingFee").getAsInt() == 0 ? 0 : 1);
            items.add(row);
        }
        JsonObject data = new JsonObject();
        // 0: a history; 1: none yet
        data.addProperty("code", items.isEmpty() ? 1 : 0);
        data.addProperty("num", items.size());
        data.add("items", items);
        return answer("browsingHistoryListInfo", data);
    }

    /** browsinghistory/delete/v1: takes items (or, for the shop history, a shop's items) off the history. */
    Object deleteBrowsingHistory(Call call) {
        Shelf shelf = shelf(call);
        JsonObject params = call.feature("browsingHistoryDeleteInfo");
        boolean shops = params.has("historyType") && params.get("historyType").getAsInt() == 3;
        for (JsonElement entry : ids(params, "itemHistory")) {
            long id = entry.isJsonObject()
                    ? entry.getAsJsonObject().get(entry.getAsJsonObject().has("itemId") ? "itemId" : "shopId").getAsLong()
                    : entry.getAsLong();
            shelf.viewed.removeIf(seen -> seen.get(shops ? "shopId" : "itemId").getAsLong() == id);
        }
        return answer("browsingHistoryDeleteInfo", null);
    }

    /** shopbrowsinghistory/list/v1: the shops of the items the member has seen, newest first. */
    Object shopBrowsingHistory(Call call) {
        JsonObject params = call.feature("shopBrowsingHistoryListInfo");
        List<JsonObject> viewed = new ArrayList<>(shelf(call).viewed);
        if (params.has("sort") && params.get("sort").getAsInt() == 6) {
            Collections.reverse(viewed);
        }
        JsonArray shops = new JsonArray();
        List<Long> listed = new ArrayList<>();
        for (JsonObject seen : viewed) {
            long shopId = seen.get("shopId").getAsLong();
            if (listed.contains(shopId)) {
                continue;
            }
            listed.add(shopId);
            JsonObject shop = call.catalog().shop(shopId);
            JsonObject row = new JsonObject();
            String url = call.baseUrl() + "/" + shop.get("shopCode").getAsString() + "/";
            row.add("shopId", shop.get("shopId"));
            row.add("shopName", shop.get("name"));
            row.addProperty("shopUrl", url);
            row.addProperty("shopUrlFull", url);
            row.addProperty("url", url);
            row.add("historyDate", seen.get("time"));
            String logo = call.imageUrl(shop.get("logo").getAsString());
            row.addProperty("shopLogo1", logo);
            row.addProperty("shopLogo2", logo);
            shops.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", shops.isEmpty() ? 1 : 0);
        data.addProperty("num", shops.size());
        data.add("shops", shops);
        return answer("shopBrowsingHistoryListInfo", data);
    }

    /**
     * The catalogue items that the call's member has seen, newest first (none for a guest): for the answers of
     * other areas that list them (the home feed's browsing history).
     */
    public static List<JsonObject> viewedItems(Call call) {
        MemberApi api = APIS.get(call.server);
        JsonObject member = call.member();
        List<JsonObject> items = new ArrayList<>();
        if (api != null && member != null) {
            for (JsonObject seen : api.shelf(member).viewed) {
                items.add(call.catalog().item(seen.get("itemId").getAsLong()));
            }
        }
        return items;
    }

    // ---- orders ----

    /**
     * purchasehistory/get/v5: the member's orders of orders.json, narrowed by the request's order number, shop,
     * shop name, item name and order dates, newest (or oldest) first, paged; each with its items and its delivery.
     */
    Object purchaseHistory(Call call) {
        JsonObject member = call.requireMember();
        JsonObject params = call.feature("purchaseHistoryInfo");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(member)) {
            if (matches(call, order, params)) {
                found.add(order);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(order -> order.get("orderDate").getAsString());
        found.sort(params.has("sort") && params.get("sort").getAsInt() == 1 ? byDate : byDate.reversed());
        int offset = params.has("offset") ? params.get("offset").getAsInt() : 0;
        int hits = params.has("hits") ? params.get("hits").getAsInt() : 10;
        JsonArray orders = new JsonArray();
        for (JsonObject order : found.subList(Math.min(offset, found.size()), Math.min(offset + hits, found.size()))) {
            orders.add(order(call, order));
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("hits", found.size());
        summary.addProperty("total", found.size());
        summary.addProperty("pageCount", (found.size() + Math.max(hits, 1) - 1) / Math.max(hits, 1));
        JsonObject details = new JsonObject();
        details.add("orders", orders);
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.add("myOrderDetails", details);
        JsonObject body = new JsonObject();
        body.add("purchaseHistoryInfo", feature(data));
        return answer(body);
    }

    /** deliverystatus/get/v2: the delivery of one of the member's orders. */
    Object deliveryStatus(Call call) {
        JsonObject member = call.requireMember();
        String number = string(call.feature("deliveryStatusInfo"), "orderNumber");
        for (JsonObject order : orders(member)) {
            if (order.get("orderNumber").getAsString().equals(number)) {
                JsonObject data = new JsonObject();
                data.addProperty("orderNumber", number);
                data.add("shippingList", shipping(order));
                return answer("deliveryStatusInfo", data);
            }
        }
        throw new Call.BadRequest(404, "not_found", "no order " + number);
    }

    private List<JsonObject> orders(JsonObject member) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : Catalog.objects(server.catalog.load("orders"))) {
            if (order.get("memberId").equals(member.get("memberId"))) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** Whether an order meets the purchase history's filter. */
    private static boolean matches(Call call, JsonObject order, JsonObject params) {
        JsonObject shop = call.catalog().shop(order.get("shopId").getAsLong());
        String date = order.get("orderDate").getAsString();
        String itemName = string(params, "itemName");
        boolean item = itemName == null;
        for (JsonElement line : order.getAsJsonArray("items")) {
            JsonObject ordered = call.catalog().item(line.getAsJsonObject().get("itemId").getAsLong());
            item |= contains(ordered.get("name").getAsString(), itemName);
        }
        return item
                && (!params.has("orderNumber") || order.get("orderNumber").getAsString().equals(string(params, "orderNumber")))
                && (!params.has("shopId") || order.get("shopId").getAsLong() == params.get("shopId").getAsLong())
                && (!params.has("shopName") || contains(shop.get("name").getAsString(), string(params, "shopName")))
                && (!params.has("buyType") || params.get("buyType").getAsInt() == 1)
                && (!params.has("minDateTime") || date.compareTo(string(params, "minDateTime")) >= 0)
                && (!params.has("maxDateTime") || date.compareTo(string(params, "maxDateTime")) <= 0);
    }

    private static boolean contains(String text, String part) {
        return part == null || text.toLowerCase().contains(part.toLowerCase());
    }

    /** An order as the purchase history shows it: its shop, its items from the catalogue and its delivery. */
    private static JsonObject order(Call call, JsonObject order) {
        JsonObject shop = call.catalog().shop(order.get("shopId").getAsLong());
        JsonObject row = new JsonObject();
        row.add("orderNumber", order.get("orderNumber"));
        row.add("orderDate", order.get("orderDate"));
        row.add("regDate", order.get("orderDate"));
        row.addProperty("buyType", "1");
        row.add("shopId", shop.get("shopId"));
        row.add("shopName", shop.get("name"));
        row.addProperty("shopUrl", call.baseUrl() + "/" + shop.get("shopCode").getAsString() + "/");
        row.addProperty("canDisplayInNativeAppFlag", 1);
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = call.catalog().item(line.get("itemId").getAsLong());
            JsonObject ordered = new JsonObject();
            ordered.add("itemId", item.get("itemId"));
            ordered.add("itemName", item.get("name"));
            ordered.addProperty("itemUrl", itemUrl(call, item));
            ordered.add("itemPrice", line.get("price"));
            ordered.add("itemUnits", line.get("units"));
            ordered.add("genreId", item.get("genreId"));
            String image = call.imageUrl(item.getAsJsonArray("images").get(0).getAsString());
            ordered.addProperty("imagePathSP", image);
            ordered.addProperty("imagePathPC", image);
            items.add(ordered);
        }
        row.add("items", items);
        row.add("shippingList", shipping(order));
        return row;
    }

    /** The order's one shipment: its delivery status, carrier and date as the order's delivery gives them. */
    private static JsonArray shipping(JsonObject order) {
        JsonObject delivery = order.getAsJsonObject("delivery");
        String status = delivery.get("status").getAsString();
        String carrier = delivery.get("carrier").getAsString();
        String date = delivery.get("date").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("deliveryStatus", status);
        info.addProperty("title", "delivered".equals(status) ? "Delivered"
                : "shipped".equals(status) ? "Shipped" : "Order received");
        info.addProperty("message", "delivered".equals(status) ? "Delivered by " + carrier + " on " + date
                : "shipped".equals(status) ? "On its way with " + carrier + ", arriving " + date
                : "The shop is preparing the order, to ship by " + date);
        info.addProperty("deliveryDateTime", date);
        JsonObject company = new JsonObject();
        company.addProperty("name", carrier);
        company.add("number", delivery.get("trackingNumber"));
        info.add("deliveryCarrier", company);
        JsonObject shipment = new JsonObject();
        shipment.add("trackingNumber", delivery.get("trackingNumber"));
        shipment.addProperty("needCarrierApi", false);
        // A shipment with a tracking number is tracked: its delivery shows its own status.
        shipment.addProperty("deliveryCompanyTrackingStatus",
                delivery.get("trackingNumber").getAsString().isEmpty() ? "NOT_AVAILABLE" : "AVAILABLE");
        shipment.addProperty("showShippingStatusButton", true);
        shipment.add("deliveryInfo", info);
        JsonArray list = new JsonArray();
        list.add(shipment);
        return list;
    }

    // ---- notifications ----

    /**
     * notifier/get/v1 (the member's and, for a guest, the guests' call): the notifications of notifications.json
     * for the caller (everyone's, and a member's own), newest first; those the member has not opened are
     * highlighted, and the badge counts them.
     */
    Object notifications(Call call) {
        JsonObject member = call.member();
        Set<String> read = member == null ? Set.of() : shelf(member).read;
        JsonArray list = new JsonArray();
        long lastId = 0;
        int unread = 0;
        for (JsonObject notice : notices(member)) {
            String id = notice.get("id").getAsString();
            JsonObject row = new JsonObject();
            row.add("id", notice.get("id"));
            row.add("title", notice.get("title"));
            row.add("orgDate", notice.get("date"));
            row.addProperty("timeAgo", notice.get("date").getAsString().substring(0, 10));
            row.addProperty("messageUrl", call.baseUrl() + "/pages/notice/" + id);
            row.addProperty("isHighlight", !read.contains(id));
            row.addProperty("sid", notice.has("sid") ? notice.get("sid").getAsString() : "0");
            if (notice.has("shopId")) {
                row.addProperty("shopId", notice.get("shopId").getAsString());
            }
            if (notice.has("itemId")) {
                JsonObject item = call.catalog().item(notice.get("itemId").getAsLong());
                row.addProperty("itemId", notice.get("itemId").getAsString());
                row.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
            }
            list.add(row);
            lastId = Math.max(lastId, notice.get("id").getAsLong());
            unread += read.contains(id) ? 0 : 1;
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", "200");
        status.addProperty("message", "OK");
        JsonObject info = new JsonObject();
        info.add("status", status);
        info.addProperty("count", list.size());
        info.addProperty("badge", unread);
        info.addProperty("lastId", lastId);
        info.addProperty("openLastId", member == null ? 0 : shelf(member).openLastId.get());
        info.add("notifications", list);
        return answer("notificationInfo", info);
    }

    /** notifier/click/v1: the member opened a notification: it is read from now on. */
    Object notificationClick(Call call) {
        String id = string(call.feature("clickInfo"), "id");
        boolean known = false;
        for (JsonObject notice : notices(call.requireMember())) {
            known |= notice.get("id").getAsString().equals(id);
        }
        if (known) {
            shelf(call).read.add(id);
        }
        return answer("clickInfo", noticeStatus(known));
    }

    /** notifier/open/v1: the member saw the list up to a notification. */
    Object notificationOpen(Call call) {
        JsonObject params = call.feature("openInfo");
        long id = params.has("id") ? params.get("id").getAsLong() : 0;
        shelf(call).openLastId.accumulateAndGet(id, Math::max);
        return answer("openInfo", noticeStatus(true));
    }

    /** pages/notice/ID: a notification's page: its title and date. */
    Object noticePage(Call call) {
        String id = call.path().substring(call.path().lastIndexOf('/') + 1);
        for (JsonObject notice : Catalog.objects(server.catalog.load("notifications"))) {
            if (notice.get("id").getAsString().equals(id)) {
                return "<html><body><h1>" + notice.get("title").getAsString() + "</h1><p>"
                        + notice.get("date").getAsString() + "</p></body></html>";
            }
        }
        return ShopServer.Reply.json(404, Call.error("not_found", "no notification " + id));
    }

    /** The notifications for a member (everyone's and the member's own; a guest: everyone's), newest first. */
    private List<JsonObject> notices(JsonObject member) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject notice : Catalog.objects(server.catalog.load("notifications"))) {
            JsonElement owner = notice.get("memberId");
            if (owner == null || owner.isJsonNull() || (member != null && owner.equals(member.get("memberId")))) {
                notices.add(notice);
            }
        }
        notices.sort(Comparator.<JsonObject, String>comparing(notice -> notice.get("date").getAsString()).reversed());
        return notices;
    }

    private static JsonObject noticeStatus(boolean ok) {
        JsonObject status = new JsonObject();
        status.addProperty("code", ok ? 200 : 404);
        status.addProperty("message", ok ? "OK" : "no such notification");
        JsonObject data = new JsonObject();
        data.add("status", status);
        return data;
    }

    // ---- the RAE engine's member calls ----

    /** engine/api/IdInformation/GetEncryptedEasyId/20140617: the member's id, encrypted for other services. */
    static Object encryptedEasyId(Call call) {
        JsonObject member = call.requireMember();
        JsonObject answer = new JsonObject();
        answer.addProperty("easyId", java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                ("easy:" + member.get("memberId").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return answer;
    }

    /**
     * engine/api/Notifier/Get/20170522 (a member) and GetGuest/20140922: the same notifications as notifier/get/v1,
     * under the RAE notifier's names (the title both as caption and as title, which the older generation's
     * polling reads).
     */
    Object raeNotifications(Call call) {
        JsonObject info = ((JsonObject) notifications(call)).getAsJsonObject("body")
                .getAsJsonObject("notificationInfo").getAsJsonObject("data");
        JsonObject answer = new JsonObject();
        answer.add("status", info.get("status"));
        answer.add("count", info.get("count"));
        answer.add("badge", info.get("badge"));
        answer.add("last_id", info.get("lastId"));
        answer.add("open_last_id", info.get("openLastId"));
        JsonArray list = new JsonArray();
        for (JsonElement element : info.getAsJsonArray("notifications")) {
            JsonObject notice = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", notice.get("id"));
            row.add("caption", notice.get("title"));
            // the older generation's notifier client reads the title and the highlight under these names
            row.add("title", notice.get("title"));
            row.add("highlight", notice.get("isHighlight"));
            row.add("org_date", notice.get("orgDate"));
            row.add("message_url", notice.get("messageUrl"));
            row.add("image_url", notice.get("imageUrl"));
            row.add("shop_id", notice.get("shopId"));
            row.add("item_id", notice.get("itemId"));
            row.add("sid", notice.get("sid"));
            list.add(row);
        }
        answer.add("notifications", list);
        return answer;
    }

    /** engine/api/Notifier/Click/20140922 (id) and Open/20140922 (last_id): as notifier/click/v1 and open/v1. */
    Object raeNotifierMark(Call call, boolean click) {
        JsonObject member = call.requireMember();
        String id = call.query(click ? "id" : "last_id");
        JsonObject status = new JsonObject();
        status.addProperty("code", "200");
        status.addProperty("message", "OK");
        if (id != null && click) {
            boolean known = false;
            for (JsonObject notice : notices(member)) {
                known |= notice.get("id").getAsString().equals(id);
            }
            if (known) {
                shelf(member).read.add(id);
            } else {
                status.addProperty("code", "404");
                status.addProperty("message", "no such notification");
            }
        } else if (id != null) {
            shelf(member).openLastId.accumulateAndGet(Long.parseLong(id), Math::max);
        }
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        return answer;
    }

    // ---- the point card ----

    /** engine/api/MemberInformation/GetPoint/20160519: the member's point balance and rank, as the point card reads it. */
    static Object cardPoints(Call call) {
        JsonObject member = call.requireMember();
        JsonObject points = new JsonObject();
        points.add("fixedPoint", member.get("points"));
        points.addProperty("limitedPoint", number(member, "limitedPoints"));
        points.addProperty("futurePoint", number(member, "futurePoints"));
        points.addProperty("temporaryPoint", 0);
        points.addProperty("cash", number(member, "cash"));
        points.addProperty("rank", rank(member));
        return points;
    }

    /**
     * engine/api/PointPartner/OneTimeBarcode/20170515: a one-time barcode of the member's point card: the card's
     * number with the count of barcodes issued to it in its last four digits, to be renewed after ten minutes.
     */
    Object oneTimeBarcode(Call call) {
        JsonObject member = call.requireMember();
        JsonObject answer = new JsonObject();
        if (!member.has("pointCard")) {
            answer.addProperty("result_status", "FAILURE");
            answer.addProperty("result_detail", "the member has no point card");
            return answer;
        }
        String card = member.get("pointCard").getAsString();
        int issued = shelf(member).barcodes.incrementAndGet();
        answer.addProperty("result_status", "SUCCESS");
        answer.addProperty("result_detail", "OK");
        answer.addProperty("barcode_no", card.substring(0, card.length() - 4) + String.format("%04d", issued % 10000));
        answer.addProperty("should_renew_after", java.time.OffsetDateTime.now().plusMinutes(10)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")));
        answer.addProperty("points_usable", 1);
        return answer;
    }

    /** engine/api/PointPartner/MemberInfo/20170515: the member's registration as the point card checks it (none missing: complete). */
    static Object cardMemberInfo(Call call) {
        JsonObject member = call.requireMember();
        JsonObject info = new JsonObject();
        info.addProperty("name", member.get("lastName").getAsString() + " " + member.get("firstName").getAsString());
        info.addProperty("nameKataKana", member.get("lastName").getAsString() + " " + member.get("firstName").getAsString());
        if (member.has("address")) {
            JsonObject address = member.getAsJsonObject("address");
            info.add("birthDay", member.get("birthDay"));
            info.add("tel", member.get("tel"));
            info.add("zip", address.get("zip"));
            info.add("prefecture", address.get("prefecture"));
            info.add("city", address.get("city"));
            info.add("fullAddress", address.get("street"));
        }
        return info;
    }

    // ---- for the home feed ----

    /**
     * The home feed's buy-again feature (buyAgainRecommendInfo) for the call's member: the items of the member's
     * orders, the last bought first, each once; null for a guest.
     */
    public static JsonObject buyAgainRecommendInfo(Call call) {
        JsonObject member = call.member();
        MemberApi api = APIS.get(call.server);
        if (member == null || api == null) {
            return null;
        }
        List<JsonObject> orders = api.orders(member);
        orders.sort(Comparator.<JsonObject, String>comparing(order -> order.get("orderDate").getAsString()).reversed());
        JsonArray items = new JsonArray();
        List<Long> listed = new ArrayList<>();
        for (JsonObject order : orders) {
            for (JsonElement line : order.getAsJsonArray("items")) {
                long itemId = line.getAsJsonObject().get("itemId").getAsLong();
                if (listed.contains(itemId)) {
                    continue;
                }
                listed.add(itemId);
                JsonObject item = call.catalog().item(itemId);
                JsonObject shop = call.catalog().shop(item.get("shopId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(itemId));
                row.addProperty("itemId", String.valueOf(itemId));
                row.addProperty("shopId", shop.get("shopId").getAsString());
                row.add("shopName", shop.get("name"));
                row.add("itemName", item.get("name"));
                row.add("itemPrice", item.get("price"));
                row.addProperty("itemUrl", itemUrl(call, item));
                row.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
                row.add("reviewAverage", item.get("reviewAverage"));
                row.add("reviewNum", item.get("reviewCount"));
                row.addProperty("postageFlg", item.get("shippingFee").getAsInt() == 0 ? 1 : 0);
                items.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "Buy again");
        data.addProperty("itemCount", items.size());
        data.add("item", items);
        return feature(data);
    }

    /**
     * The home feed's smart coupon feature (smartCouponInfo) for the call's member: the member's coupons of
     * smartcoupons.json that have not run out, each on its item, the soonest due first; null for a guest.
     */
    public static JsonObject smartCouponInfo(Call call) {
        JsonObject member = call.member();
        MemberApi api = APIS.get(call.server);
        if (member == null || api == null) {
            return null;
        }
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject coupon : Catalog.objects(call.catalog().load("smartcoupons"))) {
            if (coupon.get("memberId").equals(member.get("memberId")) && coupon.get("due").getAsString().compareTo(now()) > 0) {
                coupons.add(coupon);
            }
        }
        coupons.sort(Comparator.comparing(coupon -> coupon.get("due").getAsString()));
        JsonArray items = new JsonArray();
        for (JsonObject coupon : coupons) {
            JsonObject item = call.catalog().item(coupon.get("itemId").getAsLong());
            JsonObject shop = call.catalog().shop(item.get("shopId").getAsLong());
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("itemId"));
            row.add("itemName", item.get("name"));
            row.addProperty("itemCode", call.catalog().itemCode(item));
            row.addProperty("itemUrl", itemUrl(call, item));
            row.add("itemPrice", item.get("price"));
            row.addProperty("itemImageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
            row.add("discountType", coupon.get("discountType"));
            row.add("discountAmount", coupon.get("discountAmount"));
            row.add("shopId", shop.get("shopId"));
            row.add("shopName", shop.get("name"));
            row.addProperty("dueDate", LocalDateTime.parse(coupon.get("due").getAsString(), TIME)
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            row.add("scClid", coupon.get("couponId"));
            items.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return feature(data);
    }

    /**
     * The home feed's benefits status (benefitsStatusInfo): for the call's member, the point rates that the member
     * earns (the base rate of 1, and the rank's bonus: one more for each rank above regular, in RANKS' order) with
     * the member's usable points, their sum the total rate; for a guest, the highest rate that a rank reaches. Both
     * carry the notes that the section shows.
     */
    public static JsonObject benefitsStatusInfo(Call call) {
        JsonObject member = call.member();
        JsonArray notes = new JsonArray();
        notes.add(note("MAX_POINT_RATE", String.valueOf(RANKS.length - 1)));
        notes.add(note("POINT_LIMITATION_INFO_BY_DEVICE", "The rank's bonus points come the month after the purchase."));
        JsonObject data = new JsonObject();
        data.add("staticContents", notes);
        if (member == null) {
            return feature(data);
        }
        notes.add(note("START_POINT_ENTRY_INFO", ""));
        int bonus = Math.max(rank(member) - 1, 0);
        int total = 1 + bonus;
        String rank = member.get("rank").getAsString();
        JsonArray campaigns = new JsonArray();
        campaigns.add(campaign("normal", "Base points", String.format(Locale.US, "You hold %,d points.",
                number(member, "points") + number(member, "limitedPoints")), 1));
        campaigns.add(campaign("rank", Character.toUpperCase(rank.charAt(0)) + rank.substring(1) + " rank",
                "Each rank above regular adds a point for each 100 yen.", bonus));
        JsonObject section = new JsonObject();
        section.addProperty("id", "spuBasePoint");
        section.addProperty("rate", total);
        section.add("campaigns", campaigns);
        JsonArray sections = new JsonArray();
        sections.add(section);
        data.addProperty("rate", total);
        data.addProperty("userRank", rank(member));
        data.add("displaySections", sections);
        return feature(data);
    }

    // ---- helpers ----

    private static JsonObject note(String name, String content) {
        JsonObject note = new JsonObject();
        note.addProperty("contentName", name);
        note.addProperty("content", content);
        return note;
    }

    private static JsonObject campaign(String id, String subtitle, String description, int rate) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", id);
        campaign.addProperty("spuxCampaignId", id);
        campaign.addProperty("subtitle", subtitle);
        campaign.addProperty("description", description);
        campaign.addProperty("rate", rate);
        campaign.addProperty("qualified", rate > 0);
        return campaign;
    }

    private Shelf shelf(Call call) {
        return shelf(call.requireMember());
    }

    private Shelf shelf(JsonObject member) {
        return shelves.computeIfAbsent(member.get("memberId").getAsString(), id -> new Shelf());
    }

    private int price(JsonObject bookmark) {
        return server.catalog.item(bookmark.get("itemId").getAsLong()).get("price").getAsInt();
    }

    static String itemUrl(Call call, JsonObject item) {
        return call.baseUrl() + "/item/" + call.catalog().itemCode(item).replace(':', '/') + "/";
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The rank's number as the app's MemberRank reads it (members.json names it). */
    static int rank(JsonObject member) {
        String rank = member.get("rank").getAsString();
        for (int i = 0; i < RANKS.length; i++) {
            if (RANKS[i].equalsIgnoreCase(rank)) {
                return i;
            }
        }
        return 0;
    }

    static int number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A list param (a JSON array, or one value). */
    private static JsonArray ids(JsonObject params, String field) {
        JsonElement value = params.get(field);
        if (value != null && value.isJsonArray()) {
            return value.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        if (value != null && !value.isJsonNull()) {
            one.add(value);
        }
        return one;
    }

    private static JsonObject find(List<JsonObject> objects, String key, long id) {
        for (JsonObject object : objects) {
            if (object.has(key) && object.get(key).getAsLong() == id) {
                return object;
            }
        }
        return null;
    }

    /** The data of a bookmark service's answer: its status code. */
    private static JsonObject status(int code) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", code < 2000 ? "OK" : "NG");
        JsonObject data = new JsonObject();
        data.add("status", status);
        return data;
    }

    /** Whether the BFF request asks for a feature: in its common include list or with params of its own. */
    static boolean wants(Call call, String feature) {
        JsonElement common = call.body().get("common");
        JsonElement include = common != null && common.isJsonObject() ? common.getAsJsonObject().get("include") : null;
        if (include != null && include.isJsonArray()) {
            for (JsonElement name : include.getAsJsonArray()) {
                if (feature.equals(name.getAsString())) {
                    return true;
                }
            }
        }
        return call.features().contains(feature);
    }

    /** One feature of a BFF answer: its data (none: an empty feature). */
    static JsonObject feature(JsonElement data) {
        JsonObject feature = new JsonObject();
        if (data != null) {
            feature.add("data", data);
        }
        return feature;
    }

    /** A BFF answer of one feature. */
    static JsonObject answer(String feature, JsonElement data) {
        JsonObject body = new JsonObject();
        body.add(feature, feature(data));
        return answer(body);
    }

    /** A BFF answer: the features under "body". */
    static JsonObject answer(JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        answer.addProperty("status", "SUCCESS");
        return answer;
    }
}
