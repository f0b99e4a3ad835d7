// Stand-in for PowerPreference (com.preference): clearAllData() empties every SharedPreferences
// file of the app.
package com.preference;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.io.File;

public final class PowerPreference {

    private PowerPreference() {
    }

    public static void clearAllData() {
        Application app = ActivityThread.currentApplication();
        String[] files = new File(app.getDataDir(), "shared_prefs").list();
        if (files == null) {
            return;
        }
        for (String file : files) {
            if (file.endsWith(".xml")) {
                String name = file.substring(0, file.length() - 4);
                app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }
}
