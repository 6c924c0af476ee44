// Stand-in for kSOAP2's SoapEnvelope.
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;
}
