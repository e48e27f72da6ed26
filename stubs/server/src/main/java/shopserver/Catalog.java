package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's data: the JSON files of data/ (on the class path), read once. items.json holds the catalogue (each
 * item with its shop, genre, price, point rate, shipping fee, stock, sales figure, review figures, images and
 * variants), shops.json the shops, genres.json the genre tree (parentId 0: a top genre), members.json the members.
 */
public final class Catalog {

    private final Map<String, JsonArray> files = new ConcurrentHashMap<>();

    /** The array of data/NAME.json (an empty array when there is no such file). */
    public JsonArray load(String name) {
        return files.computeIfAbsent(name, key -> {
            try (InputStream in = Catalog.class.getResourceAsStream("/data/" + key + ".json")) {
                return in == null ? new JsonArray()
                        : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public List<JsonObject> items() {
        return objects(load("items"));
    }

    public List<JsonObject> shops() {
        return objects(load("shops"));
    }

    public List<JsonObject> genres() {
        return objects(load("genres"));
    }

    public List<JsonObject> members() {
        return objects(load("members"));
    }

    /** The item of a shop, or null. */
    public JsonObject item(long shopId, long itemId) {
        JsonObject item = item(itemId);
        return item != null && item.get("shopId").getAsLong() == shopId ? item : null;
    }

    public JsonObject item(long itemId) {
        return find(items(), "itemId", itemId);
    }

    /** The item of an item code ("shopCode:manageNumber"), or null. */
    public JsonObject itemByCode(String itemCode) {
        int colon = itemCode == null ? -1 : itemCode.indexOf(':');
        JsonObject shop = colon < 0 ? null : shopByCode(itemCode.substring(0, colon));
        for (JsonObject item : items()) {
            if (shop != null && item.get("shopId").equals(shop.get("shopId"))
                    && item.get("manageNumber").getAsString().equals(itemCode.substring(colon + 1))) {
                return item;
            }
        }
        return null;
    }

    /** The item code ("shopCode:manageNumber") of an item. */
    public String itemCode(JsonObject item) {
        return shop(item.get("shopId").getAsLong()).get("shopCode").getAsString() + ":"
                + item.get("manageNumber").getAsString();
    }

    public JsonObject shop(long shopId) {
        return find(shops(), "shopId", shopId);
    }

    public JsonObject shopByCode(String shopCode) {
        for (JsonObject shop : shops()) {
            if (shop.get("shopCode").getAsString().equals(shopCode)) {
                return shop;
            }
        }
        return null;
    }

    public JsonObject genre(long genreId) {
        return find(genres(), "genreId", genreId);
    }

    /** The genres right under a genre (0: the top genres). */
    public List<JsonObject> children(long genreId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject genre : genres()) {
            if (genre.get("parentId").getAsLong() == genreId) {
                children.add(genre);
            }
        }
        return children;
    }

    /** The genre's path from its top genre down to it. */
    public List<JsonObject> path(long genreId) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject genre = genre(genreId); genre != null; genre = genre(genre.get("parentId").getAsLong())) {
            path.add(0, genre);
        }
        return path;
    }

    /** Whether an item's genre is the genre or under it. */
    public boolean inGenre(JsonObject item, long genreId) {
        for (JsonObject genre : path(item.get("genreId").getAsLong())) {
            if (genre.get("genreId").getAsLong() == genreId) {
                return true;
            }
        }
        return genreId == 0;
    }

    /** The bytes of an image of data/images, or null. */
    public byte[] image(String name) {
        try (InputStream in = Catalog.class.getResourceAsStream("/data/images/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    private static JsonObject find(List<JsonObject> objects, String key, long id) {
        for (JsonObject object : objects) {
            if (object.has(key) && object.get(key).getAsLong() == id) {
                return object;
            }
        }
        return null;
    }
}
