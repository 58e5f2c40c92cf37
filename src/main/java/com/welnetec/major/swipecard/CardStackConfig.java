/*
 * Holds the static scale step, offset step and visible-card count that RenRenCallback reads while
 * drawing the card stack.
 */
package com.welnetec.major.swipecard;

public class CardStackConfig {

    public static float scaleStep;
    public static int offsetStep;
    public static int maxVisible;
}
