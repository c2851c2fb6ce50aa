/*
 * Stand-in for the update server that Daten.updateFragen asks for the newest versions. It serves
 * that query on this machine and answers with the 8 fields the trainer parses: program URL;
 * major; minor; sub; question URL; major; minor; sub. The trainer reaches it through the JVM's
 * proxy settings (see README).
 *
 * Start: java stubs/UpdateServer.java PORT PROGRAMM-VERSION FRAGEN-VERSION   (versions as 1.0.0)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String basis = "http://localhost:" + port + "/fileadmin/hp-psycho-trainer/";
        String antwort = basis + "Lernwerk.jar;" + args[1].replace('.', ';') + ";"
                + basis + "fest.bin;" + args[2].replace('.', ';');
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/fileadmin/hp-psycho-trainer/newestversions.php", austausch -> {
            byte[] inhalt = antwort.getBytes(StandardCharsets.UTF_8);
            austausch.sendResponseHeaders(200, inhalt.length);
            try (OutputStream aus = austausch.getResponseBody()) {
                aus.write(inhalt);
            }
        });
        server.start();
        System.out.println("UpdateServer auf 127.0.0.1:" + port + " antwortet: " + antwort);
    }
}
