// Stand-in helper: maps the device SDK's enumeration constants (typesafe SWIG-style classes) to and
// from the plain names the simulated device keeps.
package standin.device;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device keeps enumerated values as SDK constant names without their class prefix
 * ("600X600" for {@code KMBOX_BOX_RESOLUTION_TYPE_600X600}). {@link #of} and {@link #name} convert
 * both ways; {@link #settings} lists what a request structure holds, as a job's settings.
 */
public final class Constants {
    private Constants() {
    }

    /** The constant of an SDK enumeration class with this name, or null for a null or unknown name. */
    public static <T> T of(Class<T> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return type.cast(type.getField(type.getSimpleName() + "_" + name).get(null));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    /** The name of an SDK enumeration constant without its class prefix, or null for null. */
    public static String name(Object constant) {
        if (constant == null) {
            return null;
        }
        String prefix = constant.getClass().getSimpleName() + "_";
        String full = constant.toString();
        return full.startsWith(prefix) ? full.substring(prefix.length()) : full;
    }

    /**
     * The values a request structure holds, by path ("printEntry.print[0].copies" = "2"):
     * numbers, strings and flags as they are, enumeration constants by {@link #name}, nested
     * structures and vectors (their {@code items}) walked. Unset (null) values and binary data are left out.
     */
    public static Map<String, String> settings(Object request) {
        Map<String, String> settings = new LinkedHashMap<>();
        walk("", request, settings);
        return settings;
    }

    private static void walk(String path, Object value, Map<String, String> settings) {
        if (value == null || value instanceof byte[]) {
            return;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            settings.put(path, String.valueOf(value));
            return;
        }
        if (value instanceof List) {
            List<?> items = (List<?>) value;
            for (int i = 0; i < items.size(); i++) {
                walk(path + "[" + i + "]", items.get(i), settings);
            }
            return;
        }
        try {
            if (hasField(value.getClass(), "swigValue")) {
                settings.put(path, name(value));
                return;
            }
            for (Field field : value.getClass().getDeclaredFields()) {
                // fields starting with "__" are the ones a test runner adds when it instruments the class
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.getName().startsWith("__")) {
                    continue;
                }
                field.setAccessible(true);
                String name = field.getName().equals("items") ? path : (path.isEmpty() ? "" : path + ".") + field.getName();
                walk(name, field.get(value), settings);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean hasField(Class<?> type, String name) {
        try {
            type.getDeclaredField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
