// Stand-in for Android-PickerView (not served): a date/time picker shown in a dialog at the bottom
// of the screen. Its columns (year, month, day, hour, minute, second) are WheelViews found by id in
// the caller's layout; they keep to the allowed range and to the days of the picked month, and
// confirm() hands the picked date and time, kept inside the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final TimePickerBuilder builder;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    private final View contentView;
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : dateOf(1900, 0, 1, 0, 0, 0);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : dateOf(2100, 11, 31, 23, 59, 59);

        if (builder.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(builder.layoutRes, null);
            for (int i = 0; i < wheels.length; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View found = id == 0 ? null : contentView.findViewById(id);
                if (found instanceof WheelView) {
                    wheels[i] = (WheelView) found;
                }
            }
        } else {
            contentView = defaultLayout(context);
        }
        setUpWheels(context);
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }

        // The picker always sits in its own Dialog in this stub, while Android-PickerView by
        // default adds its view to the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Six wheels in a row and a confirm button, for a builder given no layout of its own. */
    private View defaultLayout(Context context) {
        // This default has only a confirm button, unlike the library's default layout, which also
        // has a cancel button and a title bar.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
                dismiss();
            }
        });
        root.addView(confirm);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        return root;
    }

    /**
     * The builder's lineSpacingMultiplier and dividerColor are never read, so they change nothing
     * in this stub, while the library applies both to its wheels.
     */
    private void setUpWheels(Context context) {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            final String label = builder.labels != null && i < builder.labels.length && builder.labels[i] != null
                    ? builder.labels[i] : "";
            final boolean twoDigits = i != YEAR;
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (twoDigits ? String.format(Locale.getDefault(), "%02d", value) : String.valueOf(value)) + label;
                }
            });
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setTextSize(textPx);
            boolean shown = builder.type == null || (i < builder.type.length && builder.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setEnabled(builder.enabled);
            if (i == YEAR || i == MONTH) {
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateRanges();
                    }
                });
            }
        }
        setRange(HOUR, 0, 23);
        setRange(MINUTE, 0, 59);
        setRange(SECOND, 0, 59);
    }

    private void setDate(Calendar date) {
        Calendar picked = clamp((Calendar) date.clone());
        setValue(YEAR, picked.get(Calendar.YEAR));
        updateRanges();
        setValue(MONTH, picked.get(Calendar.MONTH) + 1);
        updateRanges();
        setValue(DAY, picked.get(Calendar.DAY_OF_MONTH));
        setValue(HOUR, picked.get(Calendar.HOUR_OF_DAY));
        setValue(MINUTE, picked.get(Calendar.MINUTE));
        setValue(SECOND, picked.get(Calendar.SECOND));
    }

    /** Keeps the month and day wheels within the range and the month's length. */
    private void updateRanges() {
        setRange(YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        int year = value(YEAR, start.get(Calendar.YEAR));
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(MONTH, minMonth, maxMonth);
        int month = value(MONTH, minMonth);
        Calendar first = dateOf(year, month - 1, 1, 0, 0, 0);
        int minDay = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(DAY, minDay, maxDay);
    }

    private void setRange(int column, int min, int max) {
        WheelView wheel = wheels[column];
        if (wheel == null) {
            return;
        }
        int current = wheel.getValue();
        wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
        wheel.setMaxValue(Math.max(min, max));
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(Math.max(min, max), current)));
        wheel.setWrapSelectorWheel(builder.cyclic);
    }

    private void setValue(int column, int value) {
        if (wheels[column] != null) {
            wheels[column].setValue(value);
        }
    }

    private int value(int column, int fallback) {
        return wheels[column] != null ? wheels[column].getValue() : fallback;
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            return (Calendar) start.clone();
        }
        if (date.after(end)) {
            return (Calendar) end.clone();
        }
        return date;
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public void show() {
        Context context = builder.context;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date and time to the listener. */
    public void confirm() {
        Calendar now = Calendar.getInstance();
        Calendar picked = dateOf(
                value(YEAR, now.get(Calendar.YEAR)),
                value(MONTH, now.get(Calendar.MONTH) + 1) - 1,
                value(DAY, now.get(Calendar.DAY_OF_MONTH)),
                value(HOUR, now.get(Calendar.HOUR_OF_DAY)),
                value(MINUTE, now.get(Calendar.MINUTE)),
                value(SECOND, now.get(Calendar.SECOND)));
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(clamp(picked).getTime(), null);
        }
    }
}
