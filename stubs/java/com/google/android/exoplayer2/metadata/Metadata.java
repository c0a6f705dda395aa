package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

// Stands in for ExoPlayer's Metadata: its entries.
public final class Metadata {
    public final List<Object> entries;

    /**
     * Takes any objects here; ExoPlayer takes Metadata.Entry values and keeps them in an array.
     */
    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }
}
