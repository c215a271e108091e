#version 120
// Final pass: shows the finished frame as it is.
uniform sampler2D colortex0;
varying vec2 texcoord;

void main() {
    gl_FragColor = vec4(texture2D(colortex0, texcoord).rgb, 1.0);
}
