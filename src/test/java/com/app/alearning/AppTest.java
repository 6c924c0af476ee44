/*
 * Robolectric tests of the splash screen, both Firebase services, the global key-value store of
 * GlobalVariables and the SOAP calls of SesionWS. The store is static and shared, so several tests
 * run resetVars first. The SOAP tests publish a ServicioWeb at SesionWS.URL and check what it
 * recorded or returned.
 */
package com.app.alearning;

import static com.app.alearning.GlobalVariables.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.TreeMap;

import javax.xml.ws.Endpoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import Servicios.ServicioWeb;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void arrancaGuardaLosExtrasYAbreMainActivity() throws Exception {
		Intent intent = new Intent().putExtra("usuario", "ana").putExtra("curso", 7);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
		assertTrue(shadowOf(splash).getContentView() instanceof FrameLayout);
		assertEquals("ana", getValue("usuario"));
		assertEquals("7", getValue("curso"));
		// The next activity may start after setup returns, so poll up to 3 s in 100 ms steps.
		Intent siguiente = null;
		for (int i = 0; i < 30 && siguiente == null; i++) {
			Thread.sleep(100);
			siguiente = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
	}

	@Test
	public void guardaElToken() {
		Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
		assertEquals(FirebaseInstanceId.getInstance().getToken(), getValue("token"));
	}

	@Test
	public void unMensajeAbreMainActivitySoloSiNoEstaEnPantalla() {
		RemoteMessage mensaje = new RemoteMessage(Map.of("a", "1", "b", "2"));
		MyFirebaseMessagingService servicio = Robolectric.setupService(MyFirebaseMessagingService.class);
		resetVars();
		servicio.onMessageReceived(mensaje);
		// The message data is stored and serialized as key=value pairs joined by &.
		assertEquals("a=1&b=2", getValuesOnString());
		assertEquals(MainActivity.class.getName(), shadowOf(servicio).getNextStartedActivity().getComponent().getClassName());
		resetVars();
		// setup runs onResume, which sets MainActivity's static visible flag, so this time the
		// message is neither stored nor opens an activity.
		Robolectric.buildActivity(MainActivity.class).setup();
		servicio.onMessageReceived(mensaje);
		assertNull(getValue("a"));
		assertNull(shadowOf(servicio).getNextStartedActivity());
	}

	@Test
	public void guardaSerializaYVaciaLosValores() {
		resetVars();
		setValue("a", "1");
		setValue("b", "2");
		setValue("vacio", null);
		setValue("nulo", "null");
		setValue("param_curso", "3");
		// Pairs whose value is null or the string "null", and keys starting with param_, are left
		// out.
		assertEquals("a=1&b=2", getValuesOnString());
		resetVars();
		assertNull(getValue("a"));
	}

	@Test
	public void registraSoloLosParametros() throws Exception {
		Endpoint servicio = Endpoint.publish(SesionWS.URL, new ServicioWeb(3));
		resetVars();
		setValue("token", "t1");
		setValue("param_curso", "7");
		setValue("param_nivel", "2");
		setValue("usuario", "ana");
		insertParamsToBBDD();
		// Only param_ keys are sent, stripped of the prefix and paired with the token. The calls
		// may land after insertParamsToBBDD returns, so wait up to 5 s.
		for (int i = 0; i < 50 && ServicioWeb.parametros.size() < 2; i++) {
			Thread.sleep(100);
		}
		servicio.stop();
		// Copying into a TreeMap sorts the keys, which fixes the order of the expected string.
		assertEquals("{t1/curso=7, t1/nivel=2}", new TreeMap<String, String>(ServicioWeb.parametros).toString());
	}

	@Test
	public void compruebaLaVersion() {
		Endpoint servicio = Endpoint.publish(SesionWS.URL, new ServicioWeb(3));
		assertEquals(1, SesionWS.compruebaVersionActual(3));
		assertEquals(0, SesionWS.compruebaVersionActual(2));
		servicio.stop();
		// Once the server stops, the call fails and also yields 0.
		assertEquals(0, SesionWS.compruebaVersionActual(3));
	}
}
