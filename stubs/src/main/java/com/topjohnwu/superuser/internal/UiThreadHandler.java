// Stand-in for libsu's UiThreadHandler: one Handler on the main looper.
package com.topjohnwu.superuser.internal;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }
}
