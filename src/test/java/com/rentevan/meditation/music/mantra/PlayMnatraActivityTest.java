/*
 * Starts Play_Mnatra_Activity with an Intent built by hand, then checks three things: how the HTML
 * texts are rendered, the player states as the button is tapped twice, and the player's release
 * once the activity is destroyed.
 */
package com.rentevan.meditation.music.mantra;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayMnatraActivityTest {
    @Test
    public void showsVersePlaysPausesAndReleases() {
        // Without a provider the shadow player has no media info for the raw resource; this gives
        // every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The Intent that a tap on the Rahu row builds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Play_Mnatra_Activity.class)
                .putExtra("backgroundImage", R.drawable.b8).putExtra("sounds", R.raw.rahu).putExtra("title", "Rahu")
                .putExtra("short", "line one<br>line two")
                .putExtra("long", "<b>ardhakaayam |</b><br><br>I pray to Rahu.");
        ActivityController<Play_Mnatra_Activity> controller = Robolectric.buildActivity(Play_Mnatra_Activity.class, intent).setup();
        Play_Mnatra_Activity activity = controller.get();
        assertEquals("Rahu", activity.getSupportActionBar().getTitle().toString());
        // Html.fromHtml turns each br tag into a newline, and a b tag leaves only its inner text.
        assertEquals("line one\nline two", ((TextView) activity.findViewById(R.id.tvShort)).getText().toString());
        assertEquals("ardhakaayam |\n\nI pray to Rahu.", ((TextView) activity.findViewById(R.id.tvLong)).getText().toString());

        Button btnPlay = (Button) activity.findViewById(R.id.btnPlay);
        // The shadow follows the state of the very player object the activity holds.
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        btnPlay.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals("Pause", btnPlay.getText().toString());
        // The second tap finds the player playing, so it pauses it and sets the label back to
        // Play.
        btnPlay.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals("Play", btnPlay.getText().toString());

        // The lifecycle must reach destroy for onDestroy to run; END is the state after release().
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
