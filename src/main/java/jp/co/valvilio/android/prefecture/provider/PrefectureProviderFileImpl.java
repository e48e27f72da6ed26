/*
 * Loads prefecture data once, on first demand, from a bundled JSON asset and serves it grouped by
 * region. Both lookups are synchronized and call loadPrefectures while areas is still null, so the
 * asset is parsed once unless loadPrefectures is called again directly, which replaces the whole
 * map. Regions are keyed by region sort order and each region's prefectures by prefecture sort
 * order, so TreeMap iteration yields both in ascending order.
 */
package jp.co.valvilio.android.prefecture.provider;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.logger.Logger;

import org.jetbrains.annotations.Nullable;

public class PrefectureProviderFileImpl implements PrefectureProvider {

    public Context context;
    /**
     * Null until the first load. After any load attempt it is non-null, and it stays empty if the
     * asset could not be read.
     */
    public TreeMap<Integer, PrefectureArea> areas;

    @Inject
    public PrefectureProviderFileImpl(Context context) {
        this.context = context;
    }

    @Override
    public synchronized List<PrefectureArea> getPrefectureAreas() {
        if (areas == null) {
            loadPrefectures();
        }
        // Returns a fresh list in region sort order. The area objects themselves are shared, not
        // copied.
        return new ArrayList<>(areas.values());
    }

    @Nullable
    @Override
    public synchronized Prefecture getPrefecture(int prefectureCode) {
        if (areas == null) {
            loadPrefectures();
        }
        // Scans linearly in region order, then in prefecture order. The first code match wins, and
        // the method returns null when nothing matches.
        for (PrefectureArea area : areas.values()) {
            for (Prefecture prefecture : area.getPrefectures().values()) {
                if (prefecture.getPrefectureCode() == prefectureCode) {
                    return prefecture;
                }
            }
        }
        return null;
    }

    public final synchronized void loadPrefectures() {
        Reader reader = null;
        // Assigned before reading, so a failed read still leaves an empty map, and later lookups
        // neither reload nor see null.
        areas = new TreeMap<>();

        AssetManager assetManager = context.getAssets();
        try {
            reader = new InputStreamReader(assetManager.open("prefecture.json"));
            Gson gson = new Gson();
            Type listType = new TypeToken<List<JsonPrefecture>>() {
            }.getType();
            List<JsonPrefecture> prefectures = gson.fromJson(reader, listType);

            // Group prefectures by region, both keyed by their sort order
            for (JsonPrefecture prefecture : prefectures) {
                // The first row seen for a region sort order fixes that area's id and name. Later
                // rows for the same region only add prefectures.
                if (areas.get(prefecture.regionSortOrder) == null) {
                    areas.put(prefecture.regionSortOrder,
                            PrefectureAreaInfo.create(prefecture.regionSortOrder,
                                    prefecture.regionId, prefecture.regionNameJp,
                                    new TreeMap<Integer, Prefecture>()));
                }

                // The area holds the TreeMap passed to it at creation, so this put lands inside
                // the area. A repeated prefecture sort order within one region replaces the
                // earlier entry. The prefecture's own sort order is left at Integer.MIN_VALUE, so
                // the order lives only in the map key.
                areas.get(prefecture.regionSortOrder).getPrefectures()
                        .put(prefecture.prefectureSortOrder,
                                PrefectureInfo.create(prefecture.prefectureId,
                                        prefecture.prefectureNameJp));
            }
        } catch (IOException e) {
            // Read errors are logged rather than thrown, leaving whatever areas were built before
            // the failure.
            Logger.error(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
    }

    /**
     * Gson fills these public fields by name from each JSON object and can use the private
     * no-argument constructor to create the instance.
     */
    public static class JsonPrefecture implements Gsonable {
        public int regionSortOrder;
        public int regionId;
        public String regionNameJp;
        public int prefectureSortOrder;
        public int prefectureId;
        public String prefectureNameJp;

        private JsonPrefecture() {
        }
    }
}
