/*
 * Static factory for removal strategies, where each method returns a new instance of a
 * Remove.Interface implementation. The private constructor keeps the class itself from being
 * instantiated. Strategies are passed to Navigable.state, alone or together with an addition.
 */
package me.zenritro.juggler.change;

import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;

public final class Remove {

    /**
     * Private so that the class only ever serves as a holder of factory methods.
     */
    private Remove(){

    }

    public static Interface none(){
        // Each call makes a new object, so callers never share strategy instances.
        return new RemoveNone();
    }

    public static Interface all(){
        return new RemoveAll();
    }

    /**
     * The title is stored in the returned strategy and used when it runs.
     */
    public static Interface dig(String title){
        return new RemoveDig(title);
    }

    public static Interface last(){
        return new RemoveLast();
    }

    public static Interface closeCurrentActivity() {
        return new RemoveCloseCurrentActivity();
    }

    public static Interface closeAllActivities() {
        return new RemoveCloseAllActivities();
    }

    public static interface Interface {

        /**
         * Receives the activity, the previous item stack, the state holder and the saved-instance
         * bundle, which may be null on a first launch, and returns one Item.
         */
        Item remove(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState);

    }

}
