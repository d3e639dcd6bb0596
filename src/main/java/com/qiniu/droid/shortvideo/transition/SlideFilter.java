/*
 * A two-input transition that moves the source frame out by progress along the signs of a 2D
 * direction while the target frame fills the uncovered area. directionValues is null until
 * setDirection runs, and applyUniforms uploads it on every draw, so setDirection comes before
 * drawing.
 */
package com.qiniu.droid.shortvideo.transition;

import android.opengl.GLES20;

public class SlideFilter extends TransitionFilter {
    private float[] directionValues;
    private int directionLocation;

    public SlideFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void applyUniforms(int program) {
        super.applyUniforms(program);
        GLES20.glUniform2fv(directionLocation, 1, directionValues, 0);
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        directionLocation = wapAppInterface.getUniformLocation("direction");
    }

    /**
     * The shader uses only the sign of each component, so (0.5, 0) behaves like (1, 0), and a 0
     * component means no movement on that axis.
     */
    public void setDirection(float x,float y) {
        directionValues = new float[]{x,y};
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
     * With direction (1, 0) at progress 0.25, a pixel at x = 0.5 maps to p.x = 0.75, which is
     * inside 0..1, so it samples the source at 0.75. A pixel at x = 0.9 maps to 1.15, which is
     * outside, so it samples the target at fract = 0.15.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"+
            "varying vec2 textureCoordinate;\n"+
            "uniform sampler2D inputTexture;\n"+

            "uniform sampler2D targetTexture;\n"+
            "uniform float progress;\n\n"+
            "//第一个表示左右移动，-1表示右移，0表示禁止，1表示左移\n"+
            "//第二个表示上下移动，-1表示上移，0表示禁止，1表示下移\n"+
            "uniform vec2 direction;\n\n"+
            "vec4 transition () {\n"+
            "    vec2 p = textureCoordinate + progress * sign(direction);\n"+
            "    vec2 f = fract(p);\n"+
            "    return mix(\n"+
            "    texture2D(targetTexture, f),\n"+
            "    texture2D(inputTexture, f),\n"+
            "    step(0.0, p.y) * step(p.y, 1.0) * step(0.0, p.x) * step(p.x, 1.0)\n"+
            "    );\n"+
            "}\n\n\n"+
            "void main(){\n"+
            "    gl_FragColor = transition();\n"+
            "}";
}
