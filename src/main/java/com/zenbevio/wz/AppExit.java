package com.zenbevio.wz;

import android.content.Context;
import android.os.Handler;

/**
 * start hands an AppExitTask to the context's main thread, so the game quits once the current
 * main-loop work is done.
 */
public class AppExit {
    /**
     * 退出游戏方法
     */
    public static void start(Context context) {
        new Handler(context.getMainLooper()).post(new AppExitTask());
    }
}
