// Stand-in for expo-splash-screen's SplashScreenManager, which is served only as Gradle sources: it
// keeps whether the splash screen shows; none is drawn.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  var isShowing = false
    private set

  fun registerOnActivity(activity: Activity) {
    isShowing = true
  }

  fun hide() {
    isShowing = false
  }
}
