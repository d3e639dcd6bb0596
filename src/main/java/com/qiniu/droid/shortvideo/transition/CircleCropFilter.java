/*
 * A single-input transition that shows the frame inside a circle around the center and black
 * outside it. The circle shrinks to nothing at progress 0.5 and grows back by progress 1.
 */
package com.qiniu.droid.shortvideo.transition;

import android.opengl.GLES20;

public class CircleCropFilter extends TransitionFilter {
    private int ratioLocation;

    public CircleCropFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        singleInput = true;
    }

    @Override
    public void applyUniforms(int program) {
        super.applyUniforms(program);
        GLES20.glUniform1f(ratioLocation, width * 1.0f / height);
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        ratioLocation = wapAppInterface.getUniformLocation("ratio");
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;           \n" +
                    "attribute vec4 aTextureCoord;       \n" +
                    "varying vec2 textureCoordinate;     \n" +
                    "void main() {\n" +
                    "    gl_Position = aPosition;\n" +
                    "    textureCoordinate = aTextureCoord.xy;\n" +
                    "}";

    /**
     * The radius is s = (2|progress - 0.5|)^3. At 0.25, s = 0.125, so pixels farther than 0.125
     * from the center turn black. At 0.5, s = 0 and the whole frame is black. At 0 or 1, s = 1, so
     * in a square frame the farthest corner, about 0.707 away, still shows the image.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n\n"+
            "const vec4 bgColor = vec4(0.0, 0.0, 0.0, 1.0);\n\n"+
            "varying vec2 textureCoordinate;\n"+
            "uniform sampler2D inputTexture;\n"+
            "uniform float progress;\n"+
            "uniform float ratio;\n\n\n"+
            "vec4 transition() {\n"+
            "    float s = pow(2.0 * abs(progress - 0.5), 3.0);\n"+
            "    vec2 ratio2 = vec2(1.0, 1.0 / ratio);\n"+
            "    float dist = length((vec2(textureCoordinate) - 0.5) * ratio2);\n"+
            "    return mix(\n"+
            "        texture2D(inputTexture,textureCoordinate),\n"+
            "        bgColor,\n"+
            "        step(s, dist)\n"+
            "    );\n"+
            "}\n\n"+
            "void main(){\n"+
            "    gl_FragColor = transition();\n"+
            "}";
}
