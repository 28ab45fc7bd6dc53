/*
 * Robolectric tests that drive the whole app. Each test writes posts and categories into the
 * preferences PrefManager reads, starts MainActivity, switches tabs through the host and checks
 * the views the fragments fill. The start method must run before tab, opened or any assertion,
 * because those use the activity it sets.
 */
package com.syvono.hmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvono.hmetro.utils.AppController;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private MainActivity activity;

    /** Stores count posts (post0/cat0 on) and the given categories, then starts the app. */
    private void start(int count, String categories) throws Exception {
        JSONArray posts = new JSONArray();
        for (int i = 0; i < count; i++) {
            posts.put(new JSONObject().put("name", "post" + i).put("image", "/img" + i).put("category", "cat" + i));
        }
        // PrefManager reads these same preferences. A null categories string removes the key, so
        // it reads back as an empty list. commit is synchronous, so the data is in place before
        // the activity starts.
        AppController.getInstance().getSharedPreferences("hmetro", Context.MODE_PRIVATE).edit()
                .putString("posts", posts.toString()).putString("categories", categories).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment tab(String title) {
        ((FragmentTabHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).setCurrentTabByTag(title);
        // Idling the main looper runs the pending fragment transaction, so the fragment and its
        // view exist before the lookup by the same tag.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(title);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Checks that the start request targets NewsDetailed and returns it, so a test can build
        // that activity from it.
        assertEquals(NewsDetailed.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startsWithFourTabs() throws Exception {
        start(20, null);
        assertSame(activity.getApplication(), AppController.getInstance());
        assertTrue(tab("Primary") instanceof PrimaryFragment);
        assertTrue(tab("Social") instanceof SocialFragment);
        assertTrue(tab("Updates") instanceof UpdatesFragment);
        assertTrue(tab("Categories") instanceof CategoriesFragment);
    }

    @Test
    public void homeFillsTilesAndList() throws Exception {
        start(20, null);
        View home = tab("Primary").getView();
        assertEquals("post0", text(home, R.id.initialtext));
        assertEquals("cat0", text(home, R.id.onecat));
        // With 20 posts, post0 to post8 fill the tiles and the other eleven, post9 to post19, go
        // to the list, so list position 10 is post19.
        assertEquals("post8", text(home, R.id.eighttitle));
        assertEquals("cat8", text(home, R.id.ninecat));
        ListView list = home.findViewById(R.id.lst);
        assertEquals(11, list.getCount());
        View row = list.getAdapter().getView(10, null, list);
        assertEquals("post19", text(row, R.id.title));
        assertEquals("cat19", text(row, R.id.category));
    }

    @Test
    public void homeShowsWithFewerPosts() throws Exception {
        start(3, null);
        View home = tab("Primary").getView();
        // With 3 posts only the first three tiles get text, the fourth stays empty and nothing is
        // left for the list.
        assertEquals("post2", text(home, R.id.twotitle));
        assertEquals("", text(home, R.id.threetitle));
        assertEquals(0, ((ListView) home.findViewById(R.id.lst)).getCount());
    }

    @Test
    public void tapsOpenTheirPostInNewsDetailed() throws Exception {
        start(20, null);
        View home = tab("Primary").getView();
        // The fourth tile opens post3. List position 0 is the first post after the nine tiles,
        // post9.
        home.findViewById(R.id.forthlayout).performClick();
        NewsDetailed detail = Robolectric.buildActivity(NewsDetailed.class, opened()).setup().get();
        assertEquals("post3", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("cat3", text(detail.getWindow().getDecorView(), R.id.category));
        ListView list = home.findViewById(R.id.lst);
        list.performItemClick(null, 0, 0);
        opened();
        assertEquals("post9", AppController.getInstance().getPost().getName());
    }

    @Test
    public void categoriesFillTheGrid() throws Exception {
        start(20, "[{\"name\":\"News\"},{\"name\":\"Sport\"},{\"name\":\"Music\"}]");
        RecyclerView grid = tab("Categories").getView().findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Measuring and laying out at 480 by 800 makes the RecyclerView create and bind holders.
        // Before that, no holder would be found for position 1.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        assertEquals("Sport", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    @Test
    public void noCategoriesLeaveTheGridWithoutAdapter() throws Exception {
        start(20, null);
        // With no stored categories, the grid gets no adapter at all rather than an empty one.
        assertNull(((RecyclerView) tab("Categories").getView().findViewById(R.id.gridView)).getAdapter());
    }

    @Test
    public void socialAndUpdatesShowTheirScreens() throws Exception {
        start(20, null);
        // Each of these screens shows the tab's title as the text of its root's first child.
        assertEquals("Social", ((TextView) ((ViewGroup) tab("Social").getView()).getChildAt(0)).getText().toString());
        assertEquals("Updates", ((TextView) ((ViewGroup) tab("Updates").getView()).getChildAt(0)).getText().toString());
    }
}
