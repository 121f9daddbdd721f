/*
 * Checks MainActivity's list of mantras, the Intent a row tap builds, and the bottom sheet that
 * back opens. Before each test, launch builds a fresh activity and forces the RecyclerView to
 * measure and lay out, so that rows exist as child views for rowTitle and performClick.
 * backToExitSheet is shared by both sheet tests and asserts the sheet is showing before returning
 * it.
 */
package com.rentevan.meditation.music.mantra;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView rvMantra;

    @Before
    public void launch() {
        // setup() runs create, start, post-create, resume and visible in order.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rvMantra = (RecyclerView) activity.findViewById(R.id.rvMantra);
        // Tall enough for every row to be laid out at once.
        rvMantra.measure(makeMeasureSpec(320, EXACTLY), makeMeasureSpec(3000, EXACTLY));
        // Layout is what makes the adapter bind rows as children; without it getChildAt would find
        // nothing.
        rvMantra.layout(0, 0, 320, 3000);
    }

    /**
     * Indexes child views, not adapter positions; they match here only because layout starts at
     * the top and every row fits.
     */
    private String rowTitle(int i) {
        return ((TextView) rvMantra.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listShowsAppNameAndNineMantras() {
        // The screen title is read from the action bar's custom view, not from the activity title.
        TextView tvTitle = (TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.tvTitle);
        assertEquals("Navagraha Mantra", tvTitle.getText().toString());
        // Nine children confirms that every row was laid out.
        assertEquals(9, rvMantra.getChildCount());
        assertEquals("Surya(Sun)", rowTitle(0));
        assertEquals("Kethu", rowTitle(8));
    }

    @Test
    public void rowTapOpensPlayScreenWithThatRowsExtras() {
        // Robolectric records the started Intent instead of launching Play_Mnatra_Activity, so the
        // test can inspect its extras.
        rvMantra.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Play_Mnatra_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.b3, started.getIntExtra("backgroundImage", 0));
        assertEquals(R.raw.mangal, started.getIntExtra("sounds", 0));
        assertEquals("Mangal(Mars)", started.getStringExtra("title"));
        // Comparing against the activity's own fields keeps the long verse text out of the test.
        assertEquals(activity.marsShortDesc, started.getStringExtra("short"));
        assertEquals(activity.marsLongDesc, started.getStringExtra("long"));
    }

    private Dialog backToExitSheet() {
        activity.onBackPressed();
        // Idling runs any work the back handler posted before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(activity.isFinishing());
        return sheet;
    }

    @Test
    public void backShowsExitSheetThatTouchOutsideKeeps() {
        Dialog sheet = backToExitSheet();
        // touch_outside is the Material bottom sheet's scrim; a click there dismisses the sheet
        // only when it is cancelable on outside touch, so this checks that is off.
        sheet.findViewById(com.google.android.material.R.id.touch_outside).performClick();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void exitButtonAndExitRowBothLeave() {
        // Each id gets a fresh activity, because the first click finishes the one built before it.
        for (int id : new int[] {R.id.btnExit, R.id.llExit}) {
            launch();
            Dialog sheet = backToExitSheet();
            sheet.findViewById(id).performClick();
            assertFalse(sheet.isShowing());
            assertTrue(activity.isFinishing());
        }
    }
}
