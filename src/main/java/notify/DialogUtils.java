/*
 * Holds static UI and network helpers. createDialog inflates the ask_view layout and checks that
 * each required child view exists. It returns a non-cancelable, content-sized Dialog whose three
 * buttons reach the caller's DialogActionListener through DialogClickListener. isNetworkAvailable
 * reports whether the active network is connected or connecting, and updateCardColors paints three
 * cards according to a ping value.
 */
package notify;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBindings;

import com.fennotra.coffeephoto.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import listeners.DialogActionListener;

public abstract class DialogUtils {
  public static final int defaultValue;

  /**
   * Every String argument must be non-null, since each is tested with isEmpty. An empty string
   * keeps the layout's own button label, hides the third button or clears the body. The returned
   * dialog is not shown, so the caller must call show.
   */
  public static Dialog createDialog(Context context, String titleText, String bodyText, String positiveButtonText,
                                    String negativeButtonText, String thirdButtonText, final DialogActionListener listener) {
    View view = LayoutInflater.from(context).inflate(R.layout.ask_view, null);
    // Each lookup first stores its id in id, so when one returns null the nesting falls through
    // with id naming that view; for example, a layout without askNegative ends with id equal to
    // R.id.askNegative.
    int id = R.id.askBG;
    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
    if (cardView != null) {
      id = R.id.askContain;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (bodyTextView != null) {
        id = R.id.askNegative;
        Button negativeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (negativeButton != null) {
          id = R.id.askOther;
          Button thirdButton = (Button) ViewBindings.findChildViewById(view, id);
          if (thirdButton != null) {
            id = R.id.askPositive;
            Button positiveButton = (Button) ViewBindings.findChildViewById(view, id);
            if (positiveButton != null) {
              id = R.id.askTitle;
              TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
              if (titleTextView != null) {
                id = R.id.checkImg;
                ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (alertIcon != null) {
                  // The cast requires the root view of ask_view to be a RelativeLayout.
                  RelativeLayout contentView = (RelativeLayout) view;
                  final Dialog dialog = new Dialog(context);
                  dialog.setContentView(contentView);
                  if (dialog.getWindow() != null) {
                    // The attributes set below then shrink the window to wrap its content.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                  }

                  // Back presses and outside touches do not close the dialog, so it closes only
                  // when code calls dismiss, as each button listener does.
                  dialog.setCancelable(false);

                  // Set up window parameters for modal dialog
                  WindowManager.LayoutParams window = new WindowManager.LayoutParams();
                  if (dialog.getWindow() != null) {
                    // copyFrom keeps the window's other attributes, so only width and height
                    // change when the copy is written back.
                    window.copyFrom(dialog.getWindow().getAttributes());
                    window.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(window);
                  }

                  dialog.getWindow().setBackgroundDrawableResource(R.drawable.alert_dialog_background);

                  // Set texts and buttons
                  titleTextView.setText(HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_COMPACT));
                  if (!bodyText.isEmpty()) {
                    bodyTextView.setText(Html.fromHtml(bodyText));
                  } else {
                    bodyTextView.setText(null);
                  }
                  if (!positiveButtonText.isEmpty()) {
                    positiveButton.setText(positiveButtonText);
                  }
                  if (!negativeButtonText.isEmpty()) {
                    negativeButton.setText(negativeButtonText);
                  }
                  if (!thirdButtonText.isEmpty()) {
                    thirdButton.setVisibility(View.VISIBLE);
                    thirdButton.setText(thirdButtonText);
                  } else {
                    thirdButton.setVisibility(View.GONE);
                  }

                  // The type codes 0, 1 and 2 must match the cases in DialogClickListener.onClick
                  // that call onPositiveClick, onNegativeClick and onOtherClick.
                  positiveButton.setOnClickListener(new DialogClickListener(dialog, 0, listener));
                  negativeButton.setOnClickListener(new DialogClickListener(dialog, 1, listener));
                  thirdButton.setOnClickListener(new DialogClickListener(dialog, 2, listener));
                  return dialog;
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the missing view's id into its full resource name for the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns false when getActiveNetworkInfo gives null. It returns true while a connection is
   * still being set up, because isConnectedOrConnecting also counts the connecting state.
   */
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  /**
   * Picks the card colors from ping: for example, 50 takes the first branch, 150 the second and
   * 400 the third, while exactly 100 or 300 matches no comparison and falls to the final else. All
   * four color variables read R.color.green, so every branch sets the same color.
   */
  public static void updateCardColors(Context context, CardView enterDataCard, CardView serverCard1,
                                      CardView serverCard2, int ping) {
    int inactiveColor = ContextCompat.getColor(context, R.color.green);
    int pingInactiveColor = ContextCompat.getColor(context, R.color.green);
    int pingMediumColor = ContextCompat.getColor(context, R.color.green);
    int pingHighColor = ContextCompat.getColor(context, R.color.green);

    // Determine the color based on the ping
    if (ping < 100) {
      enterDataCard.setCardBackgroundColor(inactiveColor);
      serverCard1.setCardBackgroundColor(inactiveColor);
      serverCard2.setCardBackgroundColor(inactiveColor);
    } else if (ping > 100 & ping < 300) {
      enterDataCard.setCardBackgroundColor(pingMediumColor);
      serverCard1.setCardBackgroundColor(pingMediumColor);
      serverCard2.setCardBackgroundColor(pingInactiveColor);
    } else if (ping > 300) {
      enterDataCard.setCardBackgroundColor(pingHighColor);
      serverCard1.setCardBackgroundColor(pingInactiveColor);
      serverCard2.setCardBackgroundColor(pingInactiveColor);
    } else {
      enterDataCard.setCardBackgroundColor(pingInactiveColor);
      serverCard1.setCardBackgroundColor(pingInactiveColor);
      serverCard2.setCardBackgroundColor(pingInactiveColor);
    }
  }

  static {
    defaultValue = 0;
    new SimpleDateFormat("MM.dd.yy ", Locale.US);
  }

}
