// Stands in for Firebase Messaging's intent processing: it keeps the intents handed to it, in order.
package messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class IntentProcessor {
    public static final List<Intent> processed = new ArrayList<>();

    public static void process(Intent intent) { processed.add(intent); }
}
