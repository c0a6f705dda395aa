/*
 * Reads a whole raw resource into one string: the \A delimiter matches only at the start of the
 * input, so the first token is the entire stream.
 */
package util;

import android.content.Context;

import java.util.Scanner;

public final class ResourceReader {
    /**
     * The raw resource as UTF-8 text; an empty resource gives "".
     */
    public static String readRaw(Context context, int resId) {
        Scanner scanner = new Scanner(context.getResources().openRawResource(resId), "UTF-8").useDelimiter("\\A");
        String text = scanner.hasNext() ? scanner.next() : "";
        scanner.close();
        return text;
    }
}
