/*
 * Shows one mantra screen built entirely from the extras of the launching Intent: a background
 * drawable, a title, two HTML texts and a raw sound. onCreate prepares a MediaPlayer for that
 * sound. The play button's listener and onDestroy share that player through the mediaPlayer field.
 */
package com.rentevan.meditation.music.mantra;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Play_Mnatra_Activity extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    private Button btnPlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        Intent intent = getIntent();
        // A missing extra falls back to 0, and setBackgroundResource(0) leaves the view with no
        // background.
        findViewById(R.id.playRoot).setBackgroundResource(intent.getIntExtra("backgroundImage", 0));
        setTitle(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tvShort)).setText(Html.fromHtml(intent.getStringExtra("short")));
        ((TextView) findViewById(R.id.tvLong)).setText(Html.fromHtml(intent.getStringExtra("long")));
        // MediaPlayer.create returns an already prepared player, so the first tap can call start()
        // directly.
        mediaPlayer = MediaPlayer.create(this, intent.getIntExtra("sounds", 0));
        btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the player's own state rather than a separate flag, so the
                // label always names the action the next tap will take.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    btnPlay.setText("Play");
                } else {
                    mediaPlayer.start();
                    btnPlay.setText("Pause");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops the sound and frees the player.
        mediaPlayer.release();
        super.onDestroy();
    }
}
