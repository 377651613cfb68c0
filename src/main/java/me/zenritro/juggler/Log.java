/*
 * Verbose and info logging helpers that write under the fixed "Juggler" tag. They prefix the
 * message with a class's simple name or an object's string form. Each one checks SHOW_LOG, a
 * compile-time constant, so setting it to false makes every method a no-op.
 */
package me.zenritro.juggler;

public class Log {

    private final static boolean SHOW_LOG = true;

    /**
     * cls must not be null, because getSimpleName is called on it.
     */
    public static void v(Class<?> cls, String message){
        if (SHOW_LOG){
            android.util.Log.v("Juggler", cls.getSimpleName() + " " + message);
        }
    }

    public static void v(Object target, String message){
        if (SHOW_LOG){
            // String concatenation prints a null target as "null" instead of throwing.
            android.util.Log.v("Juggler", target + " " + message);
        }
    }

    public static void v(String message){
        if (SHOW_LOG){
            android.util.Log.v("Juggler", message);
        }
    }

    public static void i(Class<?> cls, String message){
        if (SHOW_LOG){
            android.util.Log.i("Juggler", cls.getSimpleName() + " " + message);
        }
    }
}
