package com.galvanex;

import android.os.Bundle;

import com.facebook.react.m;
import com.ktbuniversity.rmutlmobile.R;

import org.devio.rn.splashscreen.c_2;

public class MainActivity extends m {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String q() {
    return "galvanex";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate with the splash theme resource. Keep this order.
    c_2.a(this, R.style.SplashScreenTheme);
    super.onCreate(savedInstanceState);
  }
}
