/*
 * A Runnable that ends the whole process with exit status zero.
 */
package com.zenbevio.wz;

final class AppExitTask implements Runnable {
    @Override
    public void run() {
        System.exit(0);
    }
}
