/*
 * Data-binding mapper whose own tables hold no layouts: the layout map and tagRequiredIds are
 * empty, and the only binding-id name is "_all" at id 0. Lookups therefore fall back to defaults,
 * 0 for layout ids and null for binders. collectDependencies hands the framework three other
 * mappers to consult instead. The static tables are shared by every instance and are filled by
 * static initialisers before first use.
 */
package jp.co.valvilio.api.app.ichiba;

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
     * Layout ids whose root view must carry a tag. The array is empty, so get returns the default
     * 0 for every id and the tag checks below never throw.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added, and they are returned in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.valvilio.ichiba.logger.DataBinderMapperImpl());
        result.add(new jp.co.valvilio.ichiba.resources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map. That null is turned into 0 instead of being
        // unboxed, which would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Check tagRequiredIds
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        // Check tagRequiredIds
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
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
