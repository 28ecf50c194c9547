// Stand-in for the HTTP/2 platform logger.
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Platform {
    private static final Platform INSTANCE = new Platform();

    public static Platform get() {
        return INSTANCE;
    }

    public void log(int level, String message, Throwable t) {
        Logger.getLogger("Platform").log(level == 4 ? Level.WARNING : Level.INFO, message, t);
    }
}
