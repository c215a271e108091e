/*
 * Computes the fog color and a smoothed fog brightness, and turns them into OpenGL fog and
 * clear-color state. updateBrightness moves fogBrightness a step toward a target built from camera
 * light, weather and render distance, keeping the previous value in fogBrightnessOld.
 * updateFogColor blends world fog color with sky color, applies weather and liquid overrides,
 * scales by brightness interpolated between those two fields, and sets the clear color. setupFog
 * then reads the stored fog color, so it uses whatever color the last updateFogColor left.
 */
package net.minecraft.client.render;

import java.nio.FloatBuffer;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.render.camera.CameraUtil;
import net.minecraft.client.render.colorizer.ColorizerWater;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.NVFogDistance;

public class FogManager {
    public final Minecraft mc;
    public float fogRed;
    public float fogGreen;
    public float fogBlue;
    public float fogBrightnessOld;
    public float fogBrightness;
    /**
     * Reused for every fog-color upload; only the first four of its 16 floats are filled.
     */
    private final FloatBuffer fogColorBuffer = GLAllocation.createDirectFloatBuffer(16);

    public FogManager(Minecraft mc) {
        this.mc = mc;
    }

    public static final int FOG_MODE_SKY = -1;
    public static final int FOG_MODE_NORMAL = 0;

    /**
    * Updates the fog brightness.
    */
    public void updateBrightness() {
        this.fogBrightnessOld = this.fogBrightness;
        // Weather fog factor: 1 means no shortening, smaller values shrink fog distance.
        float fogModifier = this.mc.theWorld.getCurrentWeather() != null ? this.mc.theWorld.getCurrentWeather().fogDistance : 1f;
        // Scales the weather's effect by intensity and power, e.g. fogDistance 0.5 at full
        // intensity and power gives 1-(0.5)*1*1 = 0.5, while zero intensity gives 1.
        fogModifier = 1f - (1f - fogModifier) * this.mc.theWorld.weatherManager.getWeatherIntensity() * this.mc.theWorld.weatherManager.getWeatherPower();
        float brightnessAtCamera = this.mc.theWorld.getLightBrightness(MathHelper.floor_double(this.mc.activeCamera.getX(1.0f)), MathHelper.floor_double(this.mc.activeCamera.getY(1.0f)), MathHelper.floor_double(this.mc.activeCamera.getZ(1.0f)));
        if (this.mc.fullbright) {
            // Fullbright forces full light, so the target below becomes 1.
            brightnessAtCamera = 1f;
        }
        // With legacyValue 3 this is 0 and camera light alone sets the target; with legacyValue 0
        // it equals fogModifier.
        float renderDistanceModifier = (3 - this.mc.gameSettings.renderDistance.value.legacyValue) * fogModifier / 3f;
        // Lerps from camera brightness toward 1 by renderDistanceModifier, e.g. brightness 0.2 and
        // modifier 0.5 give 0.6.
        float newBrightness = brightnessAtCamera * (1.0f - renderDistanceModifier) + renderDistanceModifier;
        // Moves 10% of the remaining gap per call, so the fog darkens or brightens gradually
        // instead of jumping.
        this.fogBrightness += (newBrightness - this.fogBrightness) * 0.1f;
    }

    /**
    * Sets up the fog to be rendered. The mode argument specifies whether the fog is
     * ground fog or sky fog. -1 for sky and 0 for ground
     * 
     * Utilizes farPlaneDistance to calculate fog distance.
     */
    public void setupFog(int fogMode, float farPlaneDistance, float partialTick) {
        // Takes color from fields set by updateFogColor, with alpha 0.5.
        GL11.glFog(GL11.GL_FOG_COLOR, this.buffer(fogRed, fogGreen, fogBlue, 0.5f));
        GL11.glNormal3f(0.0f, -1.0f, 0.0f);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Water is checked before lava, so water wins if both tests pass.
        if (CameraUtil.isUnderLiquid(this.mc.activeCamera, this.mc.theWorld, Material.water, partialTick)) {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
            GL11.glFogf(GL11.GL_FOG_DENSITY, 0.1f);
        } else if (CameraUtil.isUnderLiquid(this.mc.activeCamera, this.mc.theWorld, Material.lava, partialTick)) {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
            GL11.glFogf(GL11.GL_FOG_DENSITY, 2f);
        } else {
            // Upper bound in blocks, taken from the EXTREME render distance (chunks times 16).
            float maxFogDistance = RenderDistance.EXTREME.chunks * 16f;
            float fogDistance = farPlaneDistance;
            float fogModifier = this.mc.theWorld.getCurrentWeather() != null ? this.mc.theWorld.getCurrentWeather().fogDistance : 1f;
            fogModifier = 1f - (1f - fogModifier) * this.mc.theWorld.weatherManager.getWeatherIntensity() * this.mc.theWorld.weatherManager.getWeatherPower();
            // Caps the fog end at the weather-shortened maximum, e.g. modifier 0.5 halves the cap.
            if (fogDistance > maxFogDistance * fogModifier) {
                fogDistance = maxFogDistance * fogModifier;
            }
            // Photo mode replaces the capped distance with its own fraction of farPlaneDistance,
            // ignoring the weather cap.
            if (this.mc.currentScreen instanceof GuiPhotoMode) {
                fogDistance = farPlaneDistance * ((GuiPhotoMode) this.mc.currentScreen).getFog(partialTick);
            }
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
            // Linear fog starts at a quarter of the end distance, e.g. 256 gives start 64 and end
            // 256.
            GL11.glFogf(GL11.GL_FOG_START, fogDistance * 0.25f);
            GL11.glFogf(GL11.GL_FOG_END, fogDistance);
            GL11.glFogf(GL11.GL_FOG_DENSITY, 1.0f);
            if (fogMode == FOG_MODE_SKY) {
                // Sky fog starts at the camera and ends sooner, at 80% of the distance.
                GL11.glFogf(GL11.GL_FOG_START, 0.0f);
                GL11.glFogf(GL11.GL_FOG_END, fogDistance * 0.8f);
            }
            if (OpenGLHelper.enableSphericalFog) {
                GL11.glFogi(NVFogDistance.GL_FOG_DISTANCE_MODE_NV, NVFogDistance.GL_EYE_RADIAL_NV);
            }
            if (this.mc.theWorld.dimension == Dimension.nether) {
                // The nether starts fog at the camera regardless of mode, overriding the start set
                // above.
                GL11.glFogf(GL11.GL_FOG_START, 0.0f);
            }
        }
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL11.GL_FRONT, GL11.GL_AMBIENT);
    }

    /**
    * Computes the fog color for this frame and sets it as the clear color.
    */
    public void updateFogColor(float partialTick) {
        World world = this.mc.theWorld;
        // legacyValue 0 gives 1/4, whose fourth root is about 0.707, so the scale is about 0.293;
        // legacyValue 3 gives 1/1 and a scale of 0, leaving pure world fog color.
        float renderDistanceScale = 1f / (4 - this.mc.gameSettings.renderDistance.value.legacyValue);
        renderDistanceScale = 1.0f - (float)Math.pow(renderDistanceScale, 0.25);
        Vec3d skyColor = world.getSkyColor(this.mc.activeCamera, partialTick);
        float rSky = (float) skyColor.xCoord;
        float gSky = (float) skyColor.yCoord;
        float bSky = (float) skyColor.zCoord;
        Vec3d worldColor = world.getFogColor(partialTick);
        this.fogRed = (float) worldColor.xCoord;
        this.fogGreen = (float) worldColor.yCoord;
        this.fogBlue = (float) worldColor.zCoord;
        // Blends each channel from world fog color toward sky color by that scale.
        this.fogRed += (rSky - this.fogRed) * renderDistanceScale;
        this.fogGreen += (gSky - this.fogGreen) * renderDistanceScale;
        this.fogBlue += (bSky - this.fogBlue) * renderDistanceScale;
        if (world.getCurrentWeather() != null) {
            // The weather receives the combined intensity times power and returns a replacement
            // RGB array.
            float[] out = world.getCurrentWeather().modifyFogColor(this.fogRed, this.fogGreen, this.fogBlue, world.weatherManager.getWeatherIntensity() * world.weatherManager.getWeatherPower());
            this.fogRed = out[0];
            this.fogGreen = out[1];
            this.fogBlue = out[2];
        }
        // Liquid colors replace everything computed so far, including the weather tint.
        if (CameraUtil.isUnderLiquid(this.mc.activeCamera, world, Material.water, partialTick)) {
            this.fogRed = 0.02F;
            this.fogGreen = 0.02F;
            this.fogBlue = 0.2F;
            if(this.mc.gameSettings.biomeWater.value) {
                int x = MathHelper.floor_double(this.mc.activeCamera.getX(partialTick));
                int z = MathHelper.floor_double(this.mc.activeCamera.getZ(partialTick));
                double temp = world.getBlockTemperature(x, z);
                double humid = world.getBlockHumidity(x, z);
                int waterColor = ColorizerWater.getWaterColor(temp, humid);
                // Unpacks the 0xRRGGBB int into channels in 0..1.
                float red = (waterColor >> 16 & 255) / 255.0f;
                float green = (waterColor >> 8 & 255) / 255.0f;
                float blue = (waterColor & 255) / 255.0f;
                red = MathHelper.clamp(red, 0.0F, 1.0F);
                green = MathHelper.clamp(green, 0.0F, 1.0F);
                blue = MathHelper.clamp(blue, 0.0F, 1.0F);
                // Halving keeps biome water fog darker than the raw water color.
                this.fogRed = red * 0.5F;
                this.fogGreen = green * 0.5F;
                this.fogBlue = blue * 0.5F;
            }
        } else if (CameraUtil.isUnderLiquid(this.mc.activeCamera, world, Material.lava, partialTick)) {
            this.fogRed = 0.6f;
            this.fogGreen = 0.1f;
            this.fogBlue = 0.0f;
        }
        // Interpolates between the last two brightness updates by partialTick, e.g. old 0.4, new
        // 0.6, partialTick 0.5 give 0.5.
        float brightness = this.fogBrightnessOld + (this.fogBrightness - this.fogBrightnessOld) * partialTick;
        this.fogRed *= brightness;
        this.fogGreen *= brightness;
        this.fogBlue *= brightness;
        // Clears to the fog color so the area beyond rendered geometry matches the fog.
        GL11.glClearColor(this.fogRed, this.fogGreen, this.fogBlue, 0.0f);
    }

    /**
     * clear then flip leaves position 0 and limit 4, so OpenGL reads exactly these four floats.
     */
    private FloatBuffer buffer(float r, float g, float b, float a) {
        this.fogColorBuffer.clear();
        this.fogColorBuffer.put(r).put(g).put(b).put(a);
        this.fogColorBuffer.flip();
        return this.fogColorBuffer;
    }
}
