// Stands in for Firebase Messaging: the context it runs in.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public final Context d;

    public FirebaseMessaging(Context context) { d = context; }
}
