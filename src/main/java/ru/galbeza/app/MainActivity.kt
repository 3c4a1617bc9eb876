/*
 * Hosts the React Native root and prepares edge-to-edge system bars before any JavaScript runs.
 * onCreate gives the status bar the splash colour and the decor view the app colour. It then
 * inserts a full-size underlay view behind the React root, whose own background is made
 * transparent so the underlay shows through. onResume reapplies the navigation bar settings and
 * the app colour on the underlay each time the activity returns. AppChromeModule later changes the
 * same window properties at runtime, using the colour and tag constants defined in the companion
 * object.
 */
package ru.galbeza.app

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactRootView
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreenManager.registerOnActivity(this)
    super.onCreate(null)
    val splashBg = Color.parseColor(SPLASH_HEX)
    val appBg = Color.parseColor(APP_CHROME_HEX)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    // Drawing behind the system bars lets the decor and underlay colours fill the bar areas. The
    // flag changes above make the explicit bar colours set next take effect.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = splashBg
    window.navigationBarColor = Color.TRANSPARENT
    window.decorView.setBackgroundColor(appBg)
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      window.isNavigationBarContrastEnforced = false
    }
    // Setting this to false asks for light navigation bar icons, suited to a dark background.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
    installChromeUnderlay(appBg)
    // Fallback: hide the OS splash screen after 8 seconds.
    window.decorView.postDelayed({ SplashScreenManager.hide() }, 8000)
  }

  /**
   * Guards installChromeUnderlay so that repeated calls on the same instance add only one
   * underlay.
   */
  private var chromeUnderlayInstalled = false

  /**
   * Returns without installing anything when the content frame is not found. The underlay is added
   * at index 0, beneath the React root in the same frame. AppChromeModule relies on both the tag
   * and this position to find it.
   */
  private fun installChromeUnderlay(colorInt: Int) {
    if (chromeUnderlayInstalled) return
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val underlay = View(this).apply {
      tag = UNDERLAY_TAG
      setBackgroundColor(colorInt)
      // The view is purely decorative, so it is hidden from accessibility services.
      importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    content.addView(underlay, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    chromeUnderlayInstalled = true
  }

  /**
   * Runs on every return to the foreground. It resets the underlay to the app colour, overwriting
   * any splash colour that setSplashChrome left there. It also makes the navigation bar
   * transparent again. The status bar colour is not touched here.
   */
  override fun onResume() {
    super.onResume()
    val appBg = Color.parseColor(APP_CHROME_HEX)
    window.navigationBarColor = Color.TRANSPARENT
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      window.isNavigationBarContrastEnforced = false
    }
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
    val content = findViewById<ViewGroup>(android.R.id.content)
    content?.findViewWithTag<View>(UNDERLAY_TAG)?.setBackgroundColor(appBg)
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              fabricEnabled
          ){
            override fun createRootView(): ReactRootView {
              // A transparent root lets the underlay and the decor background show through behind
              // React content.
              val root = ReactRootView(context)
              root.setBackgroundColor(Color.TRANSPARENT)
              return root
            }
          })
  }

  /**
   * On API ≤ 30 the task is moved to the back instead of finishing the activity; the default
   * behaviour runs only if that fails. Newer versions use the default behaviour.
   */
  override fun invokeDefaultOnBackPressed() {
    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
    } else {
      super.invokeDefaultOnBackPressed()
    }
  }

  /**
   * Both classes parse these hex colours with Color.parseColor, and both use the tag to identify
   * the underlay. Changing a value here therefore affects the startup chrome and the runtime
   * chrome alike.
   */
  companion object {
    const val SPLASH_HEX = "#1b7a3e"
    const val APP_CHROME_HEX = "#152820"
    const val UNDERLAY_TAG = "aivet_chrome_underlay"
  }
}
