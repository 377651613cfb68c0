package me.zenritro.juggler;

/**
 * Verbose and info logging under the fixed tag "Juggler".
 */
public class Log {

    /**
     * Compile-time constant; setting it to false turns every call here into a no-op.
     */
    private final static boolean SHOW_LOG = true;

    public static void v(Class<?> cls, String mesage){
        if (SHOW_LOG){
            android.util.Log.v("Juggler", cls.getSimpleName() + " " + mesage);
        }
    }

    /**
     * The target is concatenated via toString, so a null target prints "null".
     */
    public static void v(Object targer, String mesage){
        if (SHOW_LOG){
            android.util.Log.v("Juggler", targer + " " + mesage);
        }
    }

    public static void v(String mesage){
        if (SHOW_LOG){
            android.util.Log.v("Juggler", mesage);
        }
    }

    public static void i(Class<?> cls, String mesage){
        if (SHOW_LOG){
            android.util.Log.i("Juggler", cls.getSimpleName() + " " + mesage);
        }
    }
}
