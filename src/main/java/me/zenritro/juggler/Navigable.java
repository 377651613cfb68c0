/*
 * Navigation contract that applies a state change made of an optional removal and an optional
 * addition. It also handles back and up requests, which report a boolean, and restores state.
 * Either change argument may be null, as the annotations allow.
 */
package me.zenritro.juggler;

import android.support.annotation.Nullable;

import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.change.Remove;

public interface Navigable {

    void state(@Nullable Remove.Interface remove, @Nullable Add.Interface add);

    void state(@Nullable Remove.Interface remove);

    void state(@Nullable Add.Interface add);

    boolean backState();

    boolean upState();

    void restore();

}
