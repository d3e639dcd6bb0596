/*
 * A two-input transition that blends inputTexture into targetTexture as progress goes from 0 to 1.
 * TransitionFilter binds the target texture on unit 1.
 */
package com.qiniu.droid.shortvideo.transition;

public class CrossFadeFilter extends TransitionFilter {

    public CrossFadeFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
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
     * At progress 0.3 the color channels are 70% source and 30% target, and alpha is mix(0.7, 0.3,
     * 0.3) = 0.7·0.7 + 0.3·0.3 = 0.58.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"+
                    "varying vec2 textureCoordinate;\n"+
                    "uniform sampler2D inputTexture;\n"+

                    "uniform sampler2D targetTexture;\n"+
                    "uniform float progress;\n\n"+
                    "void main(){\n"+
                    "    vec4 fromColor =  texture2D(inputTexture,textureCoordinate);\n"+
                    "    fromColor.a = 1.0 - progress;\n"+

                    "    vec4 toColor =  texture2D(targetTexture,textureCoordinate);\n"+
                    "    toColor.a = progress;\n"+

                    "    gl_FragColor = mix(fromColor, toColor, progress);\n"+
                    "}";
}
