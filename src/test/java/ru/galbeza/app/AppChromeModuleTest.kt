/*
 * Checks both AppChrome methods end to end. Each test launches MainActivity and finds the module
 * by its JavaScript name through the application's host. It then invokes the method by reflection
 * with a RecordingPromise, and assertChrome reads back the bar colours, backgrounds and theme.
 */
package ru.galbeza.app

import android.graphics.Color
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppChromeModuleTest {
  private class RecordingPromise : Promise {
    var settled: String? = null
    /**
     * Starts as Unit, not null, so assertNull after a resolve proves that resolve(null) was
     * called.
     */
    var value: Any? = Unit

    override fun resolve(value: Any?) {
      settled = "resolved"
      this.value = value
    }

    override fun reject(code: String, message: String) {
      settled = code
    }

    override fun reject(code: String, throwable: Throwable) {
      settled = code
    }
  }

  /** Calls a @ReactMethod of the module that JavaScript knows as "AppChrome", as the bridge does. */
  private fun callAppChrome(method: String): RecordingPromise {
    val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost
    val module = host.getNativeModule("AppChrome")!!
    val reactMethod = module.javaClass.getMethod(method, Promise::class.java)
    // getMethod has already required a public method taking exactly one Promise; the method must
    // also carry @ReactMethod, as only such methods are callable from JavaScript.
    assertTrue(reactMethod.isAnnotationPresent(ReactMethod::class.java))
    return RecordingPromise().also { reactMethod.invoke(module, it) }
  }

  private fun assertChrome(activity: MainActivity, hex: String, navigationBar: Int, theme: Int) {
    val color = Color.parseColor(hex)
    assertEquals(color, activity.window.statusBarColor)
    assertEquals(navigationBar, activity.window.navigationBarColor)
    assertEquals(color, background(activity.window.decorView))
    // Child 0 of the content view is the underlay installed behind the root view.
    assertEquals(color, background(content(activity).getChildAt(0)))
    assertEquals(theme, activity.themeResId)
  }

  @Test
  fun setSplashChromePaintsEverythingInTheSplashColour() {
    val activity = launch().get()
    val promise = callAppChrome("setSplashChrome")
    assertEquals("resolved", promise.settled)
    assertNull(promise.value)
    assertChrome(activity, "#1b7a3e", Color.parseColor("#1b7a3e"), R.style.AppTheme_SplashRuntime)
  }

  @Test
  fun setAppChromeRestoresTheAppColoursAndTransparentNavigationBar() {
    val activity = launch().get()
    callAppChrome("setSplashChrome")
    assertEquals("resolved", callAppChrome("setAppChrome").settled)
    // After setAppChrome the status bar is #152820 too, unlike the #1b7a3e it has at launch.
    assertChrome(activity, "#152820", Color.TRANSPARENT, R.style.AppTheme)
  }

  @Test
  fun bothRejectWithNoActivityOnceTheActivityIsDestroyed() {
    // Destroying runs onHostDestroy, which clears the context's current activity, so both methods
    // then find none.
    launch().pause().stop().destroy()
    assertEquals("NO_ACTIVITY", callAppChrome("setSplashChrome").settled)
    assertEquals("NO_ACTIVITY", callAppChrome("setAppChrome").settled)
  }
}
