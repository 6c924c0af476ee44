/*
 * Stores every refreshed messaging token under "token" in GlobalVariables, where
 * insertParamsToBBDD reads it before registering parameters.
 */
package com.app.alearning;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
		GlobalVariables.setValue("token", FirebaseInstanceId.getInstance().getToken());
    }
    
}
