// Stand-in for React Native's com.facebook.react.defaults: the New Architecture switch, and the
// delegate that takes it. No New Architecture renderer runs here.
package com.facebook.react.defaults

import android.app.Activity
import com.facebook.react.ReactActivityDelegate

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled: Boolean = false
}

open class DefaultReactActivityDelegate(activity: Activity, mainComponentName: String, fabricEnabled: Boolean) :
  ReactActivityDelegate(activity, mainComponentName)
