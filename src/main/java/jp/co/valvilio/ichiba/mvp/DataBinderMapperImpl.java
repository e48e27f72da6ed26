/*
 * Maps data binding identifiers for this module: it declares no layouts of its own and sends
 * binding lookups on to three dependency mappers. getDataBinder returns null for every layout id,
 * while getLayoutId and convertBrIdToString read the nested lookup tables.
 */
package jp.co.valvilio.ichiba.mvp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no bound layouts, so the lookup stays empty.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Lists the base adapters mapper first, then two other modules' mappers, so that bindings for
   * layouts not declared here can be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new jp.co.valvilio.api.app.ichiba.DataBinderMapperImpl());
    list.add(new jp.co.valvilio.ichiba.logger.DataBinderMapperImpl());
    return list;
  }

  /**
   * Only id 0 is registered, mapping to "_all"; SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.keys.get(localId);
  }

  /**
   * SparseIntArray.get returns 0 for an unknown id, so the check passes only for ids listed in
   * LAYOUT_ID_LOOKUP; with that table empty, no binding is built here and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * A null tag gives 0 before any lookup. Otherwise the tag is looked up in
   * InnerLayoutIdLookup.keys, and a missing entry falls back to defaultId, which is also 0.
   */
  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  /**
   * The tag check is skipped for a null or empty array, so only views[0] is inspected; the result
   * is null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Holds the map from layout tag to layout id that getLayoutId reads; it starts empty.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the table from binding id to name that convertBrIdToString reads, filled once when the
   * class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
      keys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
