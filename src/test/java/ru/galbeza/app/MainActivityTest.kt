/*
 * Tests MainActivity's launch and lifecycle: the chrome colours, one tagged underlay behind the
 * ReactRootView, the splash hidden at exactly 8000 ms, what onResume resets, and back behaviour on
 * either side of API 30. The top-level helpers are shared with AppChromeModuleTest.
 */
package ru.galbeza.app

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Starts MainActivity from the manifest's launcher entry, as the home screen does. */
fun launch(): ActivityController<MainActivity> {
  val context = RuntimeEnvironment.getApplication()
  val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
  // setup() runs create, start and resume and makes the activity visible, so work done in onResume
  // has already happened when tests read state.
  return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/**
 * Throws ClassCastException if the background is not a ColorDrawable, which fails the test.
 */
fun background(view: View) = (view.background as ColorDrawable).color

fun content(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun launchPaintsChromeAndInstallsOneUnderlayBehindTheRootView() {
    val activity = launch().get()
    assertEquals(Color.parseColor("#1b7a3e"), activity.window.statusBarColor)
    assertEquals(Color.TRANSPARENT, activity.window.navigationBarColor)
    assertEquals(Color.parseColor("#152820"), background(activity.window.decorView))
    val content = content(activity)
    // Exactly two children: the underlay first, drawn below, then the root view; a second underlay
    // would make this 3.
    assertEquals(2, content.childCount)
    val underlay = content.getChildAt(0)
    assertEquals("aivet_chrome_underlay", underlay.tag)
    assertEquals(Color.parseColor("#152820"), background(underlay))
    val root = content.getChildAt(1) as ReactRootView
    assertEquals("main", root.jsModuleName)
    assertEquals(Color.TRANSPARENT, background(root))
  }

  @Test
  fun splashIsHiddenEightSecondsAfterLaunch() {
    launch()
    assertTrue(SplashScreenManager.isShowing)
    // idleFor advances the main looper's clock and runs what falls due. The splash is still shown
    // at 7999 ms and hidden at 8000 ms, which pins the delay to eight seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7999))
    assertTrue(SplashScreenManager.isShowing)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
    assertFalse(SplashScreenManager.isShowing)
  }

  @Test
  fun resumeResetsNavigationBarAndUnderlayOnly() {
    val controller = launch()
    val activity = controller.get()
    val underlay = content(activity).getChildAt(0)
    activity.window.statusBarColor = Color.RED
    activity.window.navigationBarColor = Color.BLUE
    underlay.setBackgroundColor(Color.BLUE)
    // Only onResume runs again. It must restore the transparent navigation bar and the underlay
    // colour, but leave the red status bar alone.
    controller.pause().resume()
    assertEquals(Color.TRANSPARENT, activity.window.navigationBarColor)
    assertEquals(Color.parseColor("#152820"), background(underlay))
    assertEquals(Color.RED, activity.window.statusBarColor)
  }

  @Test
  fun backFinishesAbove30AndMovesTheTaskBackAt30AndBelow() {
    val activity = launch().get()
    activity.onBackPressed()
    assertTrue(activity.isFinishing)

    val older = launch().get()
    // SDK_INT is set to 30 for a second activity and back to 35 in finally, so a failing call
    // cannot carry it into later tests.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    try {
      older.onBackPressed()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
    // At 30 the activity stays alive and its task is moved to the back instead.
    assertFalse(older.isFinishing)
    assertTrue(shadowOf(older).isTaskMovedToBack)
  }
}
