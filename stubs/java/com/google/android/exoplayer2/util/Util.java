package com.google.android.exoplayer2.util;

// Stands in for ExoPlayer's Util: the ceiling binary search.
public final class Util {
    // Index of the first element above value (at or above it when inclusive); length if none.
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // With equal elements, inclusive gives the first one here; ExoPlayer's gives the last.
        int low = 0, high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) low = mid + 1;
            else high = mid;
        }
        return low;
    }
}
