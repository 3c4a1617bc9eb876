// Stand-in for React Native's application host: the real one starts the JavaScript runtime. This
// one makes the app's one ReactApplicationContext and the native modules of its packages, finds a
// module by the name that JavaScript uses, and keeps the resumed ReactActivity as the context's
// current activity until it is destroyed.
package com.facebook.react

import android.app.Activity
import android.app.Application
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
}

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

abstract class ReactNativeHost(private val application: Application) {
  protected abstract fun getPackages(): List<ReactPackage>

  private val reactContext by lazy { ReactApplicationContext(application) }

  private val nativeModules by lazy { getPackages().flatMap { it.createNativeModules(reactContext) } }

  fun getNativeModule(name: String): NativeModule? = nativeModules.firstOrNull { it.getName() == name }

  fun onHostResume(activity: Activity) {
    reactContext.currentActivity = activity
  }

  fun onHostDestroy(activity: Activity) {
    if (reactContext.currentActivity === activity) reactContext.currentActivity = null
  }
}
