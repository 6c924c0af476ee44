/*
 * Calls two operations of a SOAP 1.1 web service through ksoap2. Each one builds a request in
 * NAMESPACE, posts it to URL and parses the reply as an integer. URL is empty until
 * GlobalVariables.onCreate sets it. Both methods block on network I/O and return 0 whenever the
 * call, the cast or the parsing fails.
 */
package com.app.alearning;

import android.os.AsyncTask;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public abstract class SesionWS extends AsyncTask<String, String, String> {
	
	
	static String NAMESPACE = "http://Servicios/";
	
	static String URL = "";

	
	public static int registraParametros(String token, String parametro, String valor) {
		SoapObject request = new SoapObject(NAMESPACE,"registraParametros");
		
		request.addProperty("Token", token);
		request.addProperty("Parametro", parametro);
		request.addProperty("Valor", valor);
		
		SoapSerializationEnvelope envelope  = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = false;
		envelope.setOutputSoapObject(request);
		
		HttpTransportSE androidHTTPTransport = new HttpTransportSE(URL);
		
        int result = 0;
        
        try
        {
             // The SOAPAction header is NAMESPACE followed by the operation name.
             androidHTTPTransport.call(NAMESPACE+"registraParametros", envelope);
             // Get the SoapResult from the envelope body.
             SoapPrimitive  resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
             // A non-numeric reply throws NumberFormatException, and a complex reply body fails
             // the SoapPrimitive cast. Both are caught below and leave result at 0.
             result = Integer.parseInt(resultsRequestSOAP.toString());
        }
        catch (Exception e) {
             // Errors are only logged, so a caller cannot tell a failure from a server reply of 0.
             Log.d("registraParametros", e.toString());
        }
        return result;
	}
	
	public static int compruebaVersionActual(int version) {
			SoapObject request = new SoapObject(NAMESPACE,"compruebaVersionActual");
			
			// The version is sent as a string, together with the fixed platform value "ANDROID".
			request.addProperty("Version", String.valueOf(version));
			request.addProperty("Plataforma", "ANDROID");			
			
			SoapSerializationEnvelope envelope  = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = false;
			envelope.setOutputSoapObject(request);
			
			HttpTransportSE androidHTTPTransport = new HttpTransportSE(URL);
			
	        int result = 0;
	        
	        try
	        {
	             androidHTTPTransport.call(NAMESPACE+"compruebaVersionActual", envelope);
	             // Get the SoapResult from the envelope body.
	             SoapPrimitive  resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
	             result = Integer.parseInt(resultsRequestSOAP.toString());
	        }
	        catch (Exception e) {
	             Log.d("compruebaVersionActual", e.toString());
	        }
	        return result;
		}

}
