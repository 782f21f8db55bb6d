// Stand-in for osmdroid's bitmap pool: a(drawable) releases a bitmap the map will not show.
package E6;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final a_2 c = new a_2();

    public void a(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }
}
