/*
 * Exercises each list kind reached from the root screen by tapping rows and following the
 * activities they start. tap clicks a row and opens the next started activity. assertViews clicks
 * a row and checks that an ACTION_VIEW intent carries the expected url. The last two tests build
 * adapters directly from inline JSON.
 */
package com.beldevel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldevel.common.fragment.content.ContentAdapter;
import com.beldevel.common.fragment.simple.SimpleAdapter;
import com.beldevel.common.fragment.simple.SkinSimpleAdapter;
import com.beldevel.common.model.ContentListData;
import com.beldevel.common.model.SimpleListData;
import com.beldevel.common.model.SkinListData;
import com.beldevel.common.ui.LinkContentViewHolder;
import com.beldevel.common.ui.TitleContentViewHolder;
import com.beldevel.common.ui.VoidContentViewHolder;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListKindsTest {

  /**
   * Taps the view and opens the screen it starts.
   */
  private static MainActivity tap(Activity activity, int tap) throws Exception {
    Start.screen(activity).taps.get(tap).performClick();
    // Robolectric records started activities instead of launching them, so the intent is taken
    // from the shadow and opened by Start.
    return Start.open(shadowOf(activity).getNextStartedActivity()).get();
  }

  private static void assertViews(Activity activity, int tap, String url) {
    Start.screen(activity).taps.get(tap).performClick();
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(url, view.getDataString());
  }

  @Test
  public void simpleListSendsOutsideLinksToAViewerIfThereIsOne() throws Exception {
    MainActivity root = Start.launch().get();
    // Row 4 of the root screen is the website row.
    assertViews(root, 4, "https://example.com/");
    // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
    // resolves the intent. LinkContentViewHolder.view catches that, so no activity is recorded as
    // started.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    Start.screen(root).taps.get(4).performClick();
    assertNull(shadowOf(root).getNextStartedActivity());
  }

  @Test
  public void contentListShowsItsBlocksAndOpensItsImageAndLink() throws Exception {
    MainActivity guides = tap(Start.launch().get(), 0);
    assertEquals(Arrays.asList("== test (Up shown)", "First steps", "Pick a kit, then a server.",
        "(tap 0) [picture]", "(tap 1) https://example.com/guide"), Start.screen(guides).lines);
    // Tapping the content block's image opens a pager with a single page.
    assertEquals(1, ((ViewPager) Start.content(tap(guides, 0))).getAdapter().getCount());
    assertViews(guides, 1, "https://example.com/guide");
  }

  @Test
  public void imageListOpensThePagerAtTheTappedPicture() throws Exception {
    MainActivity screenshots = tap(Start.launch().get(), 1);
    // Image lists are laid out in a two-column grid.
    assertEquals(2, ((GridLayoutManager) ((RecyclerView) Start.content(screenshots)).getLayoutManager()).getSpanCount());
    ViewPager pager = (ViewPager) Start.content(tap(screenshots, 1));
    // Tapping picture 1 opens the pager on the second of three pictures.
    assertEquals(1, pager.getCurrentItem());
    assertEquals(3, pager.getAdapter().getCount());
  }

  @Test
  public void skinListOpensTheSkinPage() throws Exception {
    MainActivity skins = tap(Start.launch().get(), 2);
    assertEquals(Arrays.asList("== test (Up shown)", "(tap 0)", "[picture]", "Knight",
        "(tap 1)", "[placeholder]", "A", "archer"), Start.screen(skins).lines);
    MainActivity page = tap(skins, 0);
    // The skin page shows the title, the picture and an Open button, and that button then views
    // the skin's url.
    assertEquals(Arrays.asList("== New PvP (Up shown)", "Knight", "[picture]", "(tap 0) Open"), Start.screen(page).lines);
    assertViews(page, 0, "https://example.com/skins/knight");
  }

  @Test
  public void eachBlockGetsTheHolderOfItsType() throws Exception {
    ContentAdapter adapter = new ContentAdapter(RuntimeEnvironment.getApplication(), new ContentListData(
        new JSONObject("{list: [{type: 'title'}, {type: 'link'}, {type: 'poll'}, {}]}")));
    Class<?>[] holders = {TitleContentViewHolder.class, LinkContentViewHolder.class,
        VoidContentViewHolder.class, VoidContentViewHolder.class};
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    for (int i = 0; i < holders.length; i++) {
      // Each holder class is reached through getItemViewType and then onCreateViewHolder, the same
      // way RecyclerView itself calls them.
      assertEquals(holders[i], adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).getClass());
    }
  }

  @Test
  public void aRowWithNeitherPictureNorTitleShowsNoLetter() throws Exception {
    // The list has one item with no fields at all.
    JSONObject list = new JSONObject("{list: [{}]}");
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[] {
        new SimpleAdapter(RuntimeEnvironment.getApplication(), new SimpleListData(list)),
        new SkinSimpleAdapter(RuntimeEnvironment.getApplication(), new SkinListData(list))}) {
      RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
      adapter.onBindViewHolder(holder, 0);
      // Both the simple adapter and the skin adapter leave the letter empty for such a row.
      assertEquals("", ((TextView) holder.itemView.findViewById(R.id.letter)).getText().toString());
    }
  }
}
