/*
 * Renders a list of PaiImageEntity pictures as a thumbnail block inside this LinearLayout.
 * setDatas clears the children, then inflates squareupfour_one showing only the first picture when
 * there are one to three, or squareupfour_four showing the first four when there are four or more.
 * Each network URL is passed through ImageUrl.toJpgFormatUrl before ImageLoader loads it. A
 * separate badge ImageView per picture is shown or hidden according to ImageUrl.isGifUrl. The
 * images field keeps the last list handed to setDatas.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.image.ImageUrl;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.PaiImageEntity;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ValidatorUtils;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class AutoSquaredUpFour extends LinearLayout {
    /**
     * Starts as an empty list until setDatas assigns the caller's list to it.
     */
    public List<PaiImageEntity> images = new ArrayList<>();
    public String urlSuffix;
    public Context context;

    /**
     * Instantiates a new Auto squared linear layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public AutoSquaredUpFour(Context context, AttributeSet attrs) {
        super(context, attrs);
        urlSuffix = null;
    }

    /**
     * Instantiates a new Auto squared linear layout.
     *
     * @param context the context
     */
    public AutoSquaredUpFour(Context context) {
        super(context);
        this.context = context;
        urlSuffix = "/format/jpg";
    }

    /**
     * Sets images.
     *
     * @param newData the images
     */
    public void setDatas(List<PaiImageEntity> newData) {
        // The caller's list is kept by reference, not copied, so later changes to it show up in
        // images but do not redraw the layout. newData must be non-null because size() is called
        // on it next.
        images = newData;
        // Children from a previous call are removed first, so repeated calls swap the layout
        // instead of stacking it. With an empty list no branch below matches a count of 0, and the
        // layout is left empty.
        removeAllViews();
        int count = newData.size();
        // Counts 1, 2 and 3 all use the single-picture layout and only display newData.get(0). For
        // example, a list of three pictures shows just the first one.
        if (count == 1) {
            // Inflated with no parent, so the XML root's layout_ attributes are not applied, and
            // addView gives it this LinearLayout's default layout params.
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.squareupfour_one, null);
            if (view != null) {
                addView(view);
            }
            PaiImageEntity pic = newData.get(0);
            String urlOne = "";
            ImageView resImgOne = view
                    .findViewById(R.id.simpleDraweeView_one);
            ImageView imgGif = view
                    .findViewById(R.id.img_hasgif);
            // String concatenation turns a null URL into the text "null" rather than throwing, so
            // the calls below always receive a non-null string.
            urlOne = "" + pic.getUrl();
            // 判断gif 动图 并且展示图标
            String gifUrl = "" + urlOne;
            boolean gif = ImageUrl.isGifUrl(gifUrl);
            // A gif URL takes this path only. The !gif test below keeps the numeric and plain-URL
            // loading from running a second time for the same picture.
            if (gif) {
                imgGif.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, ImageUrl.toJpgFormatUrl(gifUrl), ImageOptions.createDefault());
            }
            // When the URL is empty and not a gif, neither branch runs, so no image is requested
            // and the badge keeps the visibility set in the layout.
            if (!StringUtils2.isEmpty(urlOne) && !gif) {
                imgGif.setVisibility(View.GONE);

                // 纯数字视为本地资源 id
                if (ValidatorUtils.INSTANCE.isNumeric(urlOne)) {
                    // For example, "123" becomes the int 123 and is handed to loadResIdWithOptions
                    // instead of being treated as an address.
                    final int drawable = Integer.parseInt(urlOne);
                    ImageLoader.INSTANCE.loadResIdWithOptions(resImgOne, drawable, ImageOptions.createDefault());
                } else {
                    ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, ImageUrl.toJpgFormatUrl(urlOne), ImageOptions.createDefault());
                }


            }
        } else if (count == 2) {
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.squareupfour_one, null);
            if (view != null) {
                addView(view);
            }
            PaiImageEntity pic = newData.get(0);

            String urlOne = "";
            ImageView resImgOne = view
                    .findViewById(R.id.simpleDraweeView_one);
            ImageView imgGif = view
                    .findViewById(R.id.img_hasgif);

            urlOne = "" + pic.getUrl();
            // 判断gif 动图 并且展示图标
            String gifUrl = "" + urlOne;

            boolean gif = ImageUrl.isGifUrl(gifUrl);
            if (gif) {
                ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, ImageUrl.toJpgFormatUrl(gifUrl), ImageOptions.createDefault());
            }
            if (!StringUtils2.isEmpty(urlOne) && !gif) {
                if (ValidatorUtils.INSTANCE.isNumeric(urlOne)) {
                    final int drawable = Integer.parseInt(urlOne);
                    ImageLoader.INSTANCE.loadResIdWithOptions(resImgOne, drawable, ImageOptions.createDefault());
                } else {
                    ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, ImageUrl.toJpgFormatUrl(urlOne), ImageOptions.createDefault());
                }
            }
            // For two or three pictures, the badge is hidden after loading, whatever isGifUrl
            // returned for the first picture.
            imgGif.setVisibility(View.GONE);
        } else if (count == 3) {
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.squareupfour_one, null);
            if (view != null) {
                addView(view);
            }
            PaiImageEntity pic = newData.get(0);
            String urlOne = "";
            ImageView resImgOne = view
                    .findViewById(R.id.simpleDraweeView_one);
            ImageView imgGif = view
                    .findViewById(R.id.img_hasgif);
            urlOne = "" + pic.getUrl();
            // 判断gif 动图 并且展示图标
            String gifUrl = "" + urlOne;

            boolean gif = ImageUrl.isGifUrl(gifUrl);
            if (gif) {
                ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, ImageUrl.toJpgFormatUrl(gifUrl), ImageOptions.createDefault());
            }
            if (!StringUtils2.isEmpty(urlOne) && !gif) {
                if (ValidatorUtils.INSTANCE.isNumeric(urlOne)) {
                    final int drawable = Integer.parseInt(urlOne);
                    ImageLoader.INSTANCE.loadResIdWithOptions(resImgOne, drawable, ImageOptions.createDefault());
                } else {
                    ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, ImageUrl.toJpgFormatUrl(urlOne), ImageOptions.createDefault());
                }
            }
            imgGif.setVisibility(View.GONE);
        } else if (count >= 4) {
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.squareupfour_four, null);
            if (view != null) {
                addView(view);
            }
            ImageView resImgOne = view
                    .findViewById(R.id.simpleDraweeView_one);
            ImageView resImgTwo = view
                    .findViewById(R.id.simpleDraweeView_two);
            ImageView resImgThree = view
                    .findViewById(R.id.simpleDraweeView_three);
            ImageView resImgFour = view
                    .findViewById(R.id.simpleDraweeView_four);
            ImageView imgGifOne = view
                    .findViewById(R.id.img_hasgif_one);
            ImageView imgGiftwo = view
                    .findViewById(R.id.img_hasgif_two);
            ImageView imgGifthree = view
                    .findViewById(R.id.img_hasgif_three);
            ImageView imgGifFour = view
                    .findViewById(R.id.img_hasgif_four);

            String urlOne;
            String urlTwo;
            String urlThree;
            String urlFour;

            // All four URLs are read up front. gifUrl and gif are then reused for each slot in
            // turn.
            PaiImageEntity picOne = newData.get(0);
            urlOne = "" + picOne.getUrl();
            PaiImageEntity picTwo = newData.get(1);
            urlTwo = "" + picTwo.getUrl();
            PaiImageEntity picThree = newData.get(2);
            urlThree = "" + picThree.getUrl();
            PaiImageEntity picFour = newData.get(3);
            urlFour = "" + picFour.getUrl();
            String gifUrl = "" + urlOne;
            boolean gif = ImageUrl.isGifUrl(gifUrl);
            // In this branch every slot's badge is set explicitly to VISIBLE or GONE. Every URL,
            // numeric or empty ones included, goes through toJpgFormatUrl and loadUrlWithOptions.
            if (gif) {
                imgGifOne.setVisibility(View.VISIBLE);
            } else {
                imgGifOne.setVisibility(View.GONE);
            }

            String outUrlOne = ImageUrl.toJpgFormatUrl(urlOne);

            ImageLoader.INSTANCE.loadUrlWithOptions(resImgOne, outUrlOne, ImageOptions.createDefault());

            gifUrl = "" + urlTwo;
            gif = ImageUrl.isGifUrl(gifUrl);
            if (gif) {
                imgGiftwo.setVisibility(View.VISIBLE);
            } else {
                imgGiftwo.setVisibility(View.GONE);
            }

            String outUrlWtwo = ImageUrl.toJpgFormatUrl(urlTwo);

            ImageLoader.INSTANCE.loadUrlWithOptions(resImgTwo, outUrlWtwo, ImageOptions.createDefault());

            gifUrl = "" + urlThree;
            gif = ImageUrl.isGifUrl(gifUrl);
            if (gif) {
                imgGifthree.setVisibility(View.VISIBLE);
            } else {
                imgGifthree.setVisibility(View.GONE);
            }

            String outUrlWther = ImageUrl.toJpgFormatUrl(urlThree);

            ImageLoader.INSTANCE.loadUrlWithOptions(resImgThree, outUrlWther, ImageOptions.createDefault());

            gifUrl = "" + urlFour;
            gif = ImageUrl.isGifUrl(gifUrl);
            if (gif) {
                imgGifFour.setVisibility(View.VISIBLE);
            } else {
                imgGifFour.setVisibility(View.GONE);
            }

            String outUrlWfour = ImageUrl.toJpgFormatUrl(urlFour);

            ImageLoader.INSTANCE.loadUrlWithOptions(resImgFour, outUrlWfour, ImageOptions.createDefault());
        }
    }
}
