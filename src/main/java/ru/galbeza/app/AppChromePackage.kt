package ru.galbeza.app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Registers [AppChromeModule] with React Native, so that JavaScript can call it as "AppChrome".
 */
class AppChromePackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(AppChromeModule(reactContext))
}
