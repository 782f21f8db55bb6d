package screen;

/** Whether the screen is on and unlocked: set on user present, cleared on screen off. */
public final class ScreenStateHolder {
    public volatile boolean screenOn = true;
}
