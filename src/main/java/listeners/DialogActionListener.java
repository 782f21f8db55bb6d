package listeners;

/**
 * Receives the three buttons of a dialog made by DialogUtils.createDialog.
 */
public interface DialogActionListener {
    void onPositiveClick();

    void onNegativeClick();

    void onOtherClick();
}
