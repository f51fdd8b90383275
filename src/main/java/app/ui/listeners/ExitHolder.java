/*
 * Holds one final RateUsDialog reference, set once when the object is constructed.
 */
package app.ui.listeners;

import utils.RateUsDialog;

/**
 * The rate-us dialog an exit goes through: its review flow ends the app.
 */
public class ExitHolder {
    public final RateUsDialog owner;

    public ExitHolder(RateUsDialog owner) {
        this.owner = owner;
    }
}
