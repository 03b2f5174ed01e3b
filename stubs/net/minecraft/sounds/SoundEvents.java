// Stand-in for Minecraft's SoundEvents: each sound is named by its field.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_11862_ = "f_11862_", f_11874_ = "f_11874_", f_11860_ = "f_11860_", f_11887_ = "f_11887_", f_11713_ = "f_11713_";
}
