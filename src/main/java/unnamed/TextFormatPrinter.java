/*
 * Writes a message object as indented text by reflecting over its methods. print writes a "# name"
 * header and calls printMessage. printMessage sorts getters by name and keeps only properties that
 * have a setter. It also decides whether each field is present, then hands present values to
 * printField. printField converts names to snake_case, escapes strings and bytes, and recurses
 * with two more spaces of indent for nested messages and map entries. Any unknown fields the
 * message holds are appended last.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
  public static String print(final SerializableMessageType message, final String name) {
    // Each field that follows begins with a newline, so the header stays on a line of its own.
    final StringBuilder text = new StringBuilder();
    text.append("# ").append(name);
    printMessage(message, text, 0);
    return text.toString();
  }

  /**
   * A fixed buffer of spaces lets indentation be added in bulk chunks instead of one character at
   * a time.
   */
  public static final char[] SPACES = new char[80];
  static {
    Arrays.fill(SPACES, ' ');
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void appendIndent(final int indent, final StringBuilder appendTo) {
    // Appends in chunks of at most 80 spaces; for example an indent of 170 appends 80, 80 and then
    // 10. An indent of zero or less appends nothing.
    int amountLeft = indent;
    while (amountLeft > 0) {
      final int spacesThisTime = (amountLeft <= SPACES.length) ? amountLeft : SPACES.length;
      appendTo.append(SPACES, 0, spacesThisTime);
      amountLeft -= spacesThisTime;
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void printField(final StringBuilder buf, final int indent, final String name,
                                 final Object object) {
    // A list produces one repeated entry per element, all under the same name, and an empty list
    // prints nothing.
    if (object instanceof List) {
      for (final Object o : (List<Object>) object) {
        printField(buf, indent, name, o);
      }
    } else if (object instanceof Map) {
      // Each map entry becomes its own block named after the field and is handled by the Map.Entry
      // branch below.
      for (final Map.Entry<Object, Object> o : ((Map<Object, Object>) object).entrySet()) {
        printField(buf, indent, name, o);
      }
    } else {
      buf.append('\n');
      appendIndent(indent, buf);

      // Converts CamelCase to snake_case: "ShopName" becomes "shop_name", and "URL" becomes
      // "u_r_l" because every capital after the first gets an underscore.
      String outputName = name;
      if (!name.isEmpty()) {
        final StringBuilder sb = new StringBuilder();
        sb.append(Character.toLowerCase(name.charAt(0)));
        for (int i = 1; i < name.length(); i++) {
          final char c = name.charAt(i);
          if (Character.isUpperCase(c)) {
            sb.append("_");
          }
          sb.append(Character.toLowerCase(c));
        }
        outputName = sb.toString();
      }

      buf.append(outputName);
      if (object instanceof String) {
        // Strings are converted to UTF-8 bytes so that they are escaped exactly like ByteString
        // values.
        buf.append(": \"").append(TextEscaper.escapeBytes(ByteString2.copyFromUtf8((String) object))).append('"');
      } else if (object instanceof ByteString2) {
        buf.append(": \"").append(TextEscaper.escapeBytes((ByteString2) object)).append('"');
      } else if (object instanceof GeneratedExtensions) {
        // Nested messages are printed inside braces, with their fields indented two more spaces
        // and the closing brace at this field's own indent.
        buf.append(" {");
        printMessage((GeneratedExtensions) object, buf, indent + 2);
        buf.append("\n");
        appendIndent(indent, buf);
        buf.append("}");
      } else if (object instanceof Map.Entry) {
        buf.append(" {");
        final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) object;
        // Key and value are printed as fields named "key" and "value" one level deeper.
        printField(buf, indent + 2, "key", entry.getKey());
        printField(buf, indent + 2, "value", entry.getValue());
        buf.append("\n");
        appendIndent(indent, buf);
        buf.append("}");
      } else {
        // Any other value is printed with its string form, and null prints as "null".
        buf.append(": ").append(object);
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void printMessage(final SerializableMessageType message, final StringBuilder buf,
      final int indent) {
    // The getters are held in a TreeMap so that fields come out in alphabetical order of getter
    // name; setters only need their names.
    final Set<String> setters = new HashSet<String>();
    final Map<String, Method> hazzers = new HashMap<String, Method>();
    final Map<String, Method> getters = new TreeMap<String, Method>();
    for (final Method method : message.getClass().getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers())) {
        continue;
      }

      // Names shorter than three characters cannot carry a get, has or set prefix.
      if (method.getName().length() < 3) {
        continue;
      }

      // Setters are recorded before the public check so that non-public setters also count, while
      // methods that take parameters fall through without being recorded.
      if (method.getName().startsWith("set")) {
        setters.add(method.getName());
      } else if (!Modifier.isPublic(method.getModifiers())) {
        continue;
      } else if (method.getParameterTypes().length != 0) {
      } else if (method.getName().startsWith("has")) {
        hazzers.put(method.getName(), method);
      } else if (method.getName().startsWith("get")) {
        getters.put(method.getName(), method);
      }
    }

    for (final Iterator<Map.Entry<String, Method>> it = getters.entrySet().iterator();
        it.hasNext(); ) {
      final Map.Entry<String, Method> entry = it.next();
      // Strips the "get" prefix, so getShopName gives "ShopName", which later matches setShopName
      // and hasShopName.
      String name = entry.getKey().substring(3);
      // A getter such as getTagsList that returns a List prints as a repeated "tags" field;
      // OrBuilderList views and a bare "List" name are excluded.
      if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
        final Method getter = entry.getValue();
        if (getter != null && getter.getReturnType().equals(List.class)) {
          printField(buf, indent, name.substring(0, name.length() - 4),
              GeneratedExtensions.invokeOrDie(getter, message));
          continue;
        }
      }

      // A public, non-deprecated getter such as getAttrsMap that returns a Map prints as "attrs"
      // entries.
      if (name.endsWith("Map") && !name.equals("Map")) {
        final Method getter = entry.getValue();
        if (getter != null && getter.getReturnType().equals(Map.class)
            && !getter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getter.getModifiers())) {
          printField(buf, indent, name.substring(0, name.length() - 3),
              GeneratedExtensions.invokeOrDie(getter, message));
          continue;
        }
      }

      // Only properties that have a matching setter are printed.
      if (!setters.contains("set" + name)) {
        continue;
      }
      // When both getName and getNameBytes exist, only the getName form is printed, so the value
      // does not appear twice.
      if (name.endsWith("Bytes") && getters.containsKey("get" + name.substring(0, name.length() - "Bytes".length()))) {
        continue;
      }

      final Method getter = entry.getValue();
      final Method hazzer = hazzers.get("has" + name);
      if (getter == null) {
        continue;
      }

      Object value = GeneratedExtensions.invokeOrDie(getter, message);
      boolean printField = false;
      // Without a has method, a field prints only when it differs from its default: false, 0, an
      // empty string, empty bytes, the default instance and ordinal 0 are all left out. Values of
      // any other type are always printed.
      if (hazzer == null) {
        if (value instanceof Boolean) {
          printField = (boolean) (Boolean) value;
        } else if (value instanceof Integer) {
          printField = (Integer) value != 0;
        } else if (value instanceof Float) {
          // The comparison uses raw bits, so -0.0 prints and +0.0 does not.
          printField = Float.floatToRawIntBits((Float) value) != 0;
        } else if (value instanceof Double) {
          printField = Double.doubleToRawLongBits((Double) value) != 0;
        } else if (value instanceof String) {
          printField = !value.equals("");
        } else if (value instanceof ByteString2) {
          printField = !value.equals(ByteString2.EMPTY);
        } else if (value instanceof SerializableMessageType) {
          // This is an identity comparison, so only the shared default instance itself is left
          // out.
          printField = value != ((SerializableMessageType) value).getDefaultInstance();
        } else if (value instanceof Enum) {
          printField = ((Enum<?>) value).ordinal() != 0;
        } else {
          printField = true;
        }
      } else {
        // When a has method exists, its result alone decides, so a field that is set explicitly to
        // its default still prints.
        printField = (Boolean) GeneratedExtensions.invokeOrDie(hazzer, message);
      }

      if (printField) {
        printField(buf, indent, name, value);
      }
    }

    // A message that carries any extension entries ends in an error here instead of producing
    // output.
    if (message instanceof GeneratedExtensions.ExtendableMessage) {
      final Iterator<Map.Entry<GeneratedExtensions.ExtensionDescriptor, Object>> iter =
          ((GeneratedExtensions.ExtendableMessage) message).extensions.iterator();
      if (iter.hasNext()) {
        final GeneratedExtensions.ExtensionDescriptor descriptor = iter.next().getKey();
        // Extensions cannot be printed.
        throw new NoSuchMethodError();
      }
    }

    // The message is cast here, so it must also be a GeneratedExtensions; unknown fields are
    // appended after all known ones at the same indent.
    final UnknownFieldSet unknownFields = ((GeneratedExtensions) message).unknownFields;

    if (unknownFields != null) {
      unknownFields.printWithIndent(buf, indent);
    }
  }
}
