/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase), which no registry here serves.
 * Only what the app calls: initializeApp.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /**
     * Ignores context and reads no options; Firebase returns null without them.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
