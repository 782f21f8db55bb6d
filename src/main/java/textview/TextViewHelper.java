package textview;

import android.widget.TextView;

/**
 * Extra behaviour attached to one TextView.
 */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
