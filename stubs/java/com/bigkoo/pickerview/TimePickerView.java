// Stand-in for the TimePickerView of Android-PickerView (com.bigkoo.pickerview, not served in a
// support-library form), written from this app's calls: a dialog in which the user picks a year,
// month and day (the only columns the app asks for), within the range if one is given; the
// listener gets the picked Date.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Builder mBuilder;
    private Calendar mDate;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mDate = builder.mDate;
    }

    public void setDate(Calendar date) {
        mDate = date;
    }

    public void show() {
        final Calendar picked = (Calendar) (mDate == null ? Calendar.getInstance() : mDate).clone();
        DatePickerDialog dialog = new DatePickerDialog(mBuilder.mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                picked.set(year, month, dayOfMonth);
                mBuilder.mListener.onTimeSelect(picked.getTime(), view);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (mBuilder.mStartDate != null) {
            dialog.getDatePicker().setMinDate(mBuilder.mStartDate.getTimeInMillis());
        }
        if (mBuilder.mEndDate != null) {
            dialog.getDatePicker().setMaxDate(mBuilder.mEndDate.getTimeInMillis());
        }
        if (mBuilder.mTitle != null) {
            dialog.setTitle(mBuilder.mTitle);
        }
        dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private String mTitle;
        private Calendar mStartDate, mEndDate, mDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** Columns year, month, day, hour, minute, second; the app shows year, month and day only. */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            mStartDate = startDate;
            mEndDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            mDate = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
