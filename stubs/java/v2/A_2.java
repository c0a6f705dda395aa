package v2;

// Stands in for ExoPlayer's Util: b() is the ceiling binary search.
public final class A_2 {
    // Index of the first element above value (at or above it when inclusive); length if none.
    public static int b(long[] array, long value, boolean inclusive) {
        int low = 0, high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) low = mid + 1;
            else high = mid;
        }
        return low;
    }
}
