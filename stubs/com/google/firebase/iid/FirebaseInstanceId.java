// Stand-in for Firebase's FirebaseInstanceId: one token made on this device.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

	private static final String token = UUID.randomUUID().toString();

	public static FirebaseInstanceId getInstance() {
		return new FirebaseInstanceId();
	}

	public String getToken() {
		return token;
	}
}
