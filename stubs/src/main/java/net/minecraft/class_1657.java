// Stand-in for Minecraft's PlayerEntity: ticks as a living entity does.
package net.minecraft;

public class class_1657 extends class_1309 {
    @Override
    public void tick() {
        super.tick();
    }
}
