/*
 * Robolectric tests of the dashboard activity. JUnit makes a new instance for every test, so the
 * field initialisers below build a fresh activity each time and no drawer, ad or card state
 * carries over from one test to the next. Every drawer change is followed by settle, because the
 * drawer slides rather than switching at once.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.adcolony.sdk.AdColonyInterstitial;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import soup.neumorphism.NeumorphCardView;

@RunWith(RobolectricTestRunner.class)
public class ProjectMainActivityTest {
    /**
     * Every dashboard card id; the label and restart checks loop over this array, so a card
     * missing from it goes untested.
     */
    static final int[] CARDS = {R.id.introductionone, R.id.divindtwo, R.id.graphicsthree, R.id.decisionfour,
            R.id.guifive, R.id.py6, R.id.py7, R.id.py8, R.id.py9, R.id.py10, R.id.py11, R.id.py12, R.id.py13};

    /**
     * setup() runs create, start, postCreate, resume and visible, so the views are laid out before
     * the fields below look them up; fields initialise in order, so this one must stay first.
     */
    private final ActivityController<ProjectMainActivity> controller =
            Robolectric.buildActivity(ProjectMainActivity.class).setup();
    private final ProjectMainActivity activity = controller.get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    @Test
    public void dashboardStartsFullScreenWithTitleLabelledCardsAndDrawerToggle() {
        assertEquals("Dashboard", activity.getSupportActionBar().getTitle());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int id : CARDS) {
            NeumorphCardView card = activity.findViewById(id);
            // Each card's first child must be a TextView with text; a different first child fails
            // with ClassCastException.
            assertFalse(((TextView) card.getChildAt(0)).getText().toString().isEmpty());
        }
        // android.R.id.home is the toolbar's navigation button; true means the activity handled
        // it, and the next check shows that it opened the drawer.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /** Draws a few frames, as the screen would, so that the drawer's slide runs to its end. */
    private void settle() {
        // Drawing the decor view calls the drawer's computeScroll, which moves its slide on;
        // idling the looper alone would only advance the clock.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void drawerItemsShareRateAndListAppsThenClose() {
        Intent chooser = selectDrawerItem(R.id.nav_item_one);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share this", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Project Based Python Programming For Kids And Beginners", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Checked against BuildConfig.APPLICATION_ID, so the test holds for any build's package
        // name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + BuildConfig.APPLICATION_ID));

        Intent rate = selectDrawerItem(R.id.nav_item_two);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, rate.getDataString());
        Intent more = selectDrawerItem(R.id.nav_item_three);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());

        assertFalse(activity.onNavigationItemSelected(new RoboMenuItem(R.id.drawer_layout)));
    }

    private Intent selectDrawerItem(int id) {
        // Opening without animation makes the drawer open at once, so the later check that the
        // item closed it has meaning.
        drawer.openDrawer(Gravity.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(id, 0));
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // getNextStartedActivity also removes the intent from its queue, so each call returns only
        // the intent its own item started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void filledAdIsShownAfterEachCardStartsItsScreen() {
        // Reads the activity's private field by name; it must hold the interstitial the AdColony
        // request filled, or getTimesShown below throws.
        AdColonyInterstitial ad = ReflectionHelpers.getField(activity, "ad");
        activity.findViewById(R.id.py6).performClick();
        assertEquals(TutorialContainer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ad.getTimesShown());
        activity.findViewById(R.id.py12).performClick();
        assertEquals(InterviewQuestion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.py13).performClick();
        assertEquals(CodeHere.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // One interstitial counts every show: py6 brought it to 1, and py12 and py13 add one each,
        // giving 3.
        assertEquals(3, ad.getTimesShown());
    }

    @Test
    public void tappedCardsAreResetWhenTheDashboardStartsAgain() {
        for (int id : CARDS) {
            NeumorphCardView card = activity.findViewById(id);
            card.performClick();
            // The card reports the shape type the click set; 0 is the tapped state.
            assertEquals(0, card.getShapeType());
        }
        // Runs the stop and restart callbacks in the order Android does; after them every card
        // must be back to 1.
        controller.pause().stop().restart().start().resume();
        for (int id : CARDS) {
            assertEquals(1, ((NeumorphCardView) activity.findViewById(id)).getShapeType());
        }
    }
}
