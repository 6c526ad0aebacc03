/*
 * Shows a list of three bundled songs and plays the tapped one with a MediaPlayer held in mp,
 * replacing any player already running. The first play posts mUpdateTimeTask, which then reposts
 * itself every 100 ms to copy the player's position and duration into the two time labels and the
 * seek bar. Releasing the seek bar turns its progress back into a time and seeks there. onDestroy
 * stops the task before releasing the player.
 */
package com.obvonex.mariaqahtan;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    private MediaPlayer mp;
    private Handler mHandler = new Handler();
    private MusicUtils utils = new MusicUtils();
    private SeekBar seekBar;
    private TextView tv_current;
    private TextView tv_total;

    /**
     * Reads mp on every run, so it may be posted only once a player exists; play posts it only
     * while mp is still null, so it is started once and never doubled.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            MainActivity.this.updateProgress();
            MainActivity.this.mHandler.postDelayed(this, 100L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.tv_current = findViewById(R.id.tv_current);
        this.tv_total = findViewById(R.id.tv_total);
        this.seekBar = findViewById(R.id.seekBar);
        // Progress is on the fixed MusicUtils.MAX_PROGRESS scale, not in milliseconds, and
        // MusicUtils converts both ways.
        this.seekBar.setMax(MusicUtils.MAX_PROGRESS);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Before the first tap there is no player, so releasing the bar does nothing.
                if (MainActivity.this.mp != null) {
                    MainActivity.this.mp.seekTo(MainActivity.this.utils.progressToTimer(seekBar.getProgress(), MainActivity.this.mp.getDuration()));
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_songs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new songsAdapter(this, Arrays.asList(
                new songsItem("Song 1", R.raw.song1, R.drawable.photo),
                new songsItem("Song 2", R.raw.song2, R.drawable.photo),
                new songsItem("Song 3", R.raw.song3, R.drawable.photo)), new songsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(songsItem item) {
                MainActivity.this.play(item);
            }
        }));
    }

    /**
     * The old player is released before it is replaced, so only one plays at a time, and a later
     * tap keeps the update task that is already running.
     */
    private void play(songsItem item) {
        if (this.mp != null) {
            this.mp.release();
        } else {
            this.mHandler.post(this.mUpdateTimeTask);
        }
        this.mp = MediaPlayer.create(this, item.getSongID());
        this.mp.start();
    }

    private void updateProgress() {
        long totalDuration = this.mp.getDuration();
        long currentDuration = this.mp.getCurrentPosition();
        this.tv_total.setText(this.utils.milliSecondsToTimer(totalDuration));
        this.tv_current.setText(this.utils.milliSecondsToTimer(currentDuration));
        this.seekBar.setProgress(this.utils.getProgressSeekBar(currentDuration, totalDuration));
    }

    @Override
    protected void onDestroy() {
        // Removed first so that no pending update can read the released player.
        this.mHandler.removeCallbacks(this.mUpdateTimeTask);
        if (this.mp != null) {
            this.mp.release();
        }
        super.onDestroy();
    }
}
