/*
 * Checks the app's navigation under Robolectric using Start's helpers, which launch activities,
 * let their lists load and describe each screen. One test follows a tap that starts a second
 * activity and checks that Back and Up finish only that one. The other two stack states inside one
 * activity with push, then check which fragment each Back, Up, recreation or Remove strategy
 * leaves shown.
 */
package com.beldevel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beldevel.common.fragment.ImagePagerFragment;
import com.beldevel.common.fragment.RecyclerFragment;
import com.beldevel.common.fragment.SkinPageFragment;
import com.beldevel.common.model.ImageListData;
import com.beldevel.common.model.SkinListData;
import com.beldevel.common.state.ImagesState;
import com.beldevel.common.state.ListState;
import com.beldevel.common.state.SkinPageState;

import java.util.Arrays;

import me.zenritro.juggler.Navigable;
import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.change.Item;
import me.zenritro.juggler.change.Remove;
import me.zenritro.juggler.gui.JugglerActivity;
import me.zenritro.juggler.states.State;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

  /**
   * Makes the state current in the same activity, with the one before it below.
   */
  private static Add.Interface push(final State<?> state) {
    // The current holder's item goes onto previous before the new item is returned, so Back, Up
    // and Remove.last below find the earlier state again.
    return (activity, previous, stateHolder, savedInstanceState) -> {
      previous.push(stateHolder.item);
      return new Item(state);
    };
  }

  private static Class<?> shown(JugglerActivity activity) {
    // Fragment commits run later on the main looper, so without idling the previous fragment could
    // still be found.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getFragmentManager().findFragmentById(android.R.id.content).getClass();
  }

  private static final State<?> SKIN = new SkinPageState(new SkinListData.SkinData(new JSONObject()));
  private static final State<?> IMAGES = new ImagesState(new ImageListData("http://lists.example/img/red.png"), 0);

  @Test
  public void aTapOpensTheListOnANewScreenWhichBackAndUpClose() throws Exception {
    MainActivity root = Start.launch().get();
    // Index 3 is the fourth clickable view in view-tree order; the started intent is read back and
    // opened under its own controller.
    Start.screen(root).taps.get(3).performClick();
    Intent intent = shadowOf(root).getNextStartedActivity();
    assertTrue(intent.getSerializableExtra(JugglerActivity.STATE) instanceof ListState);
    MainActivity servers = Start.open(intent).get();
    assertEquals(RecyclerFragment.class, shown(servers));
    // These are the lines as Screen.walk writes them: "(tap 0)" is a clickable view without text
    // and "[placeholder]" an image view with no drawable yet.
    assertEquals(Arrays.asList("== test (Up shown)", "(tap 0)", "[placeholder]", "A", "Arena", "Two against two"),
        Start.screen(servers).lines);

    servers.onBackPressed();
    assertTrue(servers.isFinishing());
    MainActivity again = Start.open(intent).get();
    shadowOf(again).clickMenuItem(android.R.id.home);
    assertTrue(again.isFinishing());
    assertFalse(root.isFinishing());
  }

  @Test
  public void backUpAndRecreationGoThroughTheStatesOfTheActivity() throws Exception {
    ActivityController<MainActivity> controller = Start.launch();
    controller.get().navigateTo().state(push(SKIN));
    controller.get().navigateTo().state(push(IMAGES));
    assertEquals(ImagePagerFragment.class, shown(controller.get()));

    // Recreation must restore the top state, not the first one.
    controller.recreate();
    assertEquals(ImagePagerFragment.class, shown(controller.get()));
    controller.get().onBackPressed();
    assertEquals(SkinPageFragment.class, shown(controller.get()));
    shadowOf(controller.get()).clickMenuItem(android.R.id.home);
    assertEquals(RecyclerFragment.class, shown(controller.get()));
    assertFalse(controller.get().isFinishing());
    controller.get().onBackPressed();
    assertTrue(controller.get().isFinishing());
  }

  @Test
  public void removeStrategiesLeaveTheirStateCurrent() throws Exception {
    MainActivity activity = Start.launch().get();
    Navigable navigable = activity.navigateTo();
    navigable.state(push(SKIN));
    // Remove.none keeps the skin page below, which Remove.last returns to later.
    navigable.state(Remove.none(), push(IMAGES));
    assertEquals(ImagePagerFragment.class, shown(activity));
    navigable.state(Remove.dig("no such title"));
    assertEquals(ImagePagerFragment.class, shown(activity));
    navigable.state(Remove.last());
    assertEquals(SkinPageFragment.class, shown(activity));
    navigable.state(push(IMAGES));
    // "test" is the list screen's title, per the first test's header, so digging to it drops both
    // pushed states.
    navigable.state(Remove.dig("test"));
    assertEquals(RecyclerFragment.class, shown(activity));
    // With only the list left, backState returns false and, unlike Back in the previous test,
    // leaves the activity open.
    assertFalse(navigable.backState());
    assertFalse(activity.isFinishing());

    // Each strategy gets a fresh activity holding two states and must finish it.
    for (Remove.Interface remove : new Remove.Interface[] {Remove.all(), Remove.closeCurrentActivity(), Remove.closeAllActivities()}) {
      activity = Start.launch().get();
      activity.navigateTo().state(push(SKIN));
      activity.navigateTo().state(remove);
      assertTrue(activity.isFinishing());
    }
  }
}
