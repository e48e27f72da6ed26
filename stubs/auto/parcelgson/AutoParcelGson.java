// Stand-in for the auto-parcel-gson annotation (library not served): marks an abstract value
// type whose implementation AutoParcelGson_<Name> is checked into the tree beside it.
package auto.parcelgson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoParcelGson {

    /**
     * Marks the abstract builder nested in an {@link AutoParcelGson} type.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Builder {
    }
}
