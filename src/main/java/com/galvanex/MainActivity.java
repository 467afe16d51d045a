package com.galvanex;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.ktbuniversity.rmutlmobile.R;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "galvanex";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate with the splash theme resource. Keep this order.
    SplashScreen.show(this, R.style.SplashScreenTheme);
    super.onCreate(savedInstanceState);
  }
}
