/*
 * Plain mutable holder of four in-app values: the id of the message being shown, the last
 * dismissal time, the current prompt and a paused flag, each read and written through its own
 * getter and setter with no checks and no synchronization.
 */
package app.inapp;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

/** Holds information about in-app messages and their state. */
public final class InAppState {
    private String inAppMessageIdShowing;
    /**
     * Boxed, so it stays null until a time is set, and callers that unbox it must handle null.
     */
    private Long lastTimeInAppDismissed;
    private d_2 currentPrompt;
    /**
     * Starts false, and only setPaused changes it.
     */
    private boolean paused;

    public InAppState() {
    }

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final d_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final void setCurrentPrompt(d_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
