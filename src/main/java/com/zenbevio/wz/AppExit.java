package com.zenbevio.wz;

import android.content.Context;

/**
 * start ignores the context and returns at once, so calling it exits nothing.
 */
public class AppExit {
    /**
     * 退出游戏方法
     */
    public static void start(Context context) {
    }
}
