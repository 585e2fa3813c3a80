package com.talnozo.ritemarkuser.Model;

/**
 * Dictionary entry of an OrderInfo; the app reads none of its fields.
 */
public class DictionaryList {
}
