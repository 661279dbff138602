/*
 * Part of the web-server stand-in (see StandInServer): the door the JVM's proxy setting points at.
 * A web server takes the raw bytes of a request line, and the JDK's HttpURLConnection sends a URL's
 * non-ASCII characters as raw UTF-8 bytes (the CKU kennel search's key does), which the JDK's
 * HttpServer refuses with 400. So each connection's request line is passed on with such bytes
 * percent-encoded, as Android's HTTP client sends them, and as HTTP/1.0, so that the server closes
 * the connection after its answer; the rest of the connection is piped through unchanged.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class RequestLineRelay {

	private RequestLineRelay() {
	}

	/** Opens the door on a free loopback port in front of the server's port and returns it. */
	static int open(int serverPort) throws IOException {
		ServerSocket door = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		daemon(() -> {
			while (true) {
				try {
					Socket client = door.accept();
					daemon(() -> relay(client, serverPort));
				} catch (IOException e) {
					return;
				}
			}
		});
		return door.getLocalPort();
	}

	static void daemon(Runnable job) {
		Thread thread = new Thread(job, "stand-in relay");
		thread.setDaemon(true);
		thread.start();
	}

	static void relay(Socket client, int serverPort) {
		try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), serverPort)) {
			InputStream in = c.getInputStream();
			ByteArrayOutputStream line = new ByteArrayOutputStream();
			for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
				line.write(b);
			}
			server.getOutputStream().write(rewrite(line.toByteArray()));
			daemon(() -> {
				try {
					in.transferTo(server.getOutputStream());
				} catch (IOException e) {
					// the server closed the connection after its answer
				}
			});
			server.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException e) {
			// the client went away
		}
	}

	/** "GET target HTTP/1.1\r" with the target's unsafe bytes as %XX, as HTTP/1.0. */
	static byte[] rewrite(byte[] line) {
		String text = new String(line, StandardCharsets.ISO_8859_1);
		int first = text.indexOf(' ');
		int last = text.lastIndexOf(' ');
		if (first < 0 || last <= first) {
			return (text + "\n").getBytes(StandardCharsets.ISO_8859_1);
		}
		StringBuilder out = new StringBuilder(text.substring(0, first + 1));
		for (int i = first + 1; i < last; i++) {
			char b = text.charAt(i);
			if (b <= 0x20 || b >= 0x7f || "\"<>\\^`{|}".indexOf(b) >= 0) {
				out.append(String.format("%%%02X", (int) b));
			} else {
				out.append(b);
			}
		}
		return out.append(" HTTP/1.0\r\n").toString().getBytes(StandardCharsets.ISO_8859_1);
	}
}
