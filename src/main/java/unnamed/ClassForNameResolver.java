/*
 * Turns a type name into a Class object and turns a Class back into its name. resolve checks the
 * nine primitive keywords, void included, before anything else, because a class loader cannot load
 * those names. Any other name goes to the thread's context class loader, or to this class's own
 * loader when the context one is null.
 */
package unnamed;

/**
 * Resolves classes by name, including primitive types, through a class loader.
 */
public class ClassForNameResolver implements Converter4<Class> {

  public static ClassLoader getContextClassLoader() {
    return Thread.currentThread().getContextClassLoader();
  }

  public final ClassLoader getDefaultClassLoader() {
    return getClass().getClassLoader();
  }

  @Override
  public Class resolve(String valueAsString) throws Exception {
    // try primitives first
    Class<?> clazz = resolvePrimitive(valueAsString);
    if (clazz == null) {
      ClassLoader cl = getContextClassLoader();
      cl = (cl == null ? getDefaultClassLoader() : cl);
      // Throws ClassNotFoundException for unknown names, and the exception reaches the caller.
      clazz = cl.loadClass(valueAsString);
    }
    return clazz;
  }

  /**
   * Matches exact and case-sensitive: "int" gives int.class, while "Integer" or "int[]" gives
   * null. A null argument throws NullPointerException at the first equals call.
   */
  public final Class resolvePrimitive(String valueAsString) throws Exception {
    Class<?> clazz = null;
    if (valueAsString.equals("byte")) {
      clazz = byte.class;
    } else if (valueAsString.equals("short")) {
      clazz = short.class;
    } else if (valueAsString.equals("int")) {
      clazz = int.class;
    } else if (valueAsString.equals("long")) {
      clazz = long.class;
    } else if (valueAsString.equals("char")) {
      clazz = char.class;
    } else if (valueAsString.equals("float")) {
      clazz = float.class;
    } else if (valueAsString.equals("double")) {
      clazz = double.class;
    } else if (valueAsString.equals("boolean")) {
      clazz = boolean.class;
    } else if (valueAsString.equals("void")) {
      clazz = void.class;
    }
    return clazz;
  }

  @Override
  public String getClassName(Class target) throws Exception {
    return target.getName();
  }
}
