/*
 * Robolectric tests that drive the splash screen through its audio permission request into
 * MainActivity, then tap songs and check the time labels and the seek bar. Every media source is
 * faked as 5000 ms long, and the main looper is advanced by hand, which is what runs the 100 ms
 * update task. StartApp only prints titles and times.
 */
package com.obvonex.mariaqahtan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Idles 5 s of fake time so that work the splash posts within that span has run before callers
     * check it.
     */
    static splash launch() {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        idle(5000);
        return activity;
    }

    static MainActivity open() {
        // Every source reports a 5000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        splash activity = launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // The same call finishes the splash when the permission is missing (see the first test),
        // so the grant just above decides the outcome here.
        activity.onRequestPermissionsResult(23, new String[0], new int[0]);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void idle(long millis) {
        // Advances the fake clock, running each posted task that falls due, such as the update
        // task every 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static View song(MainActivity main, int position) {
        // Counts on-screen child views, which match list positions while the list is unscrolled.
        return ((RecyclerView) main.findViewById(R.id.rv_songs)).getChildAt(position);
    }

    static String times(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_current)).getText() + " / " + ((TextView) main.findViewById(R.id.tv_total)).getText();
    }

    @Test
    public void splashAsksForAudioAndBacksOutWithoutIt() {
        splash activity = launch();
        assertEquals(23, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(23, new String[0], new int[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsTheTappedSong() {
        MainActivity main = open();
        assertEquals("Song 3", ((TextView) song(main, 2).findViewById(R.id.tv_title)).getText().toString());
        SeekBar seekBar = main.findViewById(R.id.seekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        // No song is playing yet, so this checks the null guard.
        drag.onStopTrackingTouch(seekBar);

        song(main, 0).performClick();
        idle(3500);
        // At 3.5 s of a 5 s track the labels read 0:03 / 0:05 and progress is expected near 7000.
        assertEquals("0:03 / 0:05", times(main));
        assertEquals(7000, seekBar.getProgress(), 200);

        seekBar.setProgress(2500);
        drag.onStopTrackingTouch(seekBar);
        idle(100);
        assertEquals(2200, seekBar.getProgress(), 200);

        // The second tap replaces the player, so the time restarts at 0:00.
        song(main, 1).performClick();
        idle(100);
        assertEquals("0:00 / 0:05", times(main));
    }

    @Test
    public void musicUtilsShowsHours() {
        // 4205000 ms is 4205 s, which is 1 h 10 min 5 s; the hours get no leading zero.
        assertEquals("1:10:05", new MusicUtils().milliSecondsToTimer(4205000L));
    }

    @RunWith(RobolectricTestRunner.class)
    public static class StartApp {
        @Test
        public void start() {
            MainActivity main = open();
            for (int i = 0; i < 3; i++) {
                System.out.println(((TextView) song(main, i).findViewById(R.id.tv_title)).getText());
            }
            song(main, 0).performClick();
            idle(2100);
            System.out.println(times(main));
        }
    }
}
