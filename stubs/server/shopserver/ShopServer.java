/*
 * Stand-in for the shop server (https://menu.example/android_shop/), which cannot be had here: a
 * small HTTP server on this machine's loopback address that serves the files of stubs/data. In the
 * menu JSON, the address http://SHOP_SERVER/ becomes this server's own, so that each set's
 * screenurl points at it. Run on its own: java stubs/server/shopserver/ShopServer.java [port]
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ShopServer {

	private final HttpServer server;
	private final Path root;

	// port 0 takes a free port
	public ShopServer(Path dataRoot, int port) throws IOException {
		root = dataRoot.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	// the address that the app's bbblerlite.shop setting takes
	public String shopAddress() {
		return address() + "android_shop/";
	}

	private String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private void serve(HttpExchange exchange) throws IOException {
		Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		if (!file.startsWith(root) || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file);
		if (file.toString().endsWith(".json")) {
			String text = new String(body, StandardCharsets.UTF_8).replace("http://SHOP_SERVER/", address());
			body = text.getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		ShopServer shop = new ShopServer(Paths.get("stubs/data"), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("shop server at " + shop.shopAddress());
	}
}
