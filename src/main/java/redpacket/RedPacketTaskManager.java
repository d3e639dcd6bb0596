/*
 * Drives a segmented reward ring. Server task info and settings decide how many segments the ring
 * has and how long each takes, and a 100 ms main-thread loop advances progressAngle through one
 * segment at a time while CircleTaskProgress redraws it. tickProgress or resumeProgress moves on
 * to the next segment and starts the loop; when the final segment fills, submitTask reports
 * completion, then its reply resets the angle and raises currentStep. One shared instance holds
 * all state; screen-off and going to background pause the loop, and unlock or return to foreground
 * resume a half-drawn segment.
 */
package redpacket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.VideoDetailActivity;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.PreviewConfigResult;
import com.qianfanyun.base.entity.forum.PreviewSetting;
import com.qianfanyun.base.entity.forum.TaskReplyInfo;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.api2.ForumApi;
import http.HttpCallback;
import net.ApiClient;
import prefs.PreferenceHelper;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;

/**
 * 红包环任务进度管理类，进度走完后向服务器提交任务
 */
public class RedPacketTaskManager {
    /**
     * Latest task state from the server; is_open, is_finish, progress and now_finish steer the
     * guards below, and while it is null the tick methods return early.
     */
    public TaskReplyInfo taskInfo;
    /**
     * Ring configuration: circle_number sets the segment count and circle_second the base time,
     * read by buildAngleList and startTimer.
     */
    public PreviewSetting setting;
    /**
     * Degrees drawn so far, compared against summed segment angles to tell whether the current
     * segment is done.
     */
    public float progressAngle = 0;
    /**
     * Also the 1-based index of the segment being animated: it is raised before startTimer, which
     * reads segment finishedCount - 1.
     */
    public int finishedCount = 0;//表示已经完成了环数
    public CircleTaskProgress progressView;
    /**
     * Multiplies each segment's duration in startTimer; it grows by one after each submission, so
     * later cycles run slower, until refreshPreview(true) or reset puts it back to 1.
     */
    public int currentStep = 1;
    /**
     * The runnable that reposts itself; stopTimer removes this exact instance.
     */
    public Runnable timerTask;
    /**
     * Parsed with Integer.valueOf in submitTask, so it must hold an integer string.
     */
    public String taskId = "0";
    /**
     * Lazily built shared instance; setInstance can replace it, and setting null makes the next
     * getInstance build a new one.
     */
    public static RedPacketTaskManager instance;
    /**
     * Set by startTimer and cleared by stopTimer; the tick methods return early while it is true,
     * which keeps two loops from running at once.
     */
    public boolean timerRunning = false;
    public boolean finishPending = false;

    public static synchronized RedPacketTaskManager getInstance() {
        if (instance == null) {
            instance = new RedPacketTaskManager();
        }
        return instance;
    }

    public static void setInstance(RedPacketTaskManager instance) {
        RedPacketTaskManager.instance = instance;
    }

    public void setProgressView(CircleTaskProgress progressView) {
        this.progressView = progressView;
    }

    public RedPacketTaskManager() {
        // register at once reports the current screen state, so a manager built with the screen
        // off starts with the timer stopped; unlock calls restoreProgress, which only resumes a
        // segment left half drawn.
        ScreenStateMonitor screenReceiverUtil = new ScreenStateMonitor(ActivityStack.getTopActivity());
        screenReceiverUtil.register(new ScreenStateMonitor.ScreenListener() {
            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                stopTimer();
            }

            @Override
            public void onUserPresent() {
                restoreProgress();
                //解锁
            }
        });

        // Going to background pauses like screen-off, and returning resumes like unlock; each new
        // instance adds its own listeners.
        ActivityStack.getInstance().addForegroundListener(this, new ActivityStack.ForegroundListener() {
            @Override
            public void onForeground() {
                restoreProgress();
            }

            @Override
            public void onBackground() {
                stopTimer();
            }
        });
    }

    public void bindProgress(CircleTaskProgress progress, String calcTaskId) {
        // After the view and task id are attached, updateVisibility redraws with the state already
        // held, so a new view shows the current angle once task info is loaded.
        progressView = progress;
        this.taskId = calcTaskId;
        updateVisibility();
    }

    /**
     * 提交完成任务
     *
     * @param progress
     */
    public void submitTask(int progress) {
        // Reports the finished cycle; taskId must parse as an integer or Integer.valueOf throws
        // before any request is sent.
        ForumApi api = ApiClient.getInstance().create(ForumApi.class);
        api.completeReplyTask(progress, Integer.valueOf(taskId)).enqueue(new HttpCallback<BaseEntity<TaskReplyInfo>>() {
            @Override
            public void onSuc(BaseEntity<TaskReplyInfo> entity) {
                TaskReplyInfo data = entity.getData();
                if (data != null) {
                    taskInfo = data;
                    // A task the server marks finished pins the ring full at 360 degrees;
                    // otherwise the next cycle starts from an empty ring.
                    if (taskInfo.is_finish == 1) {
                        progressAngle = 360;
                    } else {
                        progressAngle = 0;
                    }
                    // now_finish marks the reply that completed the task; the bubble tip appears
                    // only when a name is given.
                    if (taskInfo.now_finish == 1) {
                        if (!StringUtils2.isEmpty(taskInfo.name)) {
                            showTip(progressView, taskInfo.name);
                        }
                        progressView.showFinish(taskInfo);
                        //完成任务后重新获取接口，获取最新 task_info（任务完成） 和 setting(下一个任务的百分比)
                        ApiClient.getInstance().create(ForumApi.class).getTaskViewInfo().enqueue(new HttpCallback<BaseEntity<PreviewConfigResult>>() {
                            @Override
                            public void onSuc(BaseEntity<PreviewConfigResult> entity) {
                                PreviewConfigResult data = entity.getData();
                                taskInfo = data.task_info;
                                setting = data.setting;
                                progressView.updateProgress(taskInfo, setting, progressAngle);
                                // The stored flag defaults to true and is set false right after
                                // the popup shows, so the reward popup appears once until that
                                // preference is cleared.
                                boolean isfirstfinish = PreferenceHelper.getInstance().getBoolean("isfirstfinish", true);
                                if (isfirstfinish) {
                                    TipPopupWindow tipPopupWindow = new TipPopupWindow(ActivityStack.getTopActivity());
                                    tipPopupWindow.setText("红包到账啦，点击领取、多看多赚");
                                    tipPopupWindow.showAtAnchorView(progressView, 2, 3, -DisplayUtils.dp2px(ActivityStack.getTopActivity(), 10.0F), 0);
                                    PreferenceHelper.getInstance().putBoolean("isfirstfinish", false);
                                }
                            }

                            @Override
                            public void onFail(Call<BaseEntity<PreviewConfigResult>> call, Throwable t, int id) {
                            }

                            @Override
                            public void onOtherRet(BaseEntity<PreviewConfigResult> entity, int id) {
                            }

                            @Override
                            public void onAfter() {
                            }
                        });
                    }
                    // Runs before the nested request answers, since enqueue returns at once; that
                    // request's success handler redraws again with the new setting.
                    progressView.updateProgress(taskInfo, setting, progressAngle);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<TaskReplyInfo>> call, Throwable t, int id) {
                // A failed or non-success reply falls back to reloadTask, which zeroes the angle
                // and refetches state.
                reloadTask();
            }

            @Override
            public void onOtherRet(BaseEntity<TaskReplyInfo> entity, int id) {
                reloadTask();
            }

            @Override
            public void onAfter() {
                // Stopping the timer clears timerRunning, which the last segment left set while
                // the submission was pending; clearing finishedCount makes the next tick start at
                // segment one, and the higher currentStep lengthens every segment of the next
                // cycle.
                stopTimer();
                finishedCount = 0;
                currentStep += 1;
            }
        });
    }

    public final void reloadTask() {
        // The angle is zeroed before fetching so the redraw shows an empty ring; here the
        // first-time popup appears only when the refetched task is already finished.
        progressAngle = 0;
        ForumApi api = ApiClient.getInstance().create(ForumApi.class);
        api.getTaskViewInfo().enqueue(new HttpCallback<BaseEntity<PreviewConfigResult>>() {
            @Override
            public void onSuc(BaseEntity<PreviewConfigResult> entity) {
                PreviewConfigResult data = entity.getData();
                taskInfo = data.task_info;
                setting = data.setting;
                progressView.updateProgress(taskInfo, setting, progressAngle);
                boolean isfirstfinish = PreferenceHelper.getInstance().getBoolean("isfirstfinish", true);
                if (isfirstfinish && taskInfo != null && taskInfo.is_finish == 1) {
                    TipPopupWindow tipPopupWindow = new TipPopupWindow(ActivityStack.getTopActivity());
                    tipPopupWindow.setText("红包到账啦，点击领取、多看多赚");
                    tipPopupWindow.showAtAnchorView(progressView, 2, 3, -DisplayUtils.dp2px(ActivityStack.getTopActivity(), 10.0F), 0);
                    PreferenceHelper.getInstance().putBoolean("isfirstfinish", false);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<PreviewConfigResult>> call, Throwable t, int id) {
            }

            @Override
            public void onOtherRet(BaseEntity<PreviewConfigResult> entity, int id) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Starts or continues one segment. With circle_number 4 (angles 180, 90, 60, 30),
     * finishedCount 1 and progressAngle 120, the 180 end is not reached, so the same segment
     * resumes; at progressAngle 180 finishedCount becomes 2 and the loop runs on to 270.
     * finishedCount is not raised past the segment count.
     */
    public void tickProgress() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // No animation before state is loaded, for a closed or finished task, or while a loop
        // runs.
        if (taskInfo == null || setting == null || taskInfo.is_open == 0 || taskInfo.is_finish == 1 || timerRunning) {
            return;
        }
        List<Integer> recipeList = buildAngleList(setting.circle_number);

        float totalFinishedAngle = 0.0f;
        // Sums the first finishedCount segment angles, skipping indices past the list, giving the
        // angle where the current segment ends.
        for (int i = 0; i < finishedCount; i++) {
            if (i <= recipeList.size() - 1) {
                totalFinishedAngle += recipeList.get(i);
            }
        }

        if (progressAngle < totalFinishedAngle) {
            startTimer();
        } else {
            if (finishedCount + 1 <= recipeList.size()) {
                finishedCount += 1;
            }
            startTimer();
        }
        progressView.startProgress();

    }

    //根据圆环数量配置不同的角度
    public List<Integer> buildAngleList(int circle_number) {
        //根据圆环数量不同，这里建立了一个便于之后遍历计算的数组，数组的每个元素是一个完整圆环的角度占比
        List<Integer> recipeList = new ArrayList<Integer>();
        // The 1 to 7 cases sum to exactly 360. One or two segments each get 360 / n; three to
        // seven give the first (10 - n) * 30, then 90, 60 and 30s, so 5 gives 150, 90, 60, 30, 30.
        // Eight to fifteen give 90 and 60, then share 210 by integer division, so 10 gives eight
        // 26s, totalling 358. Zero, negative or above 15 yields an empty list.
        if (circle_number <= 2) {
            for (int i = 0; i < circle_number; i++) {
                recipeList.add(360 / circle_number);
            }
        } else if (circle_number <= 7) {
            for (int i = 0; i < circle_number; i++) {
                if (i == 0) {
                    recipeList.add((10 - circle_number) * 30);
                } else if (i == 1) {
                    recipeList.add(90);
                } else if (i == 2) {
                    recipeList.add(60);
                } else {
                    recipeList.add(30);
                }
            }
        } else if (circle_number <= 15) {
            for (int i = 0; i < circle_number; i++) {
                if (i == 0) {
                    recipeList.add(90);
                } else if (i == 1) {
                    recipeList.add(60);
                } else {
                    recipeList.add(210 / (circle_number - 2));
                }
            }
        }
        return recipeList;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * 刷新预览任务内容，并展示
     */
    public void refreshPreview(boolean isResetCircle) {
        // Nothing happens while SettingManager's getInReview returns 1.
        if (SettingManager.getInstance().getInReview() == 1) {
            return;
        }
        //任务完成后是否需要需要重置读取任务初始值
        if (isResetCircle) {
            // Putting currentStep back to 1 restores the base segment duration for the new cycle.
            currentStep = 1;
        }
        ForumApi api = ApiClient.getInstance().create(ForumApi.class);
        api.getTaskViewInfo().enqueue(new HttpCallback<BaseEntity<PreviewConfigResult>>() {
            @Override
            public void onSuc(BaseEntity<PreviewConfigResult> entity) {
                PreviewConfigResult data = entity.getData();
                taskInfo = data.task_info;
                setting = data.setting;
                // A finished or closed task hides the ring; otherwise it is redrawn, and only a
                // logged-in user with a reset gets the first segment started through tickProgress.
                if (taskInfo.is_finish == 1 || taskInfo.is_open == 0) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.updateProgress(taskInfo, setting, progressAngle);
                    if (UserManager.getInstance().isLogin() && isResetCircle) {
                        tickProgress();
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<PreviewConfigResult>> call, Throwable t, int id) {
            }

            @Override
            public void onOtherRet(BaseEntity<PreviewConfigResult> entity, int id) {
            }

            @Override
            public void onAfter() {
            }
        });

    }


    //暂停时间后,继续移动到合适的位置
    public void resumeProgress() {
        // Same segment logic as tickProgress, but first removes the completion tip once tipVisible
        // shows it has stayed 3 seconds.
        if (SettingManager.getInstance().getInReview() == 1) {
            return;
        }
        FrameLayout rootView = (FrameLayout) ActivityStack.getTopActivity().findViewById(android.R.id.content);
        if (tipView != null && tipVisible) {
            rootView.removeView(tipView);
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (taskInfo == null || setting == null || taskInfo.is_open == 0 || taskInfo.is_finish == 1 || timerRunning) {
            return;
        }
        List<Integer> recipeList = buildAngleList(setting.circle_number);

        float totalFinishedAngle = 0.0f;
        for (int i = 0; i < finishedCount; i++) {
            if (i <= recipeList.size() - 1) {
                totalFinishedAngle += recipeList.get(i);
            }
        }

        if (progressAngle < totalFinishedAngle) {
            startTimer();
        } else {
            if (finishedCount + 1 <= recipeList.size()) {
                finishedCount += 1;
            }
            startTimer();
        }
        progressView.startProgress();
    }

    public void restoreProgress() {
        // Unlike tickProgress it never moves on to a new segment: it restarts the loop only when
        // progressAngle is short of the current segment's end, such as a segment paused at 120 of
        // 180 degrees.
        if (SettingManager.getInstance().getInReview() == 1) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (taskInfo == null || setting == null || taskInfo.is_open == 0 || taskInfo.is_finish == 1 || timerRunning) {
            return;
        }
        List<Integer> recipeList = buildAngleList(setting.circle_number);

        float totalFinishedAngle = 0.0f;
        for (int i = 0; i < finishedCount; i++) {
            totalFinishedAngle += recipeList.get(i);
        }

        if (progressAngle < totalFinishedAngle) {
            startTimer();
        }
    }


    public void release() {
    }

    //重置定时器和内部状态
    public void reset() {
        // Cancels any posted tick, then returns every counter to its starting value, currentStep
        // included.
        stopTimer();
        progressAngle = 0;
        finishedCount = 0;
        timerRunning = false;
        currentStep = 1;
        finishPending = false;
    }

    /**
     * @param calcTaskId
     */
    public void setTaskId(String calcTaskId) {
        this.taskId = calcTaskId;
    }

    /**
     * 启动定时器
     */
    public void startTimer() {
        // Animates segment finishedCount - 1, so finishedCount must be at least 1 and setting and
        // taskInfo loaded. A segment lasts circle_second / circle_number * currentStep seconds:
        // with circle_second 20, 4 segments and currentStep 1, segment 0 (180 degrees) gets 5 s,
        // so angle is 36 per second, each 100 ms tick adds 3.6, and 180 is reached after 50 ticks.
        int total_circle = setting.circle_number;//总圈数
        float stepTime = (float) setting.circle_second / total_circle;
        // Captured now, so the submitted value is one more than the progress known when the
        // segment began.
        int nextProgress = taskInfo.progress + 1;
        float duration = stepTime * currentStep;
        final List<Integer> recipeList = buildAngleList(total_circle);
        final float angle = recipeList.get(finishedCount - 1) / duration;
        timerTask = new Runnable() {
            @Override
            public void run() {
                progressAngle += angle / 10;//除以10是为了在0.1秒之内走到对应角度
                LogUtil.d("postDelayed" + progressAngle);
                progressView.updateProgress(taskInfo, setting, progressAngle);
                //加完单独一个圈的angle后，再加上之前完整的圈的angle
                float totalFinishedAngle = 0.0f;
                for (int i = 0; i < finishedCount; i++) {
                    totalFinishedAngle += recipeList.get(i);
                }

                // The test uses the running sum, so the segment ends at the first tick that
                // reaches or passes its end, and any overshoot stays in progressAngle.
                if (progressAngle >= totalFinishedAngle) {
                    //如果结束一圈，就不再触发定时器
                    if (finishedCount == total_circle) {
                        // The loop is not reposted here but timerRunning stays true, so ticks are
                        // refused until submitTask's onAfter calls stopTimer.
                        submitTask(nextProgress);
                    } else {
                        stopTimer();
                    }
                } else {
                    //没结束一圈，就等100毫秒再重新调用
                    MainThreadExecutor.getInstance().postDelayed(timerTask, 100);
                }
            }
        };
        MainThreadExecutor.getInstance().postDelayed(timerTask, 100);
        timerRunning = true;
    }

    public void stopTimer() {
        // Removes only the pending post of the runnable in timerTask, and clears timerRunning even
        // if nothing was posted, which lets the tick methods start a loop again.
        if (timerTask != null) {
            MainThreadExecutor.getInstance().removeCallbacks(timerTask);
        }
        timerRunning = false;
    }

    public View tipView;
    public boolean tipVisible = false;

    /**
     * 任务完成气泡弹出提示
     */
    public final void showTip(CircleTaskProgress progressView, String tip) {
        // The tip shows only over the two detail screens, matched by simple class name; on any
        // other top activity the method returns without changes.
        Activity activity = ActivityStack.getTopActivity();
        if (activity.getClass().getSimpleName().equals(SystemPostActivity.class.getSimpleName()) || activity.getClass().getSimpleName().equals(VideoDetailActivity.class.getSimpleName())) {
        } else {
            return;
        }
        FrameLayout rootView = activity.findViewById(android.R.id.content);
        // Only one tip is kept: an earlier one is removed from the content root before a new one
        // is inflated.
        if (tipView != null) {
            rootView.removeView(tipView);
        }
        tipView = View.inflate(activity, R.layout.popupwindow_redpacket_tip, null);
        // Stays false for 3 seconds, so resumeProgress leaves a new tip in place until then.
        tipVisible = false;
        rootView.addView(tipView);

        int[] location = new int[2];
        progressView.getLocationOnScreen(location);
        int startX = location[0];
        int startY = location[1];
        LogUtil.d("location[0]" + startX);
        LogUtil.d("location[1]" + startY);
        TextView tvTip = tipView.findViewById(com.ixtavik.forum.R.id.tv_tip);
        RelativeLayout root = tipView.findViewById(com.ixtavik.forum.R.id.root);

        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        // Margins put the tip 42 dp below and 10 dp left of the ring's on-screen position.
        rootParams.topMargin = startY + DisplayUtils.dp2px(activity, 42.0F);
        rootParams.leftMargin = startX - DisplayUtils.dp2px(activity, 10.0F);
        root.setLayoutParams(rootParams);
        tvTip.setText(tip);
        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipVisible = true;
            }
        }, 3000);

    }


    /**
     * 同步状态更新UI方法
     */
    public void updateVisibility() {
        // Returns quietly until both task info and the ring view exist, so it may be called before
        // either is set.
        if (SettingManager.getInstance().getInReview() == 1) {
            return;
        }
        if (taskInfo == null || progressView == null) {
            return;
        }
        if (taskInfo.is_finish == 1 || taskInfo.is_open == 0) {
            progressView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.VISIBLE);
            progressView.updateProgress(taskInfo, setting, progressAngle);
        }
    }
}
