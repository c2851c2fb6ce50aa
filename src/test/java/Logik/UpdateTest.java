/*
 * Tests question updates against a local stub server, reached through the HTTP proxy settings.
 * With no server, an error is shown; with equal versions, no update is reported. With automatic
 * updating on, a restart reports the newer question version and the program exits.
 */
package Logik;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

public class UpdateTest {

    /**
     * Stub server process, stopped after each test.
     */
    private Process server;

    /** Startet den Platzhalter des Update-Servers auf diesem Rechner; der Trainer erreicht ihn über den Proxy. */
    private void server(int port, String programm, String fragen) throws Exception {
        // Runs the stub's source file directly with java, passing the port and both versions;
        // reading the first output line waits until the stub has printed something.
        server = new ProcessBuilder("java", "stubs/UpdateServer.java", "" + port, programm, fragen).redirectErrorStream(true).start();
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @After
    public void aufraeumen() throws Exception {
        if (server != null) server.destroy();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void aktualisierenFragtMeldetOderBeendet() throws Exception {
        // Port 0 lets the system pick a free port. It is released at once so the stub can bind it
        // later, and until then nothing listens there.
        ServerSocket frei = new ServerSocket(0);
        int port = frei.getLocalPort();
        frei.close();
        // The program's HTTP requests go to this port as their proxy, so the stub answers whatever
        // host the program asks for.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
        Bedienung.start(true);

        Bedienung.menue("Jetzt Fragen aktualiseren");
        assertEquals("Beim Aktualisieren ist ein Fehler aufgetreten", Bedienung.antworten(0));
        // The error is followed by a second message box, which is closed too.
        Bedienung.antworten(0);

        server(port, "1.0.0", "1.0.0");
        Bedienung.menue("Jetzt Fragen aktualiseren");
        assertEquals("Es ist keine Aktualisierung vorhanden", Bedienung.antworten(0));
        server.destroy();
        // Waiting for the process to end frees the port before the next stub starts.
        server.waitFor();

        // automatisch beim Öffnen des Hauptfensters, wenn eingeschaltet
        server(port, "1.0.0", "1.0.1");
        // Turns automatic updating on, then Beenden saves the setting, so the restart with kept
        // files checks for updates at once.
        Bedienung.menue("Fragen automatisch aktualisieren");
        Bedienung.menue("Beenden");
        Bedienung.start(false);
        assertTrue(Bedienung.antworten(0).contains("Neueste Fragen-Version: 1.0.1"));
        // After reporting the new version, the program exits with 0.
        assertEquals(Integer.valueOf(0), Bedienung.beendetMit);
    }
}
