package debug;

import java.util.concurrent.Callable;

/**
 * A named action of the debug panel; call() runs it and returns the text to show.
 */
public abstract class DebugFunction implements Callable<String> {
    private final String name;

    public DebugFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
