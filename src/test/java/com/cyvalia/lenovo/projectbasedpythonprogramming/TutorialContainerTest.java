/*
 * Robolectric tests of the chapter list screen and the lesson page it opens. The chapter reaches
 * the list through dataclass storage under the key "id", not through the intent: a dashboard card
 * writes the key and the list reads it when created. Most tests therefore write the key themselves
 * and open the screen with a plain intent.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TutorialContainerTest {
    /**
     * One row per chapter card: card id, stored key, toolbar title, lesson title array and page
     * file array. py12 and py13 start other screens, so they have no row; titles must match the
     * strings exactly, spelling included.
     */
    private static final Object[][] CHAPTERS = {
            {R.id.introductionone, "node", "Introduction To Python", R.array.intro, R.array.file1},
            {R.id.divindtwo, "ex", "Python Use For In Web Development", R.array.diving, R.array.file2},
            {R.id.graphicsthree, "sql", "Python Graphics", R.array.graphicss, R.array.file3},
            {R.id.decisionfour, "fourth", "Decision Macking With Python", R.array.decision, R.array.file4},
            {R.id.guifive, "fifth", "GUI Programming With Python", R.array.guipy, R.array.file5},
            {R.id.py6, "py6", "Python Functions", R.array.p6, R.array.file6},
            {R.id.py7, "py7", "File Handling In Python", R.array.p7, R.array.file7},
            {R.id.py8, "py8", "Python Object & Class", R.array.p8, R.array.file8},
            {R.id.py9, "py9", "Python Advanced Tutorials", R.array.p9, R.array.file9},
            {R.id.py10, "py10", "Python Date & Time Function", R.array.p10, R.array.file10},
            {R.id.py11, "py11", "Python Examples", R.array.p11, R.array.file11},
    };

    /**
     * The application context; dataclass built on it reads what the activities wrote, as the check
     * after each card click shows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static TutorialContainer open(Intent intent) {
        return Robolectric.buildActivity(TutorialContainer.class, intent).setup().get();
    }

    private static RecyclerView lessons(TutorialContainer container) {
        return container.findViewById(R.id.rectutorial);
    }

    @Test
    public void eachChapterCardStoresItsKeyAndListsItsNumberedLessons() {
        ProjectMainActivity dashboard = Robolectric.buildActivity(ProjectMainActivity.class).setup().get();
        for (Object[] chapter : CHAPTERS) {
            dashboard.findViewById((int) chapter[0]).performClick();
            assertEquals(chapter[1], new dataclass(context).read("id", dataclass.STRING));
            // Opening the list with the very intent the dashboard started gives it the same launch
            // that a real tap would.
            TutorialContainer container = open(shadowOf(dashboard).getNextStartedActivity());
            assertEquals(chapter[2], ((Toolbar) container.findViewById(R.id.toolbar)).getTitle());
            String[] titles = context.getResources().getStringArray((int) chapter[3]);
            RecyclerView list = lessons(container);
            assertEquals(titles.length, list.getAdapter().getItemCount());
            for (int i = 0; i < titles.length; i++) {
                // RecyclerView makes children only for laid-out rows, so child i is lesson i only
                // while the whole list fits on screen; past that getChildAt gives null.
                TextView row = list.getChildAt(i).findViewById(R.id.txttitle);
                assertEquals(titles[i], row.getText().toString());
            }
        }
    }

    @Test
    public void tappedLessonOpensItsPageFromTheAssetsWithJavaScript() throws Exception {
        new dataclass(context).write("id", "py8");
        TutorialContainer container = open(new Intent(context, TutorialContainer.class));
        // Child 1 is the second lesson of py8, whose page is expected to be class2.html below.
        lessons(container).getChildAt(1).findViewById(R.id.crdtopic).performClick();
        Intent intent = shadowOf(container).getNextStartedActivity();
        assertEquals(TutorialWebView.class.getName(), intent.getComponent().getClassName());
        assertEquals("class2.html", intent.getStringExtra("url"));
        TutorialWebView page = Robolectric.buildActivity(TutorialWebView.class, intent).setup().get();
        assertEquals("file:///android_asset/www/class2.html", shadowOf(page.webb1).getLastLoadedUrl());
        assertTrue(page.webb1.getSettings().getJavaScriptEnabled());
        for (Object[] chapter : CHAPTERS) {
            for (String file : context.getResources().getStringArray((int) chapter[4])) {
                // open throws for a missing file and read returns -1 for an empty one, so every
                // listed page must exist and have content.
                try (InputStream in = context.getAssets().open("www/" + file)) {
                    assertTrue(in.read() > 0);
                }
            }
        }
    }

    @Test
    public void unknownKeyLeavesTheListEmptyAndTheTitleUnchanged() {
        // "node" names a chapter, but "Node" must match none, leaving no rows and the activity's
        // own title.
        new dataclass(context).write("id", "Node");
        TutorialContainer container = open(new Intent(context, TutorialContainer.class));
        assertEquals(0, lessons(container).getAdapter().getItemCount());
        assertEquals(container.getTitle(), ((Toolbar) container.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void dataclassReadsTheDefaultOfEachTypeForAMissingKey() {
        dataclass storage = new dataclass(context);
        // A missing key reads as the default of the requested type: zero, false or empty text.
        assertEquals(0, storage.read("missing", dataclass.INTEGER));
        assertEquals(0f, storage.read("missing", dataclass.FLOAT));
        assertEquals(0L, storage.read("missing", dataclass.LONG));
        assertEquals(false, storage.read("missing", dataclass.BOOLEAN));
        assertEquals("", storage.read("missing", dataclass.STRING));
    }

    @Test
    public void offlineScreensShowTheDialogOverTheBuiltScreenAndOkFinishes() {
        // A null active network is how the shadow reports no connection to the app.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new dataclass(context).write("id", "node");
        TutorialContainer container = open(new Intent(context, TutorialContainer.class));
        // "node" still lists its 2 lessons, so the dialog appears over a screen that was built in
        // full.
        assertEquals(2, lessons(container).getAdapter().getItemCount());
        okFinishes(container);
        TutorialWebView page = Robolectric.buildActivity(TutorialWebView.class,
                new Intent(context, TutorialWebView.class).putExtra("url", "intro1.html")).setup().get();
        assertEquals("file:///android_asset/www/intro1.html", shadowOf(page.webb1).getLastLoadedUrl());
        okFinishes(page);
    }

    /**
     * Checks the latest dialog's title, message and icon, then that pressing OK finishes the given
     * activity.
     */
    private void okFinishes(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // alertTitle comes from AppCompat's resources because this is an androidx AlertDialog.
        assertEquals("No Internet Connection!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals("You need to have mobile data or wifi to access this App.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText());
        Drawable icon = ((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable();
        assertEquals(R.mipmap.nointernet, shadowOf(icon).getCreatedFromResId());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are delivered through a handler message, so the main looper
        // must run before the listener has acted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
