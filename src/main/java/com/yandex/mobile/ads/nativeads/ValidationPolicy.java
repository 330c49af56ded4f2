/*
 * One shared validation policy whose isValidationEnabled answers true on every call.
 */
package com.yandex.mobile.ads.nativeads;

final class ValidationPolicy {

    private static final ValidationPolicy INSTANCE = new ValidationPolicy();

    static ValidationPolicy getInstance() {
        return INSTANCE;
    }

    boolean isValidationEnabled() {
        return true;
    }
}
