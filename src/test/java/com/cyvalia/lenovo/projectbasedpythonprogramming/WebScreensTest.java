/*
 * Starts each web screen the way a user would and checks the page it loads. Cards go through
 * openFromCard; History has no card, so it is reached by class name and first checked against the
 * manifest. The shadow WebView only records URLs, so even the remote compiler page is checked
 * offline.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private final ProjectMainActivity dashboard = Robolectric.buildActivity(ProjectMainActivity.class).setup().get();

    /**
     * Asserts that the card's intent names the expected class before building that screen from it,
     * so a card that points elsewhere fails here.
     */
    private <T extends Activity> T openFromCard(int card, Class<T> screen) {
        dashboard.findViewById(card).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void interviewCardOpensTitledQuestionsPage() {
        InterviewQuestion questions = openFromCard(R.id.py12, InterviewQuestion.class);
        assertEquals("Interview Questions", questions.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/www/interview.html", shadowOf(questions.web1).getLastLoadedUrl());
    }

    @Test
    public void codeHereCardOpensTheOnlineCompilerWithJavaScript() {
        CodeHere code = openFromCard(R.id.py13, CodeHere.class);
        assertEquals("https://www.programiz.com/python-programming/online-compiler/", shadowOf(code.web1).getLastLoadedUrl());
        assertTrue(code.web1.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void historyRegisteredInTheManifestLoadsItsPage() {
        Intent intent = new Intent().setClassName(dashboard, History.class.getName());
        // resolveActivity returns null for an activity missing from the manifest, so this line
        // then fails.
        assertEquals(History.class.getName(), dashboard.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        History history = Robolectric.buildActivity(History.class, intent).setup().get();
        WebView page = history.findViewById(R.id.web1);
        assertEquals("file:///android_asset/www/history.html", shadowOf(page).getLastLoadedUrl());
    }
}
