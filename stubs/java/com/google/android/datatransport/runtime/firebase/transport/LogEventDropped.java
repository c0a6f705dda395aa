// Stands in for the data transport library's dropped-event record.
package com.google.android.datatransport.runtime.firebase.transport;

public class LogEventDropped {
    public enum Reason { INVALID_PAYLOD }
}
