/*
 * Launches MainActivity through Start and checks that the application object is App. It also
 * checks that the root screen lists five tappable rows in order: the fourth shows a placeholder
 * and the letter S, and the others show a picture.
 */
package com.beldevel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldevel.newpvp.App;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric runs the activity and its views on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  @Test
  public void theLauncherShowsTheRootList() throws Exception {
    MainActivity root = Start.launch().get();
    assertTrue(RuntimeEnvironment.getApplication() instanceof App);
    assertEquals(Arrays.asList("== test",
        "(tap 0)", "[picture]", "Guides", "Text, pictures and links",
        "(tap 1)", "[picture]", "Screenshots", "A grid of pictures",
        "(tap 2)", "[picture]", "Skins", "Skins to try on",
        "(tap 3)", "[placeholder]", "S", "servers", "More lists",
        "(tap 4)", "[picture]", "Website", "Opens in a browser"), Start.screen(root).lines);
  }
}
