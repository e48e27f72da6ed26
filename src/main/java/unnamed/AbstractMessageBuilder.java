/*
 * Abstract builder base whose array-only mergeFrom overloads pass the whole array to abstract
 * offset-and-length versions, plus two static list helpers. addAllChecked appends an Iterable to a
 * target list by a path chosen from the source's type; on a null element it calls
 * rollbackOnNullElement, which undoes this call's additions and throws NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType,
                                             BuilderType>,
                                             BuilderType extends
                                             AbstractMessageBuilder<MessageType, BuilderType>
                                            > implements MessageLite {
  /**
   * Precondition: begin is the list size before the current batch. The message is built before
   * removal because list.size() - begin is the count added so far, which is the null's source
   * index; e.g. begin 3 and size 5 give "Element at index 2 is null", then indices 4 and 3 are
   * removed.
   */
  public static void rollbackOnNullElement(List<?> list, int begin) {
    StringBuilder sb = new StringBuilder(35);
    sb.append("Element at index ");
    sb.append(list.size() - begin);
    sb.append(" is null.");
    String errorMessage = sb.toString();
    // Wind back all elements added to list
    for (int j = list.size() - 1; j >= begin; j--) {
      list.remove(j);
    }

    // Always reached, so the method never returns normally and callers never add the null.
    throw new NullPointerException(errorMessage);
  }

  @Override
  public abstract Object clone() throws CloneNotSupportedException;

  public abstract BuilderType mergeFrom( byte[] input,
                                  int offset,
                                  int length)
      throws zzkb;

  public abstract BuilderType mergeFrom( byte[] input,
                                  int offset,
                                  int length,
                                  ExtensionRegistryLite extensionRegistry)
      throws zzkb;


  @Override
  public final MessageLite mergeFrom( byte[] data,
                                     ExtensionRegistryLite extensionRegistry)
      throws zzkb {
    // Offset 0 and data.length select the whole array; a null array fails on data.length.
    return mergeFrom(data, 0, data.length, extensionRegistry);
  }

  @Override
  public final MessageLite mergeFrom( byte[] data) throws zzkb {
    return mergeFrom(data, 0, data.length);
  }

  @SuppressWarnings("unchecked")
  public static <T> void addAllChecked(Iterable<T> values, List<? super T> results) {
    ProtoUtil.checkNotNull(values);
    if (values instanceof ExtendedList) {
      // This path requires results to be an ExtendedList too, or the next cast throws
      // ClassCastException; elements come from snapshot().
      List<?> extended = ((ExtendedList) values).snapshot();
      ExtendedList he = (ExtendedList) results;
      final int begin = results.size();
      // ByteString2 elements go in as they are, a byte[] is first copied into a ByteString2, and
      // anything else is cast to String, so other types throw ClassCastException.
      for (Object value : extended) {
        if (value == null) {
          rollbackOnNullElement(he, begin);
        } else if (value instanceof ByteString2) {
          he.addObserver((ByteString2) value);
        } else if (value instanceof byte[]) {
          he.addObserver(ByteString2.copyFrom((byte[]) value));
        } else {
          he.add((String) value);
        }
      }
    } else if (values instanceof SizedList) {
      // SizedList sources are added in one call, with no per-element null check.
      results.addAll((Collection) values);
    } else {
      // Pre-size the target containers when the source size is known.
      if (values instanceof Collection) {
        int suggestedSize = ((Collection<T>) values).size();
        if (results instanceof ArrayList) {
          ((ArrayList<?>) results).ensureCapacity(results.size() + suggestedSize);
        }
        if (results instanceof ProtoArrayList) {
          ((ProtoArrayList) results).ensureCapacity(results.size() + suggestedSize);
        }
      }

      final int begin = results.size(); // used to roll back when necessary
      // Random-access lists are read by index with the size taken once; the return skips the
      // iterator loop below.
      if (values instanceof List && values instanceof RandomAccess) {
        List<T> list = (List<T>) values;
        int n = list.size();
        for (int i = 0; i < n; i++) {
          T value = (T) list.get(i);
          if (value == null) {
            // This call always throws, so the add below never receives a null.
            rollbackOnNullElement(results, begin);
          }
          results.add(value);
        }
        return;
      }

      for (T value : values) {
        if (value == null) {
          rollbackOnNullElement(results, begin);
        }
        results.add(value);
      }
    }
  }

  public AbstractMessageBuilder() {}
}
