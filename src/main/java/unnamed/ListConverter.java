/*
 * Extends Converter with one method, mapToList, which turns an Object into a List.
 */
package unnamed;

import java.util.List;

public interface ListConverter extends Converter {
    List mapToList(Object obj);
}
