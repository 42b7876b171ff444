// This project's stand-in for the Bukkit server: a console that loads one plug-in jar and runs what is typed.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Random;

import org.bukkit.Server;

/**
 * Lines on standard input: "join NAME", "NAME /command args" (or chat), "/command args" for the console, "stop".
 */
public class ConsoleServer {
    public static void main(String[] argv) throws Exception {
        if (argv.length != 1) {
            System.out.println("usage: ConsoleServer PLUGIN.jar");
            System.exit(2);
        }
        URL jar = new File(argv[0]).toURI().toURL();
        Server server = new Server(new Random().nextLong());
        server.loadPlugin(new URLClassLoader(new URL[] {jar}, ConsoleServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] first = line.split(" +", 2);
            if (line.startsWith("/")) {
                server.dispatch(server.getConsole(), line);
            } else if (first[0].equals("join") && first.length == 2) {
                server.join(first[1]);
            } else if (first.length == 2 && server.getPlayer(first[0]) != null) {
                server.getPlayer(first[0]).chat(first[1]);
            } else {
                System.out.println("[server] type: join NAME | NAME /command args | NAME text | /command args | stop");
            }
        }
        server.disable();
    }
}
