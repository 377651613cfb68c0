/*
 * Runs the app under Robolectric as a scriptable viewer and provides the launch, settle and
 * screen-reading helpers that NavigationTest uses. A deque of activity controllers stands for the
 * back stack: start applies each step to the top one, pushes a controller when a tap starts an
 * activity of the app, and destroys and pops the top one once it finishes. After each step settle
 * runs the main looper until the list is ready, and Screen flattens the visible views into lines
 * and numbered tap targets.
 */
package com.beldevel.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubs.ListServer;

/**
 * Not a test: the README's start command runs it. It starts the stubs' list server, starts the
 * app under Robolectric as the launcher does and prints what each screen shows; -Dsteps="tap 3,
 * back,up,rotate,swipe" then taps the numbered views, presses Back or Up, rotates or swipes.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  private final Deque<ActivityController<MainActivity>> screens = new ArrayDeque<>();

  @Test
  public void start() throws Exception {
    screens.push(launch());
    System.out.println(String.join("\n", screen(activity()).lines));
    // Without the property the split yields one empty step, which is skipped, so only the first
    // screen is printed.
    for (String step : System.getProperty("steps", "").split(",")) {
      step = step.trim();
      if (step.isEmpty()) {
        continue;
      }
      System.out.println("\n> " + step);
      Screen screen = screen(activity());
      // "tap 3" gives 3 and any other step gives -1; a number outside the tap list does nothing,
      // and a non-number throws.
      int tap = step.startsWith("tap ") ? Integer.parseInt(step.substring(4).trim()) : -1;
      if (tap >= 0 && tap < screen.taps.size()) {
        screen.taps.get(tap).performClick();
        // The started intent is read from the shadow, not launched; only one naming a component
        // becomes a new screen, and an implicit one is just printed.
        Intent next = shadowOf(activity()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
          screens.push(open(next));
        } else if (next != null) {
          System.out.println("outside viewer: " + next.getAction() + " " + next.getData());
        }
      } else if (step.equals("back")) {
        activity().onBackPressed();
      } else if (step.equals("up")) {
        shadowOf(activity()).clickMenuItem(android.R.id.home);
      } else if (step.equals("rotate")) {
        screens.peek().recreate();
      } else if (step.equals("swipe") && screen.pager != null) {
        screen.pager.setCurrentItem(screen.pager.getCurrentItem() + 1);
      }
      if (activity().isFinishing()) {
        // A finishing activity is driven to destroyed and dropped, so later steps act on the
        // screen below.
        screens.pop().pause().stop().destroy();
        if (screens.isEmpty()) {
          System.out.println("the app closed");
          return;
        }
      }
      settle(activity());
      System.out.println(String.join("\n", screen(activity()).lines));
    }
  }

  private MainActivity activity() {
    return screens.peek().get();
  }

  /**
   * Starts the list server and the launcher activity of the app.
   */
  static ActivityController<MainActivity> launch() throws Exception {
    ListServer.start();
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    return open(launch);
  }

  static ActivityController<MainActivity> open(Intent intent) throws Exception {
    // The intent's class must be MainActivity or a subclass, else asSubclass throws.
    Class<? extends MainActivity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
    ActivityController<MainActivity> controller = (ActivityController<MainActivity>) Robolectric.buildActivity(activity, intent).setup();
    settle(controller.get());
    return controller;
  }

  /**
   * Runs the main looper until the screen's list has loaded, or its load failed, or 5s passed.
   */
  static void settle(Activity activity) {
    View content = content(activity);
    // A screen that is not a list is ready at once; a list is ready when its adapter is set or
    // anything is logged under the RecyclerFragment tag.
    waitFor(() -> !(content instanceof RecyclerView) || ((RecyclerView) content).getAdapter() != null
        || !ShadowLog.getLogsForTag("RecyclerFragment").isEmpty(), 5000);
    // Then the pictures.
    waitFor(() -> false, 200);
  }

  /**
   * The view of the screen's fragment.
   */
  static View content(Activity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static void waitFor(BooleanSupplier done, long millis) {
    long end = System.currentTimeMillis() + millis;
    do {
      // Each pass advances looper time by 20 ms but real time by only about 10 ms, and the
      // deadline is in real time, so a 200 ms wait can run the looper for up to about 400 ms; at
      // least one pass always runs.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    } while (!done.getAsBoolean() && System.currentTimeMillis() < end && sleep());
  }

  private static boolean sleep() {
    try {
      Thread.sleep(10);
    } catch (InterruptedException e) {
      return false;
    }
    return true;
  }

  /**
   * What a screen shows, a line a view, and the views a tap reaches, numbered in the lines.
   */
  static class Screen {
    /**
     * Both lists grow together in walk, so the n in "(tap n)" is that view's index in taps.
     */
    final List<String> lines = new ArrayList<>();
    final List<View> taps = new ArrayList<>();
    /**
     * This holds the last pager met in the walk, which swipe uses; it stays null if there is none.
     */
    ViewPager pager;

    void walk(View view) {
      // A hidden view drops its whole subtree.
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      String tap = view.hasOnClickListeners() ? "(tap " + taps.size() + ") " : "";
      if (!tap.isEmpty()) {
        taps.add(view);
      }
      // A TextView with empty text falls through, giving a bare "(tap n)" line if clickable and
      // nothing otherwise.
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        lines.add(tap + ((TextView) view).getText());
      } else if (view instanceof ImageView) {
        lines.add(tap + (((ImageView) view).getDrawable() != null ? "[picture]" : "[placeholder]"));
      } else if (!tap.isEmpty()) {
        lines.add(tap.trim());
      }
      // A pager is reported as one line, e.g. "page 1 of 3" for item 0 of three, and its page
      // views are not walked.
      if (view instanceof ViewPager) {
        pager = (ViewPager) view;
        lines.add("page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
      } else if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          walk(((ViewGroup) view).getChildAt(i));
        }
      }
    }
  }

  static Screen screen(Activity activity) {
    Screen screen = new Screen();
    screen.lines.add("== " + activity.getTitle()
        + ((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0 ? " (Up shown)" : ""));
    screen.walk(activity.findViewById(android.R.id.content));
    return screen;
  }
}
