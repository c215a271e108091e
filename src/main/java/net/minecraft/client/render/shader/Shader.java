/*
 * One GLSL program built from a vertex and a fragment stage. compile reads "<name>.vsh" and
 * "<name>.fsh" from a provider, compiles and links them; any missing file, compile error or link
 * error prints the reason with the info log and leaves the shader disabled, so callers fall back to
 * drawing without it. Uniform locations are looked up once per program and cached until delete.
 */
package net.minecraft.client.render.shader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class Shader {
    private int program = 0;
    private final Map<String, Integer> uniformLocations = new HashMap<>();

    public void compile(ShaderProvider provider, String programName) {
        this.delete();
        int vertex = 0;
        int fragment = 0;
        try {
            vertex = this.compileStage(provider, programName + ".vsh", GL20.GL_VERTEX_SHADER);
            fragment = this.compileStage(provider, programName + ".fsh", GL20.GL_FRAGMENT_SHADER);
            if (vertex == 0 || fragment == 0) {
                return;
            }
            int program = GL20.glCreateProgram();
            GL20.glAttachShader(program, vertex);
            GL20.glAttachShader(program, fragment);
            GL20.glLinkProgram(program);
            if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
                System.out.println("Failed to link shader '" + programName + "':\n" + GL20.glGetProgramInfoLog(program, 4096));
                GL20.glDeleteProgram(program);
                return;
            }
            this.program = program;
        } catch (IOException e) {
            System.out.println("Failed to read shader '" + programName + "': " + e);
        } finally {
            // Once linked the program keeps its own copy, so the stage objects are not needed.
            if (vertex != 0) {
                GL20.glDeleteShader(vertex);
            }
            if (fragment != 0) {
                GL20.glDeleteShader(fragment);
            }
        }
    }

    /**
     * Returns the compiled stage, or 0 after printing why the file could not be used.
     */
    private int compileStage(ShaderProvider provider, String fileName, int type) throws IOException {
        String source;
        try (InputStream stream = provider.getShaderSource(fileName)) {
            if (stream == null) {
                System.out.println("Missing shader file " + fileName);
                return 0;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            source = bytes.toString(StandardCharsets.UTF_8);
        }
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            System.out.println("Failed to compile " + fileName + ":\n" + GL20.glGetShaderInfoLog(shader, 4096));
            GL20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public boolean isEnabled() {
        return this.program != 0;
    }

    public void bind() {
        GL20.glUseProgram(this.program);
    }

    public void delete() {
        if (this.program != 0) {
            GL20.glDeleteProgram(this.program);
            this.program = 0;
        }
        this.uniformLocations.clear();
    }

    /**
     * A name the program does not use gives -1, which the glUniform calls ignore.
     */
    private int getUniformLocation(String name) {
        return this.uniformLocations.computeIfAbsent(name, n -> GL20.glGetUniformLocation(this.program, n));
    }

    public void uniformFloat(String name, float value) {
        GL20.glUniform1f(this.getUniformLocation(name), value);
    }

    /**
     * Sends true as 1.0 and false as 0.0.
     */
    public void uniformFloat(String name, boolean value) {
        this.uniformFloat(name, value ? 1.0f : 0.0f);
    }

    public void uniformInt(String name, int value) {
        GL20.glUniform1i(this.getUniformLocation(name), value);
    }
}
