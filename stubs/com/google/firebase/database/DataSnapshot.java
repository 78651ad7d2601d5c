/*
 * Stand-in for Firebase's DataSnapshot: one node of the JSON tree. Children come in key order;
 * getValue(Class) fills a new instance of the class from the node's fields through its setters.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            TreeSet<String> keys = new TreeSet<>();
            for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // Keys sort here as plain strings, so "10" comes before "2"; Firebase puts integer
            // keys first, in numeric order.
            for (String childKey : keys) {
                children.add(new DataSnapshot(childKey, node.opt(childKey)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject)) {
            return type.cast(value);
        }
        JSONObject node = (JSONObject) value;
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || name.length() < 4 || method.getParameterCount() != 1) {
                    continue;
                }
                String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                Object fieldValue = node.opt(field);
                // Only setters are filled, with values as parsed, without Firebase's public-field
                // mapping or number conversion.
                if (fieldValue != null && fieldValue != JSONObject.NULL) {
                    method.invoke(result, fieldValue);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't convert " + key + " to " + type.getName(), e);
        }
    }
}
