package com.PrileVel.game;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class GameApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the shared context before any activity is created.
        OsHelperAndroid.sContext = this;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }
}
