/*
 * Drives the animated calendar item icon from a seasonal dial image, supplying the dial angle in
 * radians that the clock base class asks for.
 */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.core.world.season.SeasonManagerCycle;

public class DynamicTextureCalendar extends DynamicTextureAbstractClock {

    public DynamicTextureCalendar(Minecraft minecraft) {
        super(minecraft, "/misc/dialseason.png", TextureRegistry.getTexture("minecraft:item/tool_calendar"));
    }

    @Override
    public double getAngle() {
        // The angle stays 0 while no world or player is loaded.
        double angle = 0;
        if (minecraft.theWorld != null && minecraft.thePlayer != null) {
            if (minecraft.theWorld.seasonManager instanceof SeasonManagerCycle) {
                SeasonManagerCycle cycleManager = (SeasonManagerCycle) minecraft.theWorld.seasonManager;
                // Subtracting a quarter before scaling to a full turn makes progress 0.25 give
                // angle 0 and progress 0.5 give π/2.
                angle = (cycleManager.getYearProgress() - 0.25F) * Math.PI * 2;
            } else {
                // Without a cycling season manager the dial gets a new random angle on every call.
                angle = Math.random() * Math.PI * 2;
            }
        }
        return angle;
    }
}
