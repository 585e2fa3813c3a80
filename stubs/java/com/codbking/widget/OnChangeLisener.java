// Stand-in for the OnChangeLisener of the DatePicker library (com.codbking.widget, not served in a
// support-library form): told each date the user turns to in DatePickDialog.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
