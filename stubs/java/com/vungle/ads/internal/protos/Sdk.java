// Stands in for the Vungle SDK's protobuf error reasons.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        /**
         * Only two values here; the SDK's enum has many more.
         */
        public enum Reason { INVALID_AD_STATE, INTERNAL_ERROR }
    }
}
