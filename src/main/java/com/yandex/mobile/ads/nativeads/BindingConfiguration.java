/*
 * Declares a binding configuration type that carries no data.
 */
package com.yandex.mobile.ads.nativeads;

public final class BindingConfiguration {
}
