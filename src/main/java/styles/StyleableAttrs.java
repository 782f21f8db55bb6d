package styles;

import com.fennotra.coffeephoto.R;

/**
 * Attribute sets read from styles. textAppearance holds Material's text-appearance attributes:
 * index 1 is android:lineHeight and index 2 is lineHeight.
 */
public final class StyleableAttrs {
    public static final int[] textAppearance = R.styleable.MaterialTextAppearance;
}
