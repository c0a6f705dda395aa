// Stands in for the data transport library's event.
package com.google.android.datatransport.runtime;

public class EventInternal {}
