// Stand-in for the DatePickDialog of the DatePicker library (com.codbking.widget, not served in a
// support-library form), written from this app's calls: a dialog built in code with a title, the
// picked date as text in the message format, a year-month-day picker within yearLimit years of
// today, and 取消/确定 buttons; 确定 hands the picked Date to the OnSureLisener.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builds its whole layout in code: a title, the picked date as text, the platform DatePicker and
 * two buttons. This differs from the library, whose setType chooses which date and time columns
 * appear. Here setType ignores its argument, so the dialog always shows year, month and day.
 */
public class DatePickDialog extends Dialog {
    private final TextView mTitle;
    private final TextView mMessage;
    private final DatePicker mPicker;
    private SimpleDateFormat mMessageFormat = new SimpleDateFormat("yyyy-MM-dd");
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;

    public DatePickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(17);
        mTitle.setPadding(0, 24, 0, 8);
        root.addView(mTitle);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setTextColor(Color.DKGRAY);
        root.addView(mMessage);
        mPicker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        mPicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                        showMessage();
                        if (mOnChangeLisener != null) {
                            mOnChangeLisener.onChanged(getDate());
                        }
                    }
                });
        root.addView(mPicker, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(getDate());
                }
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        showMessage();
    }

    private Date getDate() {
        Calendar date = Calendar.getInstance();
        date.set(mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth());
        return date.getTime();
    }

    private void showMessage() {
        mMessage.setText(mMessageFormat.format(getDate()));
    }

    /** The picker runs from this many years before today to as many after. */
    public void setYearLimt(int yearLimit) {
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -yearLimit);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, yearLimit);
        mPicker.setMinDate(min.getTimeInMillis());
        mPicker.setMaxDate(max.getTimeInMillis());
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /** The picker shows year, month and day, the one type the app asks for. */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String format) {
        mMessageFormat = new SimpleDateFormat(format);
        showMessage();
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        mOnChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        mOnSureLisener = onSureLisener;
    }
}
