/*
 * Stand-in for Firebase's DatabaseReference: a path into the JSON file that FirebaseDatabase
 * names. A listener gets the node's snapshot later on the main thread, as the real client does;
 * a file that can't be read reaches onCancelled.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(listener));
        return listener;
    }

    private void deliver(ValueEventListener listener) {
        Object node;
        try {
            String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
            if (file == null) {
                throw new IllegalStateException("no database file: set " + FirebaseDatabase.FILE_PROPERTY);
            }
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(e.toString()));
            return;
        }
        String[] keys = path.split("/");
        listener.onDataChange(new DataSnapshot(keys[keys.length - 1], node));
    }
}
