/*
 * One named piece of ad content with its value, a required flag and a mutable clickable flag.
 */
package com.yandex.mobile.ads.impl;

public final class Asset {

    private final String name;

    /**
     * Either a String for text or a ResourceValue for an image, as the response parser builds it;
     * may be null.
     */
    private final Object value;

    private final boolean required;

    /**
     * Starts false and is set true when an action exists under the asset's name.
     */
    private boolean clickable;

    public Asset(final String name, final Object value, final boolean required) {
        this.name = name;
        this.value = value;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(final boolean clickable) {
        this.clickable = clickable;
    }
}
