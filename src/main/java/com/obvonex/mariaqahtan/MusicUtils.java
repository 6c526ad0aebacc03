/*
 * Converts between playback times in milliseconds, clock-style display strings and positions on a
 * seek bar scaled from 0 to MAX_PROGRESS.
 */
package com.obvonex.mariaqahtan;

public class MusicUtils {
    public static final int MAX_PROGRESS = 10000;

    public String milliSecondsToTimer(long milliseconds) {
        int hours = (int) (milliseconds / 3600000);
        int minutes = (int) ((milliseconds % 3600000) / 60000);
        int seconds = (int) (((milliseconds % 3600000) % 60000) / 1000);
        String secondsString = seconds < 10 ? "0" + seconds : "" + seconds;
        // Hours appear only when nonzero and minutes are never padded, so 3,909,000 ms gives
        // "1:05:09" while 65,000 ms gives "1:05".
        return (hours > 0 ? hours + ":" : "") + minutes + ":" + secondsString;
    }

    public int getProgressSeekBar(long currentDuration, long totalDuration) {
        // The division is done in double, so 30,000 of 120,000 ms gives 0.25 × 10000 = 2500.
        return (int) (((double) currentDuration / totalDuration) * MAX_PROGRESS);
    }

    // Maps a seek bar position (0..MAX_PROGRESS) to milliseconds, truncated to whole seconds
    public int progressToTimer(int progress, int totalDuration) {
        // totalDuration / 1000 is integer division, so progress 2500 with 120,500 ms gives 0.25 ×
        // 120 = 30, returned as 30000.
        double currentDuration = ((double) progress / MAX_PROGRESS) * (totalDuration / 1000);
        return ((int) currentDuration) * 1000;
    }
}
