/*
 * A single-input transition that blends the frame with a solid color. The color is passed as a
 * vec4 uniform and stays white unless setColor replaces it; past the middle of the progress range,
 * the color fades back into the frame.
 */
package com.qiniu.droid.shortvideo.transition;

import android.opengl.GLES20;

public class ColorFadeFilter extends TransitionFilter {

    private int colorLocation;
    /**
     * The values are RGBA in 0..1. setColor stores the given array itself, and glUniform4fv reads
     * four floats from offset 0, so the array must hold at least four.
     */
    private float[] colorValue = {1.0f, 1.0f, 1.0f, 1.0f};

    public ColorFadeFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        singleInput = true;
    }

    @Override
    public void applyUniforms(int program) {
        super.applyUniforms(program);
        GLES20.glUniform4fv(colorLocation, 1, colorValue, 0);
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        colorLocation = wapAppInterface.getUniformLocation("color");
    }

    public void setColor(float[] value) {
        this.colorValue = value;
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
     * Above progress 0.5 the weight is smoothstep(0.5, 1.0, progress). At 0.75, t = 0.5 gives 3t²
     * - 2t³ = 0.5, an even mix of color and frame, and at 1.0 only the frame remains.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n\n"+
            "varying vec2 textureCoordinate;\n"+
            "uniform sampler2D inputTexture;\n"+
            "uniform float progress;\n"+
            "uniform vec4 color;\n\n"+
            "vec4 transition () {\n"+
            "    if(progress <= 0.5){\n"+
            "        return mix(vec4(color), texture2D(inputTexture, textureCoordinate), smoothstep(0.5, 0.0, progress));\n"+
            "    }else{\n"+
            "        return mix(vec4(color), texture2D(inputTexture, textureCoordinate), smoothstep(0.5, 1.0, progress));\n"+
            "    }\n"+
            "}\n\n"+
            "void main(){\n"+
            "    gl_FragColor = transition();\n"+
            "}";
}
