/*
 * Data-binding mapper that holds no layouts of its own and leaves real binding work to the three
 * mappers returned by collectDependencies. Its lookup tables are empty apart from the name for BR
 * id 0, so layout-tag lookups return 0 and both getDataBinder overloads return null after a tag
 * check.
 */
package jp.co.valvilio.ichiba.common;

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
  /**
   * A positive value for a layout id makes the getDataBinder methods demand a view tag.
   * SparseIntArray.get returns 0 for a missing key, so with no entries the checks below do not
   * throw.
   */
  public static final SparseIntArray BINDING_LAYOUTS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.api.app.ichiba.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.logger.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (BINDING_LAYOUTS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer id = InnerLayoutIdLookup.IDS.get(tag);
    return id != null ? id.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check and returns
    // null.
    if (views != null && views.length != 0 && BINDING_LAYOUTS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> IDS = new HashMap<>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> NAMES = new SparseArray<>(1);

    static {
      NAMES.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }
}
