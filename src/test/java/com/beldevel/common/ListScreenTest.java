/*
 * Opens a ListState in a new MainActivity for each of four failing urls. For each one, it checks
 * that the list gets no adapter and that RecyclerFragment logged something.
 */
package com.beldevel.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.beldevel.common.state.ListState;

import me.zenritro.juggler.change.Add;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

  @Test
  public void aListThatCannotBeHadLeavesTheScreenEmptyAndIsLogged() throws Exception {
    MainActivity root = Start.launch().get();
    String[] urls = {
        "http://lists.example/bad/type.json", // a type that no parser has
        "http://localhost:1/main.json", // no server
        "http://lists.example/img/red.png", // not JSON
        "http://lists.example/bad/colour.json", // fails to build
    };
    for (String url : urls) {
      // Cleared for each url, so every assertion sees only the logs from that url.
      ShadowLog.clear();
      // Add.newActivity only starts the activity; the shadow records it, and Start opens it on the
      // next line.
      root.navigateTo().state(Add.newActivity(new ListState(url), MainActivity.class));
      MainActivity screen = Start.open(shadowOf(root).getNextStartedActivity()).get();
      assertNull(url, ((RecyclerView) Start.content(screen)).getAdapter());
      assertFalse(url, ShadowLog.getLogsForTag("RecyclerFragment").isEmpty());
    }
  }
}
