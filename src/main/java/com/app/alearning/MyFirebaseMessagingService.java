/*
 * Acts on push messages only while MainActivity is not visible. It copies every data pair into
 * GlobalVariables and then opens MainActivity. While the activity is visible, the message is
 * ignored.
 */
package com.app.alearning;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message){
        
    	if (!MainActivity.isActivityVisible()) {
    		if (message != null && message.getData() != null) {
    			Map<String,String> extras = message.getData();
    			for (String key : extras.keySet()) {
    			    GlobalVariables.setValue(key, extras.get(key).toString());
    			}
    		}
    		
			Intent i = new Intent(this, MainActivity.class);
			// Needed because the activity is started from a service context rather than from an
			// activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
    	}
    }
}
