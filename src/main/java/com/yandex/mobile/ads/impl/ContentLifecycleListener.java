/*
 * Empty base type for content lifecycle listeners, instantiated directly when ad managers are
 * created.
 */
package com.yandex.mobile.ads.impl;

public class ContentLifecycleListener {
}
