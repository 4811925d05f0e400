// Stand-in for the UMP SDK (com.google.android.ump:user-messaging-platform): debug settings of a consent request.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    /** Where the debug request pretends the device is. */
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {}
    }

    final int debugGeography;
    final boolean forceTesting;

    ConsentDebugSettings(int debugGeography, boolean forceTesting) {
        this.debugGeography = debugGeography;
        this.forceTesting = forceTesting;
    }

    public static final class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
        private boolean forceTesting;

        /**
         * The context is ignored in this stub, unlike the UMP SDK's builder, which keeps the
         * application context for its debug settings.
         */
        public Builder(Context context) {}

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography, forceTesting);
        }
    }
}
