package app.network;

import listeners.DialogActionListener;

/**
 * The no-connection dialog's buttons: positive opens the network settings, negative tries again,
 * the third exits.
 */
public interface NoConnectionDialogListener extends DialogActionListener {
    void onOpenSettings();

    void onRetry();

    void onExit();

    @Override
    default void onPositiveClick() {
        onOpenSettings();
    }

    @Override
    default void onNegativeClick() {
        onRetry();
    }

    @Override
    default void onOtherClick() {
        onExit();
    }
}
