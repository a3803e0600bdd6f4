package de.ellalor.ultimate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import stubs.server.ConsoleServer;

/**
 * The plugin enabled from the test classpath on the server stand-in, as the server loads a jar.
 */
public final class StandIn implements AutoCloseable {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final ConsoleServer server;
    public final EllaLorUltimate plugin;

    public StandIn(Path folder) throws Exception {
        server = new ConsoleServer(folder.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8));
        plugin = (EllaLorUltimate) server.load(StandIn.class.getClassLoader());
    }

    /** Runs console lines and returns what they printed. */
    public String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    public <T> T service(Class<T> type) {
        return plugin.services().get(type);
    }

    @Override
    public void close() {
        server.stop();
    }
}
