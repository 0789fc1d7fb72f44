/*
 * Checks under Robolectric that the app built from its manifest reports the expected package name,
 * label, launcher icons and theme.
 */
package com.cyvaza.aquadrop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appStartsFromItsManifest() {
    // Robolectric creates this Application from the merged manifest, so each assertion below fails
    // as soon as the matching manifest attribute changes.
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.cyvaza.aquadrop", app.getPackageName());
    assertEquals("aquadrop", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
