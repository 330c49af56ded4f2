/*
 * Base for one cancellable request: start begins it and cancel stops it.
 */
package com.yandex.mobile.ads.impl;

public abstract class AdRequestTask<T> {

    public abstract void start();

    public abstract void cancel();
}
