/*
 * Keeps a static running tally of back presses that lasts as long as the process does.
 */
package com.fensabex.army.video_status_for_whatsapp.Activity;

/**
 * Counts the player's back presses for this process.
 */
public class BackPressCounter {
    public static int count;

    public static void countBackPress() {
        count++;
    }
}
