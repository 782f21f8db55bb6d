/*
 * A text view that, after applying a text appearance, also reads a line height from it and applies
 * it, unless a theme flag turns this off. The dimension lookup follows theme attribute references
 * so that a line height given as a theme reference still resolves.
 */
package widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.ThemeAttributes;

import com.fennotra.coffeephoto.R;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        // True is passed as the default for when the theme attribute cannot be resolved.
        boolean lineHeightEnabled =
                ThemeAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
        if (lineHeightEnabled) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(resId, styles.StyleableAttrs.textAppearance);
            // Styleable indices 1 then 2 are tried in order. A negative result means neither gave
            // a dimension, so the current line height is kept.
            int lineHeight =
                    resolveDimension(
                            getContext(), ta, 1, 2);
            // The array is recycled before the value is used, since it is not needed afterwards.
            ta.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    // Returns the first index that yields a dimension, following theme attribute references.
    public static int resolveDimension(Context context, TypedArray attributes, int... indices) {
        int value = -1;
        // The loop stops at the first non-negative value. If index 1 gives -1, index 2 is tried;
        // if all give -1, the method returns -1.
        for (int index = 0; index < indices.length && value < 0; index++) {
            int attr = indices[index];
            TypedValue tv = new TypedValue();
            // TYPE_ATTRIBUTE means the entry points to a theme attribute, so that attribute is
            // resolved through the theme and read as a dimension.
            if (attributes.getValue(attr, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                int tmpAttr = tv.data;
                TypedArray tmpAttributes =
                        context.getTheme().obtainStyledAttributes(new int[]{tmpAttr});
                value = tmpAttributes.getDimensionPixelSize(0, -1);
                tmpAttributes.recycle();
            } else {
                value = attributes.getDimensionPixelSize(attr, -1);
            }
        }
        return value;
    }
}
