/*
 * Verifies under Robolectric that the generated R class and the packaged resources agree. Every
 * declared id must resolve back to its own type and name. Sample string, color, integer, raw font,
 * drawable and theme values must load with the expected contents.
 */
package com.cyvaza.aquadrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRResolves() throws Exception {
    int count = 0;
    // Each nested class of R, such as R.string, must have a simple name equal to the resource type
    // name returned for its ids.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static int constants, so a null receiver reads them.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        count++;
      }
    }
    // The total over all nested classes is pinned, so adding or removing any resource fails here
    // until this number is updated.
    assertEquals(63, count);

    assertEquals("aquadrop", res.getString(R.string.app_name));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    try (InputStream font = res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
      // A non-zero length shows the font file was packaged with content.
      assertTrue(font.readAllBytes().length > 0);
    }
    assertNotNull(res.getDrawable(R.drawable.node_modules_exporouter_assets_arrow_down, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
  }

  @Test
  public void splashThemeInheritsTheAppTheme() {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // Index 0 and 1 of the result follow the order of this attribute array.
    TypedArray attrs = theme.obtainStyledAttributes(
        new int[] {android.R.attr.colorPrimary, android.R.attr.windowBackground});
    assertEquals(0xff023c69, attrs.getColor(0, 0));
    assertEquals(0xffffffff, attrs.getColor(1, 0));
    // Hands the array back for reuse, so it must not be read after this call.
    attrs.recycle();
  }
}
