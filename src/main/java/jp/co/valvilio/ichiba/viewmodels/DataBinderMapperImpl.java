/*
 * Maps data-binding layouts and binding-resource ids for this module, which registers no layouts
 * of its own. Lookups by layout id here only run a tag check and then return null. The five
 * mappers returned by collectDependencies supply the real bindings. tagRequiredViewIds starts
 * empty, so its get returns 0 and the tag check passes unless entries are added.
 */
package jp.co.valvilio.ichiba.viewmodels;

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
   * Holds the layout ids whose root view must carry a tag; SparseIntArray.get yields 0 for absent
   * keys, which the > 0 checks treat as not required.
   */
  public static final SparseIntArray tagRequiredViewIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.api.app.ichiba.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.common.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.logger.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.mvp.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids with no name; only id 0 is registered, as "_all".
    return InnerBrLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // checking tag
    if (tagRequiredViewIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    // checking tag
    if (tagRequiredViewIds.get(layoutId) > 0) {
      // Only the first view of a multi-root layout is checked for a tag.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

}
