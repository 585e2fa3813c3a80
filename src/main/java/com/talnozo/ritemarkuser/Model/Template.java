package com.talnozo.ritemarkuser.Model;

/**
 * Freight template of a GoodsTemplate; the app reads none of its fields.
 */
public class Template {
}
