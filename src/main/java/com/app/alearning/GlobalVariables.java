/*
 * Keeps a process-wide string map that launch extras, push message data and the messaging token
 * are written into, with static getters and setters. getValuesOnString turns every entry whose key
 * does not start with "param" into a query string. insertParamsToBBDD sends every entry whose key
 * does start with "param" to the SOAP service. onCreate stores the instance and sets SesionWS.URL
 * from resources, so SesionWS has no endpoint until it has run.
 */
package com.app.alearning;

import android.app.Application;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalVariables extends Application {
	
	private static GlobalVariables singleton;
	public static GlobalVariables getInstance(){
		return singleton;
	}
	@Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
        SesionWS.URL = getString(R.string.url_ws);
    }
	/**
	 * ConcurrentHashMap rejects null keys and values, which is why setValue turns a null value
	 * into a removal.
	 */
	private static Map<String, String> GlobalString = new ConcurrentHashMap<String, String>();
    
	/**
     * Coge el valor de la variable global y lo devuelve
     * @param name is the name of the value to have
     * @return the value saved, or null if there is not variable with that name
     */
	public static String getValue( String name ) {
    	return GlobalString.get(name);
    }
	
	public static void setValue( String name, String value ) {
		if (value == null) GlobalString.remove(name); else GlobalString.put(name, value);
	}
	
	public static String getValuesOnString() {
		String values = "";
		
		for(Map.Entry<String, String> entry : GlobalString.entrySet()) {
		    // The literal string "null" counts as absent. Values are Uri-encoded but keys are not,
		    // so {a:"x y"} gives "a=x%20y". Entries come in map iteration order.
		    if (entry.getValue() != null && !entry.getValue().equals("null") &&
		    !entry.getKey().startsWith("param")) { // Esta variable no debe serializarse.
		    	if (values.equals(""))
		    		values = entry.getKey()+"="+Uri.encode(entry.getValue());
		    	else
		    		values += "&"+entry.getKey()+"="+Uri.encode(entry.getValue());
		    }
		}		
		
		return values;
	}
	
	public static boolean insertParamsToBBDD() {
		// Read once before the loop, and null if no token has been stored yet.
		final String token = GlobalString.get("token");
		for(final Map.Entry<String, String> entry : GlobalString.entrySet()) {
		    if (entry.getValue() != null && !entry.getValue().equals("null") &&
		    		entry.getKey().startsWith("param")) {
		    	
		    	// Keeps the text after the first underscore, so "param_lang" becomes "lang". With
		    	// no underscore, indexOf gives -1 and the whole key is kept.
		    	final String param = entry.getKey().substring(entry.getKey().indexOf("_")+1, entry.getKey().length());
		    	
		    	// Starts one thread per entry and does not wait for it, so the method returns true
		    	// at once and the server results are discarded.
		    	new Thread(new Runnable() {
					public void run() {
						try {
							SesionWS.registraParametros(token, param, entry.getValue());
						} catch (Exception e) {
				    		e.printStackTrace();
				    	}
					}
				}).start();
		    }
		}			
		
		return true;
	}

	public static void resetVars() {
		// Swaps in a new empty map rather than clearing the existing one.
		GlobalString= new ConcurrentHashMap<String, String>(); 
	}
}
