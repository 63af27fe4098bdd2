package com.soltaria.Menthol.Game;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game that the panel's features act on. The game is the host of this overlay and
 * is not rebuilt here: this class only keeps the last value handed over per feature id (a feature's
 * main switch under its id, each of its settings under "id.key").
 */
public final class GameHost {
    private static final Map<String, Object> values = new HashMap<>();

    private GameHost() {}

    public static synchronized void set(String id, Object value) {
        values.put(id, value);
    }

    public static synchronized Object get(String id) {
        return values.get(id);
    }
}
