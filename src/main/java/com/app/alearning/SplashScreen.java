/*
 * Shows the splash layout for about one second and copies every launch intent extra into
 * GlobalVariables as text. It then starts MainActivity from a background thread.
 */
package com.app.alearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {    
     
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       setContentView(R.layout.splash);
       if (getIntent() != null && getIntent().getExtras() != null) {
	       Bundle extras = getIntent().getExtras();
	       for (String key : extras.keySet()) {
	    	    GlobalVariables.setValue(key, extras.get(key).toString());
	       }
       }


       new Thread() {
          public void run(){
            try{
                sleep(1000);
            } catch(InterruptedException e) {
                e.printStackTrace();
            } finally {
               // Placed in finally, so MainActivity still opens if the sleep is interrupted.
               Intent intent = new Intent(SplashScreen.this, MainActivity.class);
               startActivity(intent);
            }
          }
        }.start();
    }

    @Override
    protected void onPause() {
       super.onPause();
       // Finishing on pause keeps the splash screen out of the back stack once MainActivity covers
       // it.
       finish();
    }
}
