/*
 * The tessellator every renderer shares: it gathers one batch of vertices with their texture
 * coordinates, colours and normals, and draw sends the batch to GL in immediate mode and starts
 * over. Colour, texture and normal are sent only when the batch set them, and disableColor keeps
 * the colour calls from taking effect until the next batch starts.
 */
package net.minecraft.client.render.tessalator;

import java.util.Arrays;

import org.lwjgl.opengl.GL11;

public class TessellatorStandard extends Tessellator {
    public static final TessellatorStandard instance = new TessellatorStandard();
    /**
     * Per vertex: x, y, z, u, v, packed ARGB colour, normal x, y, z.
     */
    private static final int STRIDE = 9;
    /**
     * Room for 64 vertices at first; addVertex doubles the array when it fills, and it never
     * shrinks.
     */
    private double[] vertices = new double[STRIDE * 64];
    private int vertexCount;
    private int drawMode;
    /**
     * startDrawing clears these flags, but draw does not, so a second draw with no startDrawing
     * between them sends the same attribute kinds again.
     */
    private boolean hasTexture, hasColor, hasNormal, colorDisabled;
    /**
     * addVertex copies the current u and v into each vertex, and adds the offsets to every
     * position.
     */
    private double u, v, xOffset, yOffset, zOffset;
    private int color;
    private float normalX, normalY, normalZ;

    @Override
    public void draw() {
        GL11.glBegin(drawMode);
        for (int i = 0; i < vertexCount * STRIDE; i += STRIDE) {
            if (hasTexture) {
                GL11.glTexCoord2d(vertices[i + 3], vertices[i + 4]);
            }
            if (hasColor) {
                // The packed colour is stored as a double, which holds any int exactly, so the
                // cast gives back the ARGB bits; for example, 0xFF808080 becomes a negative int
                // and still unpacks to alpha 255 through the >>> shift.
                int c = (int) vertices[i + 5];
                GL11.glColor4ub((byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24));
            }
            if (hasNormal) {
                GL11.glNormal3d(vertices[i + 6], vertices[i + 7], vertices[i + 8]);
            }
            GL11.glVertex3d(vertices[i], vertices[i + 1], vertices[i + 2]);
        }
        GL11.glEnd();
        // Only the count is reset; the mode and the flags stay until the next startDrawing.
        vertexCount = 0;
    }

    @Override
    public void startDrawingQuads() {
        startDrawing(GL11.GL_QUADS);
    }

    @Override
    public void startDrawing(int type) {
        drawMode = type;
        vertexCount = 0;
        // Clearing colorDisabled here means disableColor lasts only until the next batch starts.
        hasTexture = hasColor = hasNormal = colorDisabled = false;
    }

    @Override
    public void setTextureUV(double u, double v) {
        hasTexture = true;
        this.u = u;
        this.v = v;
    }

    @Override
    public void setColorOpaque_F(float red, float green, float blue) {
        // Each float is truncated, not rounded, so 0.5 becomes 127; values above 1 are clamped to
        // 255 later.
        setColorOpaque((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F));
    }

    @Override
    public void setColorRGBA_F(float red, float green, float blue, float alpha) {
        setColorRGBA((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    @Override
    public void setColorOpaque(int red, int green, int blue) {
        setColorRGBA(red, green, blue, 255);
    }

    /**
     * Each channel is clamped to 0..255 before packing.
     */
    @Override
    public void setColorRGBA(int red, int green, int blue, int alpha) {
        // While colour is disabled, the previous colour and hasColor stay as they were.
        if (colorDisabled) {
            return;
        }
        hasColor = true;
        // Clamping keeps each channel in its own byte; for example, red 300 packs as 255 and blue
        // -5 as 0.
        color = clamp(alpha) << 24 | clamp(red) << 16 | clamp(green) << 8 | clamp(blue);
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }

    @Override
    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        setTextureUV(u, v);
        addVertex(x, y, z);
    }

    @Override
    public void addVertex(double x, double y, double z) {
        // The array is full exactly when count times stride equals its length, so 64 vertices grow
        // it to 128.
        if (vertexCount * STRIDE == vertices.length) {
            vertices = Arrays.copyOf(vertices, vertices.length * 2);
        }
        // Each vertex takes a snapshot of the current UV, colour and normal, so their setters must
        // be called before addVertex.
        int i = vertexCount++ * STRIDE;
        vertices[i] = x + xOffset;
        vertices[i + 1] = y + yOffset;
        vertices[i + 2] = z + zOffset;
        vertices[i + 3] = u;
        vertices[i + 4] = v;
        vertices[i + 5] = color;
        vertices[i + 6] = normalX;
        vertices[i + 7] = normalY;
        vertices[i + 8] = normalZ;
    }

    @Override
    public void setColorOpaque_I(int color) {
        setColorOpaque(color >> 16 & 255, color >> 8 & 255, color & 255);
    }

    @Override
    public void setColorRGBA_I(int color, int alpha) {
        setColorRGBA(color >> 16 & 255, color >> 8 & 255, color & 255, alpha);
    }

    @Override
    public void disableColor() {
        colorDisabled = true;
    }

    @Override
    public void setNormal(float x, float y, float z) {
        hasNormal = true;
        normalX = x;
        normalY = y;
        normalZ = z;
    }

    @Override
    public void setTranslation(double x, double y, double z) {
        // This replaces the offset, while offsetTranslation adds to it; neither startDrawing nor
        // draw resets it.
        xOffset = x;
        yOffset = y;
        zOffset = z;
    }

    @Override
    public void offsetTranslation(float x, float y, float z) {
        xOffset += x;
        yOffset += y;
        zOffset += z;
    }

    @Override
    public void drawRectangle(int x, int y, int width, int height) {
        // Starting a new batch drops any vertices already queued and clears hasColor, so a colour
        // set on the tessellator beforehand is not sent; the GL current colour applies instead.
        startDrawingQuads();
        addVertex(x, y + height, 0.0D);
        addVertex(x + width, y + height, 0.0D);
        addVertex(x + width, y, 0.0D);
        addVertex(x, y, 0.0D);
        draw();
    }

    /**
     * Screen y grows downward, so v runs from the top edge (v) to the bottom edge (v2).
     */
    @Override
    public void drawRectangleWithUV(int x, int y, int width, int height, double u, double v, double u2, double v2) {
        startDrawingQuads();
        // The corners are added bottom-left, bottom-right, top-right, then top-left.
        addVertexWithUV(x, y + height, 0.0D, u, v2);
        addVertexWithUV(x + width, y + height, 0.0D, u2, v2);
        addVertexWithUV(x + width, y, 0.0D, u2, v);
        addVertexWithUV(x, y, 0.0D, u, v);
        draw();
    }
}
