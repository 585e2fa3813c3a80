// Stand-in for the DateType of the DatePicker library (com.codbking.widget, not served in a
// support-library form): the columns DatePickDialog shows; the app asks only for year-month-day.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD
}
