/*
 * Callback type handed to banner ads; it declares no methods.
 */
package com.evrimex.dev.ad.listener;

public interface IBannerProxyListener {
}
