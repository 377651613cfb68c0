package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Replacement for the app's list server: serves the files under stubs/lists/ by path, whatever
 * the host, on 127.0.0.1, and is this JVM's HTTP proxy, so the app's own lists.example addresses
 * reach it unchanged.
 */
public final class ListServer {

  private ListServer() {
  }

  /**
   * Starts the server once a JVM and points http.proxyHost and http.proxyPort at it.
   */
  public static synchronized void start() throws IOException {
    if (System.getProperty("http.proxyPort") != null) {
      return;
    }
    final Path root = Paths.get("stubs/lists").toAbsolutePath();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(root) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
      }
    });
    server.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
  }
}
