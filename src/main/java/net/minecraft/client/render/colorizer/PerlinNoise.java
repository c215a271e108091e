/*
 * Seeded three-dimensional gradient noise: a shuffled permutation table picks one of twelve
 * gradient directions at each lattice corner, and the corner contributions are blended with a
 * smooth fade curve. getValue is 0 on every lattice point and stays roughly within -1..1.
 */
package net.minecraft.client.render.colorizer;

import java.util.Random;

public class PerlinNoise {
    private static final int[][] GRADIENTS = {{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0}, {1, 0, 1}, {-1, 0, 1},
            {1, 0, -1}, {-1, 0, -1}, {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};
    private final int[] perm = new int[512];

    public PerlinNoise(long seed) {
        Random random = new Random(seed);
        for (int i = 0; i < 256; i++)
            this.perm[i] = i;
        for (int i = 255; i > 0; i--) {
            int j = random.nextInt(i + 1), k = this.perm[i];
            this.perm[i] = this.perm[j];
            this.perm[j] = k;
        }
        System.arraycopy(this.perm, 0, this.perm, 256, 256);
    }

    public double getValue(double x, double y, double z) {
        int xi = (int) Math.floor(x), yi = (int) Math.floor(y), zi = (int) Math.floor(z);
        double fx = x - xi, fy = y - yi, fz = z - zi;
        xi &= 255;
        yi &= 255;
        zi &= 255;
        double u = fade(fx), v = fade(fy), w = fade(fz);
        double result = 0;
        // Trilinear mix of the eight corners, each weighted by its share of the cube.
        for (int c = 0; c < 8; c++) {
            int dx = c & 1, dy = c >> 1 & 1, dz = c >> 2;
            int[] g = GRADIENTS[this.perm[xi + dx + this.perm[yi + dy + this.perm[zi + dz]]] % 12];
            double dot = g[0] * (fx - dx) + g[1] * (fy - dy) + g[2] * (fz - dz);
            result += dot * (dx == 1 ? u : 1 - u) * (dy == 1 ? v : 1 - v) * (dz == 1 ? w : 1 - w);
        }
        return result;
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }
}
