package me.zenritro.juggler.gui;

import android.app.Fragment;

/**
 * The content of a state; its arguments survive the activity's recreation.
 */
public class JugglerFragment extends Fragment {
}
