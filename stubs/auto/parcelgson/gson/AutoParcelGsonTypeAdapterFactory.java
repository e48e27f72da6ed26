// Stand-in for the auto-parcel-gson Gson factory (library not served): Gson reads and writes an
// @AutoParcelGson abstract type through its checked-in class AutoParcelGson_<Name>.
package auto.parcelgson.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import auto.parcelgson.AutoParcelGson;

public class AutoParcelGsonTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isAnnotationPresent(AutoParcelGson.class)) {
            return null;
        }
        // Nested types are joined with '_': Outer.Inner -> AutoParcelGson_Outer_Inner.
        String packageName = rawType.getPackage() == null ? "" : rawType.getPackage().getName();
        String simpleNames = packageName.isEmpty()
                ? rawType.getName() : rawType.getName().substring(packageName.length() + 1);
        String generatedName = (packageName.isEmpty() ? "" : packageName + ".")
                + "AutoParcelGson_" + simpleNames.replace('$', '_');
        try {
            Class<?> generated = Class.forName(generatedName, true, rawType.getClassLoader());
            return (TypeAdapter<T>) gson.getAdapter(generated);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No implementation " + generatedName + " for " + rawType, e);
        }
    }
}
