/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase.database), which no
 * registry here serves and whose server can't be had. A small working replacement: the database
 * is a JSON file in the shape of a Firebase JSON export, whose path the system property
 * "firebase.database.file" gives.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Path goes unchecked here; Firebase throws on invalid paths.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
