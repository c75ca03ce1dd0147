package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the Firebase client's instance id (not served here; it needs Google Play services
 * and Google's servers). It hands out one generated token per process.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * Never null here, unlike Firebase.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
