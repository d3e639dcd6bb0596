/*
 * A two-input transition that reveals the target frame behind a straight edge moving across the
 * source as progress goes from 0 to 1. One of four directions is chosen by an int uniform.
 */
package com.qiniu.droid.shortvideo.transition;

import android.opengl.GLES20;

public class WipeFilter extends TransitionFilter {
    /**
     * This starts at 0, which, like any value other than 1, 2 or 3, takes the shader's last
     * branch, the same one as 4.
     */
    private int direction;
    private int directionLocation;

    public WipeFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void applyUniforms(int program) {
        super.applyUniforms(program);
        GLES20.glUniform1i(directionLocation, direction);
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        directionLocation = wapAppInterface.getUniformLocation("direction");
    }

    /**
     * 设置转场效果运行方向
     *
     * @param direction 1、表示从左向右， 2、表示从右向左，3、表示从上向下，4、表示从下向上
     */
    public void setDirection(int direction) {
        this.direction = direction;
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
     * p equals textureCoordinate, since it is divided by 1. At progress 0.3, direction 1 shows the
     * target where x ≤ 0.3, 2 where x ≥ 0.7, 3 where y ≥ 0.7, and any other value where y ≤ 0.3.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"+
            "varying vec2 textureCoordinate;\n"+
            "uniform sampler2D inputTexture;\n"+

            "uniform sampler2D targetTexture;\n"+
            "uniform float progress;\n\n"+
            "//1表示从左向右，2表示从右向左，3表示从上向下，4表示从下向上\n"+
            "uniform int direction;\n\n"+
            "vec4 transition() {\n"+
            "    vec2 p=textureCoordinate/vec2(1.0).xy;\n"+
            "    vec4 a=texture2D(inputTexture, p);\n"+
            "    vec4 b=texture2D(targetTexture, p);\n"+
            "    if(direction == 1){\n"+
            "        return mix(a, b, step(0.0+p.x,progress));\n"+
            "    }else if(direction == 2){\n"+
            "        return mix(a, b, step(1.0-p.x,progress));\n"+
            "    }else if(direction == 3){\n"+
            "        return mix(a, b, step(1.0-p.y,progress));\n"+
            "    }else {\n"+
            "        return mix(a, b, step(0.0+p.y,progress));\n"+
            "    }\n"+
            "}\n\n"+
            "void main(){\n"+
            "    gl_FragColor = transition();\n"+
            "}";
}
