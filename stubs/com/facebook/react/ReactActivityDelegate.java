// Stand-in for React Native's ReactActivityDelegate: it makes the root view of the main component
// the activity's content and tells the app's host when the activity resumes and is destroyed; no
// JavaScript runs in it.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected Context getContext() {
    return mActivity;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(getContext());
  }

  public void onCreate(Bundle savedInstanceState) {
    ReactRootView rootView = createRootView();
    rootView.startReactApplication(mMainComponentName);
    mActivity.setContentView(rootView);
  }

  private ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
  }

  public void onResume() {
    getReactNativeHost().onHostResume(mActivity);
  }

  public void onDestroy() {
    getReactNativeHost().onHostDestroy(mActivity);
  }
}
