// Stand-in for the premium helper SDK's startup performance tracker: keeps the start timestamps.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

    public StartupData a = new StartupData();

    public static final class StartupData {
        public long phStartTimestamp;
    }

    public static final class a_2 {
        public static StartupPerformanceTracker a() {
            return INSTANCE;
        }
    }
}
