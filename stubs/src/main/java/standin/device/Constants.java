// Stand-in helper: maps the device SDK's enumeration constants (typesafe SWIG-style classes) to and
// from the plain names the simulated device keeps.
package standin.device;

/**
 * The device keeps enumerated values as SDK constant names without their class prefix
 * ("600X600" for {@code KMBOX_BOX_RESOLUTION_TYPE_600X600}). These two methods convert both ways.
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
}
