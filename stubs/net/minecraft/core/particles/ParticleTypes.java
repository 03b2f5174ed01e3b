// Stand-in for Minecraft's ParticleTypes: each particle type is named by its field.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123755_ = "f_123755_", f_123745_ = "f_123745_", f_123744_ = "f_123744_", f_123762_ = "f_123762_",
            f_123799_ = "f_123799_", f_123760_ = "f_123760_", f_123809_ = "f_123809_", f_123771_ = "f_123771_";
}
