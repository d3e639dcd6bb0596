/*
 * Builds the candidate tiled layouts for a list of image paths, one PingTuModel per arrangement,
 * with every cell placed in pixels. All sizes come from the current screen width, read once per
 * call, and from a 5dp gap. Exactly one branch runs, picked by the path count, and it yields
 * between one and five models for counts 2 to 9. Any other count returns an empty list. Path i
 * always goes into the i-th cell of each model, so a caller can match cells back to the input list
 * by index.
 */
package com.ixtavik.forum.newforum.entity;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state. Both methods are static, and each layout is rebuilt from scratch on every call.
 */
public class PingTuDataUtils {
    /**
     * Returns the arrangements in a fixed order for the given count, with each model's type string
     * led by the image count, for example "41" for the second four-image layout. Throws on a null
     * list because size() is called first. The list is read only by index and never changed.
     */
    public static List<PingTuModel> getPinTuData(List<String> pathList) {

        // Reading the width once keeps every cell size and offset in this call consistent, even if
        // the display changes.
        int screenWidth = getScreenWidth();
        int width_1 = screenWidth;
        List<PingTuModel> pingTuModelList = new ArrayList<>();
        // Each of these is a fixed fraction of the screen width, truncated by the int cast. With a
        // 1080 px screen, width_2_1 is 259, height_52_1 is 351, height_53_1 is 861 and height_51_1
        // is 205.
        int width_2_1 = (int) (screenWidth * 0.24F);
        int imageHeight6_60 = (int) (screenWidth * 0.6613333F);
        int imageWidth6_60 = (int) (screenWidth * 0.368F);
        int height_50 = (int) (screenWidth * 0.49333334F);
        int width_50 = (int) (screenWidth * 0.42133334F);
        int height_51_2 = (int) (screenWidth * 0.27733332F);
        int height_51_1 = (int) (screenWidth * 0.19F);
        int height_52_1 = (int) (screenWidth * 0.32533333F);
        int height_53_1 = (int) (screenWidth * 0.79733336F);


        // Sets the gap between neighbouring cells, converted from 5dp to pixels. At density 3 this
        // is 15 px, and the worked numbers below assume that value.
        int imageSpacing = DensityUtil.dp2px(ActivityStack.getContext(), 5.0F);
        // One gap is taken off first so that two halves plus the gap fit the screen. For 1080 px
        // this gives 1065, so width_half is 532.
        int imageWidth = (width_1 - imageSpacing);
        int width_half = imageWidth / 2;
        // Both values use integer division, and width_2_3 is twice the truncated third rather than
        // two-thirds of imageWidth. For 1065 this gives 355 and 710.
        int width_1_3 = imageWidth / 3;
        int width_2_3 = width_1_3 * 2;
        //2张两张均分屏幕
        if (pathList.size() == 2) {

            // Places two equal squares side by side. The second one's left edge is one half plus
            // the gap, so 547 on a 1080 px screen, and the model is only width_half tall.
            List<SingleImageInfo> singleImageInfos = new ArrayList<>();
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), width_half, width_half, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), width_half, width_half,
                    (width_half + imageSpacing), 0);
            singleImageInfos.add(singleImageInfo1);
            singleImageInfos.add(singleImageInfo2);
            // The constructor takes the type, the cells, the layout width and height, then the
            // normal and selected mipmap ids. This layout passes 0 for both ids.
            PingTuModel pingTuModel = new PingTuModel("20", singleImageInfos, width_1, width_half, 0, 0);
            pingTuModelList.add(pingTuModel);
        }

        //3张
        if (pathList.size() == 3) {

            //第一种排列
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Uses a tall left cell that is width_half wide and width_1 high, with two squares
            // stacked in the right column at tops 0 and width_half plus gap. The whole model is
            // square at width_1.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), width_half, width_1, 0, 0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), width_half, width_half,
                    (width_half + imageSpacing), 0);
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), width_half, width_half,
                    (width_half + imageSpacing), (width_half + imageSpacing));
            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);

            PingTuModel pingTuModel = new PingTuModel("30", singleImageInfos1, width_1, width_1, R.mipmap.normal_30, R.mipmap.selected_30);
            pingTuModelList.add(pingTuModel);

            //第二种排列
            List<SingleImageInfo> singleImageInfos2 = new ArrayList<>();
            // Mirrors layout "30", with two squares on the left and a tall cell on the right. New
            // SingleImageInfo objects are made for each layout, so changing one model's cells
            // leaves the others untouched.
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(0), width_half, width_half, 0, 0);
            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(1), width_half, width_1,
                    (width_half + imageSpacing), 0);
            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(2), width_half, width_half,
                    0, (width_half + imageSpacing));
            singleImageInfos2.add(singleImageInfo4);
            singleImageInfos2.add(singleImageInfo5);
            singleImageInfos2.add(singleImageInfo6);

            PingTuModel pingTuModel2 = new PingTuModel("31", singleImageInfos2, width_1, width_1, R.mipmap.normal_31, R.mipmap.selected_31);
            pingTuModelList.add(pingTuModel2);
        }

        //4张
        if (pathList.size() == 4) {

            //第一种排列
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Builds a 2x2 grid filled column by column. Paths 0 and 1 go down the left column and
            // paths 2 and 3 down the right.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), width_half, width_half, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), width_half, width_half,
                    0, (width_half + imageSpacing));
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), width_half, width_half,
                    (width_half + imageSpacing), 0);
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(3), width_half, width_half,
                    (width_half + imageSpacing), (width_half + imageSpacing));
            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);
            singleImageInfos1.add(singleImageInfo4);

            PingTuModel pingTuModel1 = new PingTuModel("40", singleImageInfos1, width_1, width_1, R.mipmap.normal_40, R.mipmap.selected_40);
            pingTuModelList.add(pingTuModel1);


            //第二种排列
            List<SingleImageInfo> singleImageInfos2 = new ArrayList<>();
            // Puts one cell width_2_3 wide and full height on the left, with three thirds stacked
            // at left 725. Their tops step by a third plus the gap: 0, 370 and 740 px.
            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(0), width_2_3, width_1, 0,
                    0);
            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(1), width_1_3, width_1_3,
                    width_2_3 + imageSpacing, 0);
            SingleImageInfo singleImageInfo7 = new SingleImageInfo(pathList.get(2), width_1_3, width_1_3,
                    width_2_3 + imageSpacing, (width_1_3 + imageSpacing));
            SingleImageInfo singleImageInfo8 = new SingleImageInfo(pathList.get(3), width_1_3, width_1_3,
                    width_2_3 + imageSpacing, (width_1_3 + imageSpacing) * 2);
            singleImageInfos2.add(singleImageInfo5);
            singleImageInfos2.add(singleImageInfo6);
            singleImageInfos2.add(singleImageInfo7);
            singleImageInfos2.add(singleImageInfo8);

            PingTuModel pingTuModel2 = new PingTuModel("41", singleImageInfos2, width_1, width_1, R.mipmap.normal_41, R.mipmap.selected_41);
            pingTuModelList.add(pingTuModel2);


            //第三种排列
            List<SingleImageInfo> singleImageInfos3 = new ArrayList<>();
            // Mirrors layout "41", with three stacked thirds in the left column and the wide cell
            // starting at left 370 px.
            SingleImageInfo singleImageInfo9 = new SingleImageInfo(pathList.get(0), width_1_3, width_1_3, 0,
                    0);
            SingleImageInfo singleImageInfo10 = new SingleImageInfo(pathList.get(1), width_1_3, width_1_3,
                    0, (width_1_3 + imageSpacing));
            SingleImageInfo singleImageInfo11 = new SingleImageInfo(pathList.get(2), width_1_3, width_1_3,
                    0, (width_1_3 + imageSpacing) * 2);
            SingleImageInfo singleImageInfo12 = new SingleImageInfo(pathList.get(3), width_2_3, width_1,
                    (width_1_3 + imageSpacing), 0);
            singleImageInfos3.add(singleImageInfo9);
            singleImageInfos3.add(singleImageInfo10);
            singleImageInfos3.add(singleImageInfo11);
            singleImageInfos3.add(singleImageInfo12);

            PingTuModel pingTuModel3 = new PingTuModel("42", singleImageInfos3, width_1, width_1, R.mipmap.normal_42, R.mipmap.selected_42);
            pingTuModelList.add(pingTuModel3);
        }

        //5张
        if (pathList.size() == 5) {

            //第一种排列
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Puts a half-width square on the left and a 2x2 block of width_2_1 squares on the
            // right, filled column by column. The block's lefts are 547 and 532+30+259 = 821, so
            // the last column ends at 1080.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), width_half, width_half, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), width_2_1, width_2_1,
                    (width_half + imageSpacing), 0);
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), width_2_1, width_2_1,
                    (width_half + imageSpacing), (width_2_1 + imageSpacing));
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(3), width_2_1, width_2_1,
                    (width_half + imageSpacing * (2) + width_2_1), 0);
            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(4), width_2_1, width_2_1,
                    (width_half + imageSpacing * (2) + width_2_1), (width_2_1 + imageSpacing));
            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);
            singleImageInfos1.add(singleImageInfo4);
            singleImageInfos1.add(singleImageInfo5);

            PingTuModel pingTuModel1 = new PingTuModel("50", singleImageInfos1, width_1, width_half, R.mipmap.normal_50, R.mipmap.selected_50);
            pingTuModelList.add(pingTuModel1);

            //第二种排列
            List<SingleImageInfo> singleImageInfos2 = new ArrayList<>();
            // Puts a column of two small squares at left 0, the half square at left 259+15 = 274,
            // and two more small squares at left 821. The model height stays width_half.
            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(0), width_2_1, width_2_1, 0,
                    0);
            // Here the left offset is 0, the same as the cell above.
            SingleImageInfo singleImageInfo7 = new SingleImageInfo(pathList.get(1), width_2_1, width_2_1,
                    0, (width_2_1 + imageSpacing));
            SingleImageInfo singleImageInfo8 = new SingleImageInfo(pathList.get(2), width_half, width_half,
                    (width_2_1 + imageSpacing), 0);
            SingleImageInfo singleImageInfo9 = new SingleImageInfo(pathList.get(3), width_2_1, width_2_1,
                    (width_half + imageSpacing * (2) + width_2_1), 0);
            SingleImageInfo singleImageInfo10 = new SingleImageInfo(pathList.get(4), width_2_1, width_2_1,
                    (width_half + imageSpacing * (2) + width_2_1), (width_2_1 + imageSpacing));
            singleImageInfos2.add(singleImageInfo6);
            singleImageInfos2.add(singleImageInfo7);
            singleImageInfos2.add(singleImageInfo8);
            singleImageInfos2.add(singleImageInfo9);
            singleImageInfos2.add(singleImageInfo10);

            PingTuModel pingTuModel2 = new PingTuModel("51", singleImageInfos2, width_1, width_half, R.mipmap.noraml_51, R.mipmap.selected_51);
            pingTuModelList.add(pingTuModel2);


            //第三种排列
            List<SingleImageInfo> singleImageInfos3 = new ArrayList<>();
            // Puts a 2x2 block of small squares at lefts 0 and 274, then the half square at
            // 2*259+30 = 548.
            SingleImageInfo singleImageInfo11 = new SingleImageInfo(pathList.get(0), width_2_1, width_2_1, 0,
                    0);
            SingleImageInfo singleImageInfo12 = new SingleImageInfo(pathList.get(1), width_2_1, width_2_1,
                    0, (width_2_1 + imageSpacing));
            SingleImageInfo singleImageInfo13 = new SingleImageInfo(pathList.get(2), width_2_1, width_2_1,
                    (width_2_1 + imageSpacing), 0);
            SingleImageInfo singleImageInfo14 = new SingleImageInfo(pathList.get(3), width_2_1, width_2_1,
                    (width_2_1 + imageSpacing), (width_2_1 + imageSpacing));
            SingleImageInfo singleImageInfo15 = new SingleImageInfo(pathList.get(4), width_half, width_half,
                    (width_2_1 * 2 + imageSpacing * (2)), 0);
            singleImageInfos3.add(singleImageInfo11);
            singleImageInfos3.add(singleImageInfo12);
            singleImageInfos3.add(singleImageInfo13);
            singleImageInfos3.add(singleImageInfo14);
            singleImageInfos3.add(singleImageInfo15);

            PingTuModel pingTuModel3 = new PingTuModel("52", singleImageInfos3, width_1, width_half, R.mipmap.noraml_52, R.mipmap.selected_52);
            pingTuModelList.add(pingTuModel3);


            //第四种排列
            List<SingleImageInfo> singleImageInfos4 = new ArrayList<>();
            // Puts one large square of height_53_1 on the left and four height_51_1 squares
            // stacked on the right. Their tops step by 205+15 = 220 px, and the model height
            // equals the large square.
            SingleImageInfo singleImageInfo16 = new SingleImageInfo(pathList.get(0), height_53_1, height_53_1, 0,
                    0);
            SingleImageInfo singleImageInfo17 = new SingleImageInfo(pathList.get(1), height_51_1, height_51_1,
                    (height_53_1 + imageSpacing), 0);
            SingleImageInfo singleImageInfo18 = new SingleImageInfo(pathList.get(2), height_51_1, height_51_1,
                    (height_53_1 + imageSpacing), (height_51_1 + imageSpacing));
            SingleImageInfo singleImageInfo19 = new SingleImageInfo(pathList.get(3), height_51_1, height_51_1,
                    (height_53_1 + imageSpacing), 2 * (height_51_1 + imageSpacing));
            SingleImageInfo singleImageInfo20 = new SingleImageInfo(pathList.get(4), height_51_1, height_51_1,
                    (height_53_1 + imageSpacing), 3 * (height_51_1 + imageSpacing));
            singleImageInfos4.add(singleImageInfo16);
            singleImageInfos4.add(singleImageInfo17);
            singleImageInfos4.add(singleImageInfo18);
            singleImageInfos4.add(singleImageInfo19);
            singleImageInfos4.add(singleImageInfo20);

            PingTuModel pingTuModel4 = new PingTuModel("53", singleImageInfos4, width_1, height_53_1, R.mipmap.normal_53, R.mipmap.selected_53);
            pingTuModelList.add(pingTuModel4);


            //第五种排列
            List<SingleImageInfo> singleImageInfos5 = new ArrayList<>();
            // Mirrors layout "53", with four small squares stacked at left 0 and the large square
            // at left 205+15 = 220.
            SingleImageInfo singleImageInfo21 = new SingleImageInfo(pathList.get(0), height_51_1, height_51_1, 0,
                    0);
            SingleImageInfo singleImageInfo22 = new SingleImageInfo(pathList.get(1), height_51_1, height_51_1,
                    0, (height_51_1 + imageSpacing));
            SingleImageInfo singleImageInfo23 = new SingleImageInfo(pathList.get(2), height_51_1, height_51_1,
                    0, (height_51_1 + imageSpacing) * 2);
            SingleImageInfo singleImageInfo24 = new SingleImageInfo(pathList.get(3), height_51_1, height_51_1,
                    0, (height_51_1 + imageSpacing) * 3);
            SingleImageInfo singleImageInfo25 = new SingleImageInfo(pathList.get(4), height_53_1, height_53_1,
                    (height_51_1 + imageSpacing), 0);
            singleImageInfos5.add(singleImageInfo21);
            singleImageInfos5.add(singleImageInfo22);
            singleImageInfos5.add(singleImageInfo23);
            singleImageInfos5.add(singleImageInfo24);
            singleImageInfos5.add(singleImageInfo25);

            PingTuModel pingTuModel5 = new PingTuModel("54", singleImageInfos5, width_1, height_53_1, R.mipmap.normal_54, R.mipmap.selected_54);
            pingTuModelList.add(pingTuModel5);


        }

        //6张
        if (pathList.size() == 6) {

            //第一种排列
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Builds a grid of three columns by two rows of height_52_1 squares, filled column by
            // column, at lefts 0, 366 and 732. The model height is two cells plus one gap:
            // 351*2+15 = 717.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), height_52_1, height_52_1, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), height_52_1, height_52_1,
                    0, (height_52_1 + imageSpacing));
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), 0);
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(3), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), (height_52_1 + imageSpacing));
            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(4), height_52_1, height_52_1,
                    2 * (height_52_1 + imageSpacing), 0);
            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(5), height_52_1, height_52_1,
                    2 * (height_52_1 + imageSpacing), (height_52_1 + imageSpacing));
            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);
            singleImageInfos1.add(singleImageInfo4);
            singleImageInfos1.add(singleImageInfo5);
            singleImageInfos1.add(singleImageInfo6);

            PingTuModel pingTuModel1 = new PingTuModel("60", singleImageInfos1, width_1, height_52_1 * 2 + imageSpacing, R.mipmap.normal_60, R.mipmap.selected_60);
            pingTuModelList.add(pingTuModel1);


            //第二种布局
            List<SingleImageInfo> singleImageInfos2 = new ArrayList<>();
            // Puts one imageHeight6_60 square top-left with two small squares beneath it at top
            // 714+15. A column of three small squares sits at left 729, and the model height is
            // three small rows plus two gaps.
            SingleImageInfo singleImageInfo7 = new SingleImageInfo(pathList.get(0), imageHeight6_60, imageHeight6_60, 0,
                    0);
            SingleImageInfo singleImageInfo8 = new SingleImageInfo(pathList.get(1), height_52_1, height_52_1,
                    0, (imageHeight6_60 + imageSpacing));
            SingleImageInfo singleImageInfo9 = new SingleImageInfo(pathList.get(2), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), (imageHeight6_60 + imageSpacing));
            SingleImageInfo singleImageInfo10 = new SingleImageInfo(pathList.get(3), height_52_1, height_52_1,
                    (imageHeight6_60 + imageSpacing), 0);
            SingleImageInfo singleImageInfo11 = new SingleImageInfo(pathList.get(4), height_52_1, height_52_1,
                    (imageHeight6_60 + imageSpacing), (height_52_1 + imageSpacing));
            SingleImageInfo singleImageInfo12 = new SingleImageInfo(pathList.get(5), height_52_1, height_52_1,
                    (imageHeight6_60 + imageSpacing), 2 * (height_52_1 + imageSpacing));
            singleImageInfos2.add(singleImageInfo7);
            singleImageInfos2.add(singleImageInfo8);
            singleImageInfos2.add(singleImageInfo9);
            singleImageInfos2.add(singleImageInfo10);
            singleImageInfos2.add(singleImageInfo11);
            singleImageInfos2.add(singleImageInfo12);

            PingTuModel pingTuModel2 = new PingTuModel("61", singleImageInfos2, width_1, height_52_1 * 3 + 2 * imageSpacing, R.mipmap.normal_61, R.mipmap.selected_61);
            pingTuModelList.add(pingTuModel2);

        }

        //7张
        if (pathList.size() == 7) {
            //第一种排列
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Builds a 2x2 grid of imageWidth6_60 squares (397 px), then a column of three
            // width_2_1 squares at left 2*(397+15) = 824. The model height is 397*2+15 = 809.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), imageWidth6_60, imageWidth6_60, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), imageWidth6_60, imageWidth6_60,
                    0, (imageWidth6_60 + imageSpacing));
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), imageWidth6_60, imageWidth6_60,
                    (imageWidth6_60 + imageSpacing), 0);
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(3), imageWidth6_60, imageWidth6_60,
                    (imageWidth6_60 + imageSpacing), (imageWidth6_60 + imageSpacing));

            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(4), width_2_1, width_2_1,
                    2 * (imageWidth6_60 + imageSpacing), 0);
            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(5), width_2_1, width_2_1,
                    2 * (imageWidth6_60 + imageSpacing), (width_2_1 + imageSpacing));
            SingleImageInfo singleImageInfo7 = new SingleImageInfo(pathList.get(6), width_2_1, width_2_1,
                    2 * (imageWidth6_60 + imageSpacing), 2 * (width_2_1 + imageSpacing));
            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);
            singleImageInfos1.add(singleImageInfo4);
            singleImageInfos1.add(singleImageInfo5);
            singleImageInfos1.add(singleImageInfo6);
            singleImageInfos1.add(singleImageInfo7);

            // Passes 0 for both mipmap ids, like layouts "20" and "90".
            PingTuModel pingTuModel1 = new PingTuModel("70", singleImageInfos1, width_1, imageWidth6_60 * 2 + imageSpacing, 0, 0);
            pingTuModelList.add(pingTuModel1);

        }

        //8张
        if (pathList.size() == 8) {
            //第一种布局
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Puts two height_50 squares (532 px) across the top at lefts 0 and 547. Two rows of
            // three height_52_1 squares follow at tops 547 and 532+351+30 = 913, and the model
            // height is 532+2*366 = 1264.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), height_50, height_50, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), height_50, height_50,
                    (height_50 + imageSpacing), 0);
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), height_52_1, height_52_1,
                    0, (height_50 + imageSpacing));
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(3), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), (height_50 + imageSpacing));
            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(4), height_52_1, height_52_1,
                    2 * (height_52_1 + imageSpacing), (height_50 + imageSpacing));

            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(5), height_52_1, height_52_1,
                    0, (height_50 + height_52_1 + 2 * imageSpacing));
            SingleImageInfo singleImageInfo7 = new SingleImageInfo(pathList.get(6), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), (height_50 + height_52_1 + 2 * imageSpacing));
            SingleImageInfo singleImageInfo8 = new SingleImageInfo(pathList.get(7), height_52_1, height_52_1,
                    2 * (height_52_1 + imageSpacing), (height_50 + height_52_1 + 2 * imageSpacing));

            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);
            singleImageInfos1.add(singleImageInfo4);
            singleImageInfos1.add(singleImageInfo5);
            singleImageInfos1.add(singleImageInfo6);
            singleImageInfos1.add(singleImageInfo7);
            singleImageInfos1.add(singleImageInfo8);

            PingTuModel pingTuModel1 = new PingTuModel("80", singleImageInfos1, width_1, height_50 + 2 * (height_52_1 + imageSpacing), R.mipmap.normal_80, R.mipmap.selected_80);
            pingTuModelList.add(pingTuModel1);

            //第二种布局
            List<SingleImageInfo> singleImageInfos2 = new ArrayList<>();
            // Stacks two width_50 squares (455 px) on the left. Two columns of three height_51_2
            // squares (299 px) sit at lefts 470 and 470+299+15 = 784, and the model height is
            // 455*2+15 = 925.
            SingleImageInfo singleImageInfo9 = new SingleImageInfo(pathList.get(0), width_50, width_50, 0,
                    0);
            SingleImageInfo singleImageInfo10 = new SingleImageInfo(pathList.get(1), width_50, width_50,
                    0, (width_50 + imageSpacing));
            SingleImageInfo singleImageInfo11 = new SingleImageInfo(pathList.get(2), height_51_2, height_51_2,
                    (width_50 + imageSpacing), 0);
            SingleImageInfo singleImageInfo12 = new SingleImageInfo(pathList.get(3), height_51_2, height_51_2,
                    (width_50 + imageSpacing), (height_51_2 + imageSpacing));
            SingleImageInfo singleImageInfo13 = new SingleImageInfo(pathList.get(4), height_51_2, height_51_2,
                    (width_50 + imageSpacing), 2 * (height_51_2 + imageSpacing));

            SingleImageInfo singleImageInfo14 = new SingleImageInfo(pathList.get(5), height_51_2, height_51_2,
                    (width_50 + height_51_2 + 2 * imageSpacing), 0);
            SingleImageInfo singleImageInfo15 = new SingleImageInfo(pathList.get(6), height_51_2, height_51_2,
                    (width_50 + height_51_2 + 2 * imageSpacing), (height_51_2 + imageSpacing));
            SingleImageInfo singleImageInfo16 = new SingleImageInfo(pathList.get(7), height_51_2, height_51_2,
                    (width_50 + height_51_2 + 2 * imageSpacing), 2 * (height_51_2 + imageSpacing));

            singleImageInfos2.add(singleImageInfo9);
            singleImageInfos2.add(singleImageInfo10);
            singleImageInfos2.add(singleImageInfo11);
            singleImageInfos2.add(singleImageInfo12);
            singleImageInfos2.add(singleImageInfo13);
            singleImageInfos2.add(singleImageInfo14);
            singleImageInfos2.add(singleImageInfo15);
            singleImageInfos2.add(singleImageInfo16);

            PingTuModel pingTuModel2 = new PingTuModel("81", singleImageInfos2, width_1, width_50 * 2 + imageSpacing, R.mipmap.normal_81, R.mipmap.selected_81);
            pingTuModelList.add(pingTuModel2);

        }

        //9张
        if (pathList.size() == 9) {
            //第一种排列
            List<SingleImageInfo> singleImageInfos1 = new ArrayList<>();
            // Builds a 3x3 grid of height_52_1 squares, filled column by column. Each offset is a
            // multiple of cell plus gap: 0, 366 and 732 px.
            SingleImageInfo singleImageInfo1 = new SingleImageInfo(pathList.get(0), height_52_1, height_52_1, 0,
                    0);
            SingleImageInfo singleImageInfo2 = new SingleImageInfo(pathList.get(1), height_52_1, height_52_1,
                    0, (height_52_1 + imageSpacing));
            SingleImageInfo singleImageInfo3 = new SingleImageInfo(pathList.get(2), height_52_1, height_52_1,
                    0, (height_52_1 + imageSpacing) * 2);
            SingleImageInfo singleImageInfo4 = new SingleImageInfo(pathList.get(3), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), 0);
            SingleImageInfo singleImageInfo5 = new SingleImageInfo(pathList.get(4), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), (height_52_1 + imageSpacing));

            SingleImageInfo singleImageInfo6 = new SingleImageInfo(pathList.get(5), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing), (height_52_1 + imageSpacing) * 2);
            SingleImageInfo singleImageInfo7 = new SingleImageInfo(pathList.get(6), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing) * 2, 0);
            SingleImageInfo singleImageInfo8 = new SingleImageInfo(pathList.get(7), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing) * 2, (height_52_1 + imageSpacing));
            SingleImageInfo singleImageInfo9 = new SingleImageInfo(pathList.get(8), height_52_1, height_52_1,
                    (height_52_1 + imageSpacing) * 2, (height_52_1 + imageSpacing) * 2);

            singleImageInfos1.add(singleImageInfo1);
            singleImageInfos1.add(singleImageInfo2);
            singleImageInfos1.add(singleImageInfo3);
            singleImageInfos1.add(singleImageInfo4);
            singleImageInfos1.add(singleImageInfo5);
            singleImageInfos1.add(singleImageInfo6);
            singleImageInfos1.add(singleImageInfo7);
            singleImageInfos1.add(singleImageInfo8);
            singleImageInfos1.add(singleImageInfo9);

            // Treats the model as a width_1 square and passes 0 for both mipmap ids.
            PingTuModel pingTuModel1 = new PingTuModel("90", singleImageInfos1, width_1, width_1, 0, 0);
            pingTuModelList.add(pingTuModel1);

        }
        // Returns an empty list when the count matched no branch, for example 0, 1 or 10 paths.
        return pingTuModelList;
    }

    /**
     * Reads the display width in pixels from the resources of the context that ActivityStack
     * returns, at the time of the call. Nothing is cached.
     */
    public static int getScreenWidth() {
        int screenWidth = ActivityStack.getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }
}
