/*
 * Exposes two promise-based methods to JavaScript under the name AppChrome that recolour the
 * window's system bars and backgrounds at runtime. Both read the current activity, reject with
 * NO_ACTIVITY if there is none, and pass a colour and theme taken from MainActivity into apply.
 * apply does all the window work on the UI thread and settles the promise there. It also repaints
 * the underlay view that MainActivity inserts, which it locates through findUnderlay.
 */
package ru.galbeza.app

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class AppChromeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "AppChrome"

    /**
     * Looks up the underlay first by the tag MainActivity gives it. If that fails, it falls back
     * to the first child of the content frame, which is where installChromeUnderlay places it at
     * index 0. Returns null when the content frame is missing or has no children.
     */
    private fun findUnderlay(activity: Activity): View? {
        val byTag = activity.window.decorView.findViewWithTag<View>(MainActivity.UNDERLAY_TAG)
        if (byTag != null) return byTag
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        return if (content.childCount > 0) content.getChildAt(0) else null
    }

    private fun apply(activity: Activity, hex: String, themeRes: Int, promise: Promise) {
        // Window and view changes run on the main thread, so the promise is resolved or rejected
        // inside this block rather than by the caller. A malformed hex string makes parseColor
        // throw and ends up in the catch below.
        activity.runOnUiThread {
            try {
                activity.setTheme(themeRes)
                val color = Color.parseColor(hex)
                val window = activity.window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = color
                // Only the main app theme keeps the navigation bar transparent. The splash theme
                // gives it the same colour as the status bar.
                window.navigationBarColor = if (themeRes == R.style.AppTheme) Color.TRANSPARENT else color
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    window.isNavigationBarContrastEnforced = false
                }
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
                // Painting both the decor view and the underlay keeps the area behind edge-to-edge
                // content the same colour as the status bar.
                window.decorView.setBackgroundColor(color)
                findUnderlay(activity)?.setBackgroundColor(color)
                promise.resolve(null)
            } catch (e: Exception) {
                promise.reject("CHROME_ERR", e)
            }
        }
    }

    @ReactMethod
    fun setSplashChrome(promise: Promise) {
        val act = reactApplicationContext.currentActivity
        if (act == null) {
            promise.reject("NO_ACTIVITY", "No activity")
            return
        }
        apply(act, MainActivity.SPLASH_HEX, R.style.AppTheme_SplashRuntime, promise)
    }

    @ReactMethod
    fun setAppChrome(promise: Promise) {
        val act = reactApplicationContext.currentActivity
        if (act == null) {
            promise.reject("NO_ACTIVITY", "No activity")
            return
        }
        apply(act, MainActivity.APP_CHROME_HEX, R.style.AppTheme, promise)
    }
}
