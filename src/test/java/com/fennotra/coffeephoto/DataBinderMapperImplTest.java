/*
 * Checks the generated data-binding mapper: it lists exactly one dependency, the base adapters
 * mapper, which resolves no binder for ask_view and maps that layout's tag to 0.
 */
package com.fennotra.coffeephoto;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /** One base adapters mapper; no layout or tag resolves. */
    @Test
    public void dependencies() {
        var d = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, d.size());
        assertTrue(d.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertNull(d.get(0).getDataBinder(null, new View[0], R.layout.ask_view));
        assertEquals(0, d.get(0).getLayoutId("layout/ask_view_0"));
    }
}
