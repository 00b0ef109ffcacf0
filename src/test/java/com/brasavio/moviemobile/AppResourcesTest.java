/*
 * Robolectric tests check that the app's manifest entries, themes and resource values resolve to
 * the expected generated R ids, all against one shared Application instance.
 */
package com.brasavio.moviemobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appStartsWithItsLabelIconAndTheme() {
    var info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    // Applies the manifest theme so the attribute lookup below reads from it rather than from the
    // default theme.
    app.setTheme(info.theme);
    assertEquals(R.color.colorPrimary, app.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getResourceId(0, 0));
  }

  @Test
  public void splashThemeShowsItsBackgroundAndLogo() {
    // Values come back in the order of the requested attribute array, so index 0 is the background
    // and index 1 is the icon.
    var splash = app.obtainStyledAttributes(R.style.Theme_App_SplashScreen, new int[] {android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(R.color.splashscreen_background, splash.getResourceId(0, 0));
    assertEquals(R.drawable.splashscreen_logo, splash.getResourceId(1, 0));
  }

  @Test
  public void devServerIsLocal() {
    assertEquals("localhost", app.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        var name = type.getSimpleName() + "/" + field.getName();
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        // R swaps the dots in style names for underscores, so Theme_App_SplashScreen maps back to
        // style/Theme.App.SplashScreen.
        assertEquals("com.brasavio.moviemobile:" + (name.startsWith("style") ? name.replace('_', '.') : name), app.getResources().getResourceName(id));
        // Opening and closing a stream proves each file-backed resource can be read.
        if (name.matches("(drawable|mipmap|raw)/.*")) app.getResources().openRawResource(id).close();
      }
    }
  }
}
