#version 120
// Passes the fullscreen quad through unchanged; its corners are already in clip space.
varying vec2 texcoord;

void main() {
    gl_Position = gl_Vertex;
    texcoord = gl_MultiTexCoord0.xy;
}
