/*
 * Converts plain Java values and Entity trees into ScriptValue objects. toJsonElement maps null,
 * strings, numbers, booleans, maps and lists, recursing into map values and list items. fromEntity
 * maps an Entity by its type, recursing into statement arguments. Both throw on types they do not
 * handle rather than returning a fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Converter class providing util methods converting between different instances of {@link ScriptValue}. */
public final class JsonValueConverter {

    /**
     * Converts object based on type to {@link ScriptValue}
     */
    public static ScriptValue toJsonElement(Object value) {
        if (value == null) {
            return ScriptValue.NULL_OBJECT;
        } else if (value instanceof String) {
            return new StringValue((String) value);
        } else if (value instanceof Double) {
            return new NumberValue((Double) value);
        } else if (value instanceof Long) {
            // Longs and integers are widened to double, so longs above 2^53 can change value; for
            // example, 9007199254740993 becomes 9007199254740992.0.
            return new NumberValue(((Long) value).doubleValue());
        } else if (value instanceof Integer) {
            return new NumberValue(((Integer) value).doubleValue());
        } else if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        } else if (value instanceof Map) {
            ObjectValue jsonObject = new ObjectValue();
            Map<?, ?> map = (Map<?, ?>) value;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked, so an unsupported value under
                // a null key still throws even though that entry is then dropped.
                ScriptValue childJsonElement = toJsonElement(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        // Non-string keys are converted with toString, so an Integer key 5 becomes
                        // "5".
                        key = key.toString();
                    }
                    jsonObject.put((String) key, childJsonElement);
                }
            }
            return jsonObject;
        } else if (value instanceof List) {
            ArrayValue jsonArray = new ArrayValue();
            for (Object item : (List<?>) value) {
                ScriptValue childJsonElement = toJsonElement(item);
                jsonArray.add(childJsonElement);
            }
            return jsonArray;
        } else {
            // Types not matched above, such as Float or arrays, end here; Float is not Double, so
            // 1.5f throws.
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    /**
     * Converts {@link Entity} entity to corresponding instance of {@link ScriptValue}
     */
    public static ScriptValue fromEntity(Entity entity) {
        if (entity == null) {
            // A null entity gets NULL_ENTITY, a different constant from the NULL_OBJECT that
            // toJsonElement uses for a null value.
            return ScriptValue.NULL_ENTITY;
        }

        switch (entity.getType()) {
            case STATEMENT:
                // Arguments are converted recursively in list order, so the statement keeps its
                // argument order.
                List<Entity> children = entity.getArgumentsList();
                List<ScriptValue> convertedChildren = new ArrayList<>();
                for (Entity child : children) {
                    convertedChildren.add(fromEntity(child));
                }
                String label = entity.getStatementName();
                return new StatementValue(label, convertedChildren);

            case NUMBER:
                if (entity.hasNumber()) {
                    return new NumberValue(entity.getNumber());
                }
                // A NUMBER entity without a number yields a NumberValue holding null, whereas a
                // STRING entity without a string yields the shared MISSING_STRING constant.
                return new NumberValue(null);

            case STRING:
                if (entity.hasString()) {
                    return new StringValue(entity.getString());
                }
                return ScriptValue.MISSING_STRING;

            case BOOLEAN:
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.getBoolean());
                }
                return new BooleanValue(null);

            case UNKNOWN:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");

            default:
                // Reached for any type value other than the five handled cases.
                throw new IllegalStateException("Invalid entity: " + entity);
        }
    }
}
