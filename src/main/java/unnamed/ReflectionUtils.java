/*
 * Calls a static method by reflection on a given class. callIsIsolated always targets a method
 * named isIsolated through invokeStaticMethod, which only supports methods with no parameters.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;

public final class ReflectionUtils {
  @Nullable
  public static Object callIsIsolated(Class activityThreadClass, String methodName, Argument... args)
      throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    return invokeStaticMethod(activityThreadClass, "isIsolated", null, false, args);
  }

  @Nullable
  public static Object invokeStaticMethod(Class methodClass, String methodName,
      @Nullable Object methodResult, boolean isAccessible, Argument... arguments)
      throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    Class<?>[] parameterTypes = new Class<?>[arguments.length];
    Object[] params = new Object[arguments.length];
    if (arguments.length > 0) {
      // Typed arguments are not supported.
      throw new NullPointerException();
    }
    // With no arguments both arrays are empty, so getDeclaredMethod matches only a parameterless
    // method declared on methodClass itself, and the null receiver works because the method is
    // static.
    return methodClass.getDeclaredMethod(methodName, parameterTypes).invoke(null, params);
  }
}
