// Stand-in for kSOAP2's SoapSerializationEnvelope.
package org.ksoap2.serialization;

public class SoapSerializationEnvelope {

	public boolean dotNet;
	public SoapObject bodyOut;
	public Object bodyIn;

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	/**
	 * Returns bodyIn as it is, whereas kSOAP2 throws a SoapFault found there and otherwise returns
	 * the response object's first property.
	 */
	public Object getResponse() {
		return bodyIn;
	}
}
