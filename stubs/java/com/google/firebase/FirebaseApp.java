// Stands in for the Firebase app: its context, usable until deleted.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public final Context context;
    public boolean deleted;

    public FirebaseApp(Context context) { this.context = context; }

    public void checkActive() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
