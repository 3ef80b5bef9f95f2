// Stand-in for GrowingIO (com.growingio.android.sdk.collection.Configuration): start settings, kept but unused.
package com.growingio.android.sdk.collection;

/**
 * Setters here drop their values; the SDK keeps them.
 */
public class Configuration {

    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
