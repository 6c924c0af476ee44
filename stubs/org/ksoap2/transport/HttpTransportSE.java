// Stand-in for kSOAP2's HttpTransportSE: posts the request to the URL as SOAP 1.1 with SAAJ.
package org.ksoap2.transport;

import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpTransportSE {

	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws Exception {
		SOAPMessage request = MessageFactory.newInstance().createMessage();
		request.getMimeHeaders().setHeader("SOAPAction", "\"" + soapAction + "\"");
		SOAPElement operation = request.getSOAPBody().addChildElement(envelope.bodyOut.name, "n", envelope.bodyOut.namespace);
		for (Map.Entry<String, Object> property : envelope.bodyOut.properties.entrySet()) {
			operation.addChildElement(property.getKey()).addTextNode(String.valueOf(property.getValue()));
		}
		SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
		try {
			SOAPMessage answer = connection.call(request, url);
			// Keeps only the text inside the first child of the response body's first element, as
			// a SoapPrimitive, while kSOAP2 parses the whole response envelope into bodyIn.
			envelope.bodyIn = new SoapPrimitive(answer.getSOAPBody().getFirstChild().getFirstChild().getTextContent());
		} finally {
			connection.close();
		}
	}
}
