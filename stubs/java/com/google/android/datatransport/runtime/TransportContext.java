// Stands in for the data transport library's transport context.
package com.google.android.datatransport.runtime;

public class TransportContext {}
