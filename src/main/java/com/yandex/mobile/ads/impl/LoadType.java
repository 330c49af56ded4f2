/*
 * Kind of load a loader is registered under; only one kind exists.
 */
package com.yandex.mobile.ads.impl;

public enum LoadType {
    LOAD
}
