package com.beldevel.common;

import com.beldevel.common.state.ListState;

import me.zenritro.juggler.gui.JugglerActivity;
import me.zenritro.juggler.states.State;

/**
 * The launcher activity; it opens on the root list.
 */
public class MainActivity extends JugglerActivity {

  /**
   * Used only when the intent carries no state and nothing is being restored.
   */
  @Override
  protected State<?> createState() {
    return new ListState(getString(R.string.main_url));
  }
}
