package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point: it is initialised and shows no ads.
 */
public final class MobileAds {

  private MobileAds() {
  }

  /**
   * Does nothing here, unlike the real SDK, which starts itself.
   */
  public static void initialize(Context context, String applicationId) {
  }
}
