/*
 * Helpers shared by the Robolectric tests: the affirmation screens in launcher order, and a click
 * that finds a view by its visible words. The search covers the activity's whole window, so
 * toolbar buttons are found too.
 */
package com.zennovia.dailyaffirmations;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/** Drives screens as a person does: by the words that their views show. */
final class Screens {

    static final Class<?>[] AFFIRMATION_SCREENS = {HealthActivity.class, LoveActivity.class,
            MoneyActivity.class, SelfActivity.class, HappinessActivity.class, SuccessActivity.class};

    private Screens() {
    }

    /** Clicks the one view whose text, or content description, is exactly the label. */
    static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop below narrows the
        // candidates to an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, label,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // A TextView is judged by its text even when it also has a content description.
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (label.contentEquals(shown)) {
                // The first exact match is clicked. performClick returns false when the view has
                // no click listener.
                assertTrue(label + " is not clickable", view.performClick());
                return;
            }
        }
        fail("no view shows " + label);
    }
}
