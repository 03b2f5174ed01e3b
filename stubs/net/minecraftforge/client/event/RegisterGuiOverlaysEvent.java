// Stand-in for Forge's RegisterGuiOverlaysEvent: keeps the overlays registered, drawn in order.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(id, overlay); }
}
