/*
 * Abstract vertex builder used by the renderers: a batch is opened with startDrawingQuads or
 * startDrawing, fed color, normal, texture and translation state along with vertices, and
 * submitted with draw. Renderers here set a translation before adding geometry and reset it to
 * zero before drawing.
 */
package net.minecraft.client.render.tessalator;

public abstract class Tessellator {

    public abstract void draw();

    public abstract void startDrawingQuads();

    public abstract void startDrawing(int type);

    public abstract void setTextureUV(double u, double v);

    public abstract void setColorOpaque_F(float red, float green, float blue);

    public abstract void setColorRGBA_F(float red, float green, float blue, float alpha);

    public abstract void setColorOpaque(int red, int green, int blue);

    public abstract void setColorRGBA(int red, int green, int blue, int alpha);

    public abstract void addVertexWithUV(double x, double y, double z, double u, double v);

    public abstract void addVertex(double x, double y, double z);

    public abstract void setColorOpaque_I(int color);

    public abstract void setColorRGBA_I(int color, int alpha);

    public abstract void disableColor();

    public abstract void setNormal(float x, float y, float z);

    public abstract void setTranslation(double x, double y, double z);

    public abstract void offsetTranslation(float x, float y, float z);

    public abstract void drawRectangle(int x, int y, int width, int height);

    public abstract void drawRectangleWithUV(int x, int y, int width, int height, double u, double v, double u2, double v2);
}
