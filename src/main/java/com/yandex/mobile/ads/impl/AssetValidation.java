/*
 * Possible outcomes of checking an ad's assets against the views bound to them.
 */
package com.yandex.mobile.ads.impl;

public final class AssetValidation {

    public enum Status {
        SUCCESS,
        REQUIRED_ASSET_MISSING,
        NO_VISIBLE_REQUIRED_ASSETS,
        REQUIRED_ASSET_CAN_NOT_BE_VISIBLE,
        INCONSISTENT_ASSET_VALUE
    }
}
