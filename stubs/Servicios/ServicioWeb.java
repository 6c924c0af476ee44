// Stand-in for the app's SOAP web service (namespace http://Servicios/), published with JAX-WS.
package Servicios;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService
public class ServicioWeb {

	public static final Map<String, String> parametros = new ConcurrentHashMap<String, String>();
	private final int versionActual;

	public ServicioWeb(int versionActual) {
		this.versionActual = versionActual;
	}

	public int registraParametros(@WebParam(name = "Token") String token,
			@WebParam(name = "Parametro") String parametro, @WebParam(name = "Valor") String valor) {
		parametros.put(token + "/" + parametro, valor);
		return 1;
	}

	public int compruebaVersionActual(@WebParam(name = "Version") int version,
			@WebParam(name = "Plataforma") String plataforma) {
		return version >= versionActual ? 1 : 0;
	}

	public static void main(String[] args) {
		Endpoint.publish(args[0], new ServicioWeb(Integer.parseInt(args[1])));
	}
}
