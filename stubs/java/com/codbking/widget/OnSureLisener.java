// Stand-in for the OnSureLisener of the DatePicker library (com.codbking.widget, not served in a
// support-library form): gets the date picked when the dialog's confirm button is tapped.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
