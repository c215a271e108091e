#version 120
// World pass: grades the world image with the post-processing values. Neutral values
// (multipliers 1, everything else 0) leave the image unchanged.
uniform sampler2D colortex0;
uniform float brightness;
uniform float contrast;
uniform float exposure;
uniform float saturation;
uniform float rMod;
uniform float gMod;
uniform float bMod;
varying vec2 texcoord;

void main() {
    vec3 color = texture2D(colortex0, texcoord).rgb * vec3(rMod, gMod, bMod);
    color = color * exp2(exposure) + brightness;
    color = (color - 0.5) * (1.0 + contrast) + 0.5;
    float luma = dot(color, vec3(0.299, 0.587, 0.114));
    color = mix(vec3(luma), color, 1.0 + saturation);
    gl_FragColor = vec4(clamp(color, 0.0, 1.0), 1.0);
}
