// Stand-in for Minecraft's I18n: reads the mod's en_us.json from the classpath.
package net.minecraft.client.resources.language;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import com.google.gson.Gson;

public class I18n {
    /**
     * Always loads en_us, whatever language the game selects.
     */
    private static final Map<?, ?> LANG = new Gson().fromJson(new InputStreamReader(
            I18n.class.getResourceAsStream("/assets/examplemod/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
    public static String m_118938_(String key, Object... args) {
        Object text = LANG.get(key);
        return text == null ? key : String.format((String) text, args);
    }
}
