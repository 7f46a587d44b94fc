/*
 * Keeps the application context where code without an activity can reach it.
 */
package com.PrileVel.game;

import android.content.Context;

public class OsHelperAndroid {
    // The application context, set by GameApplication before any activity is created.
    public static Context sContext;
}
