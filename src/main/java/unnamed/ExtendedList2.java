/*
 * A List that also exposes one extra metadata object through getMetadata.
 */
package unnamed;

import java.util.List;

public interface ExtendedList2 extends List {

    Object getMetadata();
}
