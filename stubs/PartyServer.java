/*
 * Stand-in for the two servers the app posts forms to, which can't be had here: the registration
 * server (www.registration.example/app/user_registration.php) and the party site's feedback script
 * (www.state-party.example/app/feedback_insert.php). It keeps what arrives and answers as the app
 * expects, over HTTPS as the app posts, with the key and certificate that the build makes in
 * target/party-tls.p12 (javax.net.ssl.keyStore; the test JVM also trusts it as its trust store).
 * stubs/hosts points both names at 127.0.0.1 (-Djdk.net.hosts.file in the test JVM).
 * Run alone (port 443, as root): java -Djavax.net.ssl.keyStore=target/party-tls.p12
 * -Djavax.net.ssl.keyStorePassword=stand-in stubs/PartyServer.java
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLContext;

public class PartyServer {
	private static PartyServer running;
	private HttpsServer server;

	/** Registrations by mobile number, in the order they arrived. */
	public final Map<String, Map<String, String>> registrations = new LinkedHashMap<>();
	/** Feedback posts in the order they arrived. */
	public final List<Map<String, String>> feedback = new ArrayList<>();

	/** Starts the stand-in on 127.0.0.1:443 once for this JVM and returns it. */
	public static synchronized PartyServer start() throws IOException {
		if (running == null) {
			PartyServer party = new PartyServer();
			HttpsServer server = party.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			try {
				server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
			} catch (GeneralSecurityException e) {
				throw new IOException(e);
			}
			server.createContext("/app/user_registration.php", party::register);
			server.createContext("/app/feedback_insert.php", party::takeFeedback);
			server.start();
			running = party;
		}
		return running;
	}

	/** Stops the stand-in, so that the app finds no server; start() starts a new one. */
	public static synchronized void stop() {
		if (running != null) {
			running.server.stop(0);
			running = null;
		}
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("PartyServer listening on 127.0.0.1:443");
	}

	private void register(HttpExchange exchange) throws IOException {
		Map<String, String> form = readForm(exchange);
		synchronized (this) {
			registrations.put(form.getOrDefault("k_mobile", ""), form);
		}
		String message = "Welcome " + form.getOrDefault("k_name", "") + ", you are registered.";
		answer(exchange, 200, "{\"re\": \"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
	}

	private void takeFeedback(HttpExchange exchange) throws IOException {
		Map<String, String> form = readForm(exchange);
		synchronized (this) {
			feedback.add(form);
		}
		answer(exchange, 200, "");
	}

	private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> form = new LinkedHashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return form;
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
