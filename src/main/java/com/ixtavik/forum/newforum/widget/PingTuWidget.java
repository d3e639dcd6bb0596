/*
 * Places SingleImageView children at fixed rectangles taken from a SingleImageInfo list and lets
 * the user rearrange them by long-pressing one image and dragging it onto another. Child i belongs
 * to list entry i. A drop swaps only the two entries' picPath values, and the layout pass that
 * follows reloads each child's image and snaps every child back to its rectangle. setImageListData
 * must run before the first touch or layout, since both read the list and onMeasure reports the
 * size stored there.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.graphics.Point;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavik.forum.newforum.entity.SingleImageInfo;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

public class PingTuWidget extends FrameLayout {
    /**
     * Parallel to the children: entry i gives child i's rectangle and image path, and touch
     * hit-testing uses the same rectangles in this view's coordinates.
     */
    List<SingleImageInfo> imageinfoList;
    public PingTuWidget(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PingTuWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
    }
    /**
     * -1 means no image is under the finger; both positions are reset to -1 after every ACTION_UP.
     */
    int currentDownPosition=-1;
    int currentTargetPosition=-1;
    int currentWidth=-1;
    int currentHeight=-1;
    int space;
    public static int dp2px(float dp) {
        final float scale = ActivityStack.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28 px.
        return (int) (dp * scale + 0.5f);
    }
    public static int getScreenWidth() {
        WindowManager manager = (WindowManager) ActivityStack.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            return ActivityStack.getAppContext().getResources().getDisplayMetrics().widthPixels;
        }
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }
    float beforeX;
    float beforeY;
    float moveX;
    float moveY;
    long timeDown;
    long timeMove;
    boolean isLongClick;
    private boolean isMove;
    SingleImageView currentDownView;
    float downX;
    float downY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so secondary-pointer events match no case and go straight to
        // the superclass.
        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        LogUtil.debug("downx"+x+"y"+y);
        switch (action) {
            case MotionEvent.ACTION_DOWN:{
                timeDown = System.currentTimeMillis();
                isLongClick=false;
                currentDownPosition=-1;
                currentDownView=null;
                for (int i = 0; i < imageinfoList.size(); i++) {
                    SingleImageInfo singleImageInfo = imageinfoList.get(i);
                    // Edges are inclusive and the loop does not stop at the first match, so on a
                    // shared edge the later entry wins.
                    if (x >= singleImageInfo.getLeft() && x <= singleImageInfo.getRight()&&y>=singleImageInfo.getTop()&&y<=singleImageInfo.getBottom()){
                         currentDownPosition=i;
                    }
                }
                if (currentDownPosition!=-1){
                     // Relies on child order matching list order, as setImageListData adds them.
                     currentDownView = (SingleImageView) getChildAt(currentDownPosition);
                }
                LogUtil.debug("\u5f53\u524d\u6309\u4e0b\u7684\u662f\u63a7\u4ef6\u96c6\u5408\u4e2d\u7684\u7b2c"+currentDownPosition+"\u7684\u4f4d\u7f6e");

                downX=ev.getX();
                downY=ev.getY();
                beforeX=ev.getX();
                beforeY=ev.getY();
                for (int i=0;i<getChildCount();i++){
                    // Every child is reset to Z 10 so the one raised to 100 during a drag draws
                    // above the rest.
                    getChildAt(i).setZ(10);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE:{
                timeMove=System.currentTimeMillis();
                long longclickduration = timeMove - timeDown;
                LogUtil.debug("movex"+x+"y"+y);
                // Long press is checked only on move events: a move arriving more than 500 ms
                // after the down starts the drag, while a finger held perfectly still never
                // triggers it.
                if (longclickduration>500){
                        // vibrate runs before isLongClick is set and acts only while it is false,
                        // so each gesture vibrates once.
                        vibrate();
                        isLongClick=true;
                        isMove=true;
                        if (currentDownPosition==-1){
                            // break leaves the switch, so a long press on empty space still counts
                            // as a long click but drags nothing.
                            break;
                        }
                        //设置置顶
                        currentDownView.setZ(100);
                        if (!currentDownView.isChoosed()){
                            currentDownView.setChoosed(true);
                        }
                        moveX=ev.getX();
                        moveY=ev.getY();
                        int x1=(int) (moveX-beforeX);
                        // Each offset is measured from the previous point, but on the first drag
                        // move that point is still the down point, so the view jumps by all
                        // movement made before the 500 ms mark; the int cast drops each step's
                        // fraction.
                        int y1=(int) (moveY-beforeY);
                        currentDownView.setX(currentDownView.getX()+x1);
                        currentDownView.setY(currentDownView.getY()+y1);
                        beforeX=moveX;
                        beforeY=moveY;
                }
            }
            break;
            case MotionEvent.ACTION_UP:{
                if (currentDownPosition!=-1&&isLongClick){
                    //判断释放位置
                    currentDownView.setChoosed(false);
                    for (int i=0;i<imageinfoList.size();i++){
                        SingleImageInfo singleImageInfo = imageinfoList.get(i);
                        if (x>=singleImageInfo.getLeft()&&x<=singleImageInfo.getRight()&&y>=singleImageInfo.getTop()&&y<=singleImageInfo.getBottom()){
                             currentTargetPosition=i;
                        }
                    }
                    // Releasing outside every rectangle makes the target the same as the source,
                    // so the swap below changes nothing.
                    if (currentTargetPosition==-1){
                        //如果当前为-1，说明移动到了没有覆盖的位置，不进行移动
                        currentTargetPosition=currentDownPosition;
                    }
                    //两者交换
                    String urlDown=imageinfoList.get(currentDownPosition).picPath;
                    // Only paths change hands: dragging entry 0 onto entry 2 gives 0 the old image
                    // of 2 and 2 the old image of 0, while both rectangles stay where they are.
                    String urlUp=imageinfoList.get(currentTargetPosition).picPath;
                    imageinfoList.get(currentDownPosition).picPath=urlUp;
                    imageinfoList.get(currentTargetPosition).picPath=urlDown;
                    //重新进行布局
                    requestLayout();
                }
                currentDownView=null;
                currentDownPosition=-1;
                currentTargetPosition=-1;
                isMove=false;
            }
        }
        // Children still receive every event, but returning true claims the whole gesture for this
        // view whatever they return.
        super.dispatchTouchEvent(ev);

        return true;
    }

    private void vibrate() {
        if(!isLongClick){
            Vibrator vib= (Vibrator)ActivityStack.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(300);
        }
    }

    @Override
    public  void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.debug("onLayout\u88ab\u8c03\u7528");
        // The l, t, r, b arguments are ignored; each child is laid out at its own rectangle and
        // its image is reloaded from the current path, which is how a swap becomes visible.
        for (int i=0;i<imageinfoList.size();i++){
            SingleImageView childAt = (SingleImageView) getChildAt(i);
            SingleImageInfo singleImageInfo = imageinfoList.get(i);
            childAt.loadImage(singleImageInfo.picPath);
            childAt.layout(singleImageInfo.getLeft(),singleImageInfo.getTop(),singleImageInfo.getRight(),singleImageInfo.getBottom());
            childAt.setX(singleImageInfo.getLeft());
            // setX and setY clear any translation left by a drag, because the child's left and top
            // now equal the rectangle's.
            childAt.setY(singleImageInfo.getTop());
        }
    }
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size measured by super is replaced by the stored width and height, whatever the
        // parent's constraints.
        setMeasuredDimension(currentWidth, currentHeight);
    }
    public void setImageListData(List<SingleImageInfo> imageinfoList,int width,int height){
        this.imageinfoList=imageinfoList;
        // Old children are dropped and one new SingleImageView is added per entry, sized from that
        // entry's width and height, which keeps child index equal to list index.
        this.removeAllViews();
        this.currentWidth=width;
        this.currentHeight=height;

        setMeasuredDimension(width,height);
        for (SingleImageInfo singleImageInfo : this.imageinfoList){
            SingleImageView singleImageView = new SingleImageView(getContext());
                singleImageView.loadImage(singleImageInfo.picPath);
            this.addView(singleImageView,singleImageInfo.width,singleImageInfo.height);
        }
        requestLayout();
    }
}
