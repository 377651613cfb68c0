/*
 * At process start, before any activity is created, initializes the request manager and then the
 * mobile ads SDK with the application's ads id.
 */
package com.beldevel.newpvp;

import android.app.Application;

import com.beldevel.common.RequestManager;
import com.google.android.gms.ads.MobileAds;

public class App extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        RequestManager.init(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }
}
