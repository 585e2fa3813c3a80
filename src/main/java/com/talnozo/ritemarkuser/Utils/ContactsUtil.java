package com.talnozo.ritemarkuser.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactsUtil {

    /**
     * Name and first phone number of the contact picked from the address book (the Uri the
     * picker hands back): {name, phone}; either is null when the contact has none or the
     * numbers may not be read.
     */
    public static String[] getPhoneContacts(Uri uri, Context context) {
        String[] contact = new String[2];
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return contact;
        }
        String contactId = null;
        if (cursor.moveToFirst()) {
            contactId = cursor.getString(0);
            contact[0] = cursor.getString(1);
        }
        cursor.close();
        if (contactId == null) {
            return contact;
        }
        // The numbers need READ_CONTACTS; the picker's grant covers only the picked contact.
        Cursor phone;
        try {
            phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);
        } catch (SecurityException e) {
            return contact;
        }
        if (phone != null) {
            if (phone.moveToFirst()) {
                contact[1] = phone.getString(0);
            }
            phone.close();
        }
        return contact;
    }

    /**
     * The bare number: spaces and dashes dropped, and a leading +86 or 86 country code taken off
     * an 11-digit mobile number.
     */
    public static String formatPhoneNum(String phoneNum) {
        if (phoneNum == null) {
            return "";
        }
        String number = phoneNum.replaceAll("[\\s-]", "");
        if (number.startsWith("+86")) {
            number = number.substring(3);
        } else if (number.startsWith("86") && number.length() == 13) {
            number = number.substring(2);
        }
        return number;
    }
}
