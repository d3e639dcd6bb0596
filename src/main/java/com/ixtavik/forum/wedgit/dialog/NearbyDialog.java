/*
 * Shows a fixed-size filter popup where the user picks a gender, a time range and an age range,
 * and hands the confirmed choice to a FilterListener as three integer codes. Taps on the option
 * rows go through onClick, which moves the highlight and stores the choice in the pending fields.
 * The age row opens a NearbyPicker whose callback sets the age label and pendingAge. Confirm
 * copies the pending values into the selected fields and calls the listener. Cancel replays clicks
 * on the rows of the confirmed choices so the view and the pending values match them again.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NearbyPicker;
import com.wangjing.utilslibrary.DensityUtil;

public class NearbyDialog extends Dialog implements View.OnClickListener {

    /**
     * ButterKnife.bind in initView fills these view fields; they are null until then, so nothing
     * may touch them before initView has run.
     */
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.lin_male)
    LinearLayout linMale;
    @BindView(R.id.lin_female)
    LinearLayout linFemale;
    @BindView(R.id.lin_15_min)
    LinearLayout lin15Min;
    @BindView(R.id.lin_1_hour)
    LinearLayout lin1Hour;
    @BindView(R.id.lin_1_day)
    LinearLayout lin1Day;
    @BindView(R.id.lin_3_day)
    LinearLayout lin3Day;
    @BindView(R.id.rel_age)
    RelativeLayout relAge;
    @BindView(R.id.lin_cancel)
    LinearLayout linCancel;
    @BindView(R.id.lin_confirm)
    LinearLayout linConfirm;
    @BindView(R.id.lin_all_time)
    LinearLayout linAllTime;
    @BindView(R.id.tx_age)
    TextView txAge;
    @BindView(R.id.tx_all)
    TextView txAll;
    @BindView(R.id.tx_male)
    TextView txMale;
    @BindView(R.id.tx_female)
    TextView txFemale;
    @BindView(R.id.tx_all_time)
    TextView txAllTime;
    @BindView(R.id.tx_15_min)
    TextView tx15Min;
    @BindView(R.id.tx_1_hour)
    TextView tx1Hour;
    @BindView(R.id.tx_1_day)
    TextView tx1Day;
    @BindView(R.id.tx_3_day)
    TextView tx3Day;
    @BindView(R.id.tx_cancel)
    TextView txCancel;
    @BindView(R.id.tx_confirm)
    TextView txConfirm;

    // Values passed to the listener on confirm
    public int selectedGender = 0;

    /**
     * Time code is 0 for all time and 1 to 4 for the 15 minute, 1 hour, 1 day and 3 day rows.
     * Cancel also uses it as an index into the row array, so it must stay within 0..4.
     */
    public int selectedTime = 0;
    /**
     * Age code is 0 for no limit, otherwise 2 to 5 from the picker; the shown picker callback
     * never produces code 1.
     */
    public int selectedAge = 0;

    // Values picked in the dialog but not yet confirmed
    public int pendingAge=0;
    /**
     * Gender code from the gender rows is 0 for all, 1 for male and 2 for female.
     */
    public int pendingGender=0;
    public int pendingTime=0;

    /**
     * These flags decide whether confirm copies the pending gender and time. Each row click sets
     * its flag, and confirm and cancel clear both. timeChanged starts true, so the first confirm
     * copies pendingTime even if no time row was tapped.
     */
    public boolean genderChanged = false;
    public boolean timeChanged = true;

    // Age label shown for the last confirmed age, restored when the dialog is cancelled
    private CharSequence selectedAgeText;

    public Context context;
    /**
     * Created in initView and shown from the age row; setListeners attaches its age callback.
     */
    public NearbyPicker agePicker;

    public NearbyDialog(Context context) {
        super(context);
        // The context must be stored before initView, which inflates the layout and reads
        // resources through it.
        this.context = context;
        initView();
        setListeners();
    }

    /**
     * Must run after initView, because it dereferences the bound rows and the picker that initView
     * creates.
     */
    public final void setListeners() {
        linAll.setOnClickListener(this);
        linMale.setOnClickListener(this);
        linFemale.setOnClickListener(this);
        linAllTime.setOnClickListener(this);
        lin15Min.setOnClickListener(this);
        lin1Hour.setOnClickListener(this);
        lin1Day.setOnClickListener(this);
        lin3Day.setOnClickListener(this);
        relAge.setOnClickListener(this);
        linCancel.setOnClickListener(this);
        linConfirm.setOnClickListener(this);
        agePicker.setAgeSelectListener(new NearbyPicker.AgeSelectListener() {
            @Override
            public void onAgeSelected(int age) {
                // Picker positions 1..4 map to age codes 2..5
                switch (age) {
                    // A position outside 0..4 matches no case, so the label and pendingAge keep
                    // their previous values. For example, position 3 shows the 30 to 34 label and
                    // sets pendingAge to 4.
                    case 0:
                        txAge.setText("不限");
                        pendingAge = 0;
                        break;
                    case 1:
                        txAge.setText("18岁到23岁");
                        pendingAge = 2;
                        break;
                    case 2:
                        txAge.setText("24岁到29岁");
                        pendingAge = 3;
                        break;
                    case 3:
                        txAge.setText("30岁到34岁");
                        pendingAge = 4;
                        break;
                    case 4:
                        txAge.setText("35岁以上");
                        pendingAge = 5;
                        break;
                }


            }
        });


    }


    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.nearby_dialog, null);
        ButterKnife.bind(this, view);
        // Saves the layout's starting age label, so a cancel before the first confirm still has a
        // label to restore.
        selectedAgeText = txAge.getText();
        // The 15 minute row is hidden, so a user tap never produces time code 1; its click case
        // stays in onClick.
        lin15Min.setVisibility(View.GONE);
        // Window features must be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        WindowManager wm = (getWindow()).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window gets a fixed size of 300 by 260 dp, converted to pixels for the device.
        layoutParams.width = DensityUtil.dp2px(context, 300.0F);
        layoutParams.height = DensityUtil.dp2px(context, 260.0F);
        getWindow().setAttributes(layoutParams);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The picker must exist before setListeners attaches its age callback to it.
        agePicker = new NearbyPicker(context);
        // Outside taps do not close the dialog, so closing by tap goes through the cancel or
        // confirm rows.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Must be set before confirm is tapped, because onConfirm is called on it without a null
     * check.
     */
    public FilterListener listener;

    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Each option case repaints its whole group. The tapped row gets the pressed background
        // and highlight text color, and its siblings get the grey selector and grey text, so
        // exactly one row per group looks selected.
        switch (view.getId()) {
            case R.id.lin_all:
                linAll.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                linMale.setBackgroundResource(R.drawable.selector_bg_grey);
                linFemale.setBackgroundResource(R.drawable.selector_bg_grey);
                // Only the pending value changes here; selectedGender stays as it is until
                // confirm.
                pendingGender = 0;
                genderChanged = true;
                txAll.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                txMale.setTextColor(context.getResources().getColor(R.color.color_666666));
                txFemale.setTextColor(context.getResources().getColor(R.color.color_666666));
                break;
            case R.id.lin_male:
                linAll.setBackgroundResource(R.drawable.selector_bg_grey);
                linMale.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                linFemale.setBackgroundResource(R.drawable.selector_bg_grey);
                pendingGender = 1;
                genderChanged = true;
                txMale.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                txAll.setTextColor(context.getResources().getColor(R.color.color_666666));
                txFemale.setTextColor(context.getResources().getColor(R.color.color_666666));
                break;
            case R.id.lin_female:
                linAll.setBackgroundResource(R.drawable.selector_bg_grey);
                linMale.setBackgroundResource(R.drawable.selector_bg_grey);
                linFemale.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                pendingGender = 2;
                genderChanged = true;
                txFemale.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                txMale.setTextColor(context.getResources().getColor(R.color.color_666666));
                txAll.setTextColor(context.getResources().getColor(R.color.color_666666));
                break;
            case R.id.lin_all_time:
                linAllTime.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                txAllTime.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                tx15Min.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Hour.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx3Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                pendingTime = 0;
                timeChanged = true;
                break;
            case R.id.lin_15_min:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                tx15Min.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                txAllTime.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Hour.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx3Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                pendingTime = 1;
                timeChanged = true;
                break;
            case R.id.lin_1_hour:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                tx1Hour.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                tx15Min.setTextColor(context.getResources().getColor(R.color.color_666666));
                txAllTime.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx3Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                pendingTime = 2;
                timeChanged = true;
                break;
            case R.id.lin_1_day:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                tx1Day.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                tx15Min.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Hour.setTextColor(context.getResources().getColor(R.color.color_666666));
                txAllTime.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx3Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                pendingTime = 3;
                timeChanged = true;
                break;
            case R.id.lin_3_day:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                tx3Day.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                tx15Min.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Hour.setTextColor(context.getResources().getColor(R.color.color_666666));
                tx1Day.setTextColor(context.getResources().getColor(R.color.color_666666));
                txAllTime.setTextColor(context.getResources().getColor(R.color.color_666666));
                pendingTime = 4;
                timeChanged = true;
                break;
            case R.id.rel_age:
                // The picker reports back through the callback set in setListeners, and nothing is
                // stored until a position is picked.
                agePicker.show();
                break;
            // Restores the pending values, highlights and age label to the last confirmed
            // choices, then clears the change flags.
            case R.id.lin_cancel:
                // Replays a click on the row at the confirmed index, which redraws the highlight
                // and resets pendingGender, so selectedGender must be 0..2. For example, with
                // selectedGender 1 the male row is clicked and pendingGender becomes 1.
                onClick(new View[]{linAll, linMale, linFemale}[selectedGender]);
                // The same replay for time: with selectedTime 3 the 1 day row is clicked, which
                // sets pendingTime to 3 and timeChanged to true.
                onClick(new View[]{linAllTime, lin15Min, lin1Hour, lin1Day, lin3Day}[selectedTime]);
                pendingAge = selectedAge;
                txAge.setText(selectedAgeText);
                // The replayed clicks set both flags, so they have to be cleared after the
                // replays, not before.
                genderChanged = false;
                timeChanged = false;
                dismiss();
                break;
            case R.id.lin_confirm:
                // A confirmed gender or time changes only if a row in its group was tapped since
                // the last confirm or cancel, or, for time, on the first confirm.
                if(genderChanged){
                    selectedGender=pendingGender;
                }
                if(timeChanged){
                    selectedTime=pendingTime;
                }
                // Age has no change flag, so the last picker choice is always copied; cancel
                // resets it to the confirmed age.
                selectedAge=pendingAge;
                // The label shown now becomes the one that a later cancel will restore.
                selectedAgeText = txAge.getText();
                // The listener runs before the flags are cleared and the dialog closes. For
                // example, female, 1 day and the 24 to 29 position give onConfirm(2, 3, 3).
                listener.onConfirm(selectedGender, selectedTime, selectedAge);
                genderChanged=false;
                timeChanged=false;
                dismiss();
                break;
        }
    }


    /**
     * Receives the confirmed filter with gender in 0..2, time in 0..4, and age 0 or 2..5, as this
     * dialog sets them.
     */
    public interface FilterListener {
        void onConfirm(int gender, int time, int age);
    }
}
