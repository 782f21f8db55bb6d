/*
 * Turns a click into one action, chosen by the integer type fixed at construction.
 * DialogUtils.createDialog gives types 0, 1 and 2 to its positive, negative and third buttons.
 * These types first dismiss the Dialog held in target, then call onPositiveClick, onNegativeClick
 * or onOtherClick on the DialogActionListener, and skip the call when it is null. Any other type
 * reads target as a MainActivity and listener as the chosen ServerViewModel, and switches the
 * connection to that server.
 */
package notify;

import android.app.Dialog;
import android.view.View;

import listeners.DialogActionListener;
import listeners.ServerPickListener;

import app.servers.ServerRepository;

import com.fennotra.coffeephoto.Activities.MainActivity;
import com.fennotra.coffeephoto.Model.ServerViewModel;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Holds a DialogActionListener, possibly null, for types 0 to 2, and a ServerViewModel for any
     * other type; the casts in onClick depend on this pairing.
     */
    public final Object listener;
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type, Object listener) {
        this.type = type;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((Dialog) target).dismiss();
                DialogActionListener dialogActionsListener = (DialogActionListener) listener;
                if (dialogActionsListener != null) {
                    dialogActionsListener.onPositiveClick();  // Positive button action
                }
                break;
            case 1:
                ((Dialog) target).dismiss();
                DialogActionListener negativeClickListener = (DialogActionListener) listener;
                if (negativeClickListener != null) {
                    negativeClickListener.onNegativeClick();
                }
                break;

            case 2:
                ((Dialog) target).dismiss();
                DialogActionListener thirdBtnClickListener = (DialogActionListener) listener;
                if (thirdBtnClickListener != null) {
                    thirdBtnClickListener.onOtherClick();
                }
                break;
            default:
                ServerPickListener serverDialogActionListener = (ServerPickListener) target;
                if (serverDialogActionListener != null) {
                    // The cast assumes target is a MainActivity, so any other ServerPickListener
                    // throws ClassCastException here.
                    MainActivity mainActivity = (MainActivity) serverDialogActionListener;
                    if (mainActivity.bottomSheet != null) {
                        MainActivity activity = mainActivity.currentActivity;
                        activity.selectedServer = (ServerViewModel) listener;
                        // A running VPN is stopped before the server list is reloaded from
                        // ServerRepository and connectIfAllowed is called; the sheet is dismissed
                        // only after the new server card is shown.
                        if (activity.vpnConnected) {
                            activity.stopVpn();
                        }
                        activity.serverList = ServerRepository.INSTANCE.servers;
                        activity.connectIfAllowed();
                        activity.showServerCard(activity.selectedServer);
                        mainActivity.bottomSheet.dismiss();
                    }
                }
                break;
        }
    }
}
