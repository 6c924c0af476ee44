// Stand-in for kSOAP2's SoapPrimitive.
package org.ksoap2.serialization;

public class SoapPrimitive {

	private final String value;

	/**
	 * Takes only the value here, whereas kSOAP2's constructor also takes a namespace and a name.
	 */
	public SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
